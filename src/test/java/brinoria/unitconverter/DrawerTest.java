/*
 * Tests of MainActivity's navigation drawer, its feedback and rating dialogs, and the two-press
 * exit flow. Feedback posts are checked through StubServer, which is cleared before each test so
 * that await sees only this test's posts. pick opens the drawer and runs a menu item as a tap
 * would, back sends a Back key, and click taps a dialog button and returns whichever dialog is now
 * the latest. Started screens are read one at a time from the shadow activity's queue of started
 * intents.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Feedback, the drawer items and the exit flow, all from MainActivity. */
@RunWith(AppTestRunner.class)
public class DrawerTest {

    /**
     * The path StubServer records feedback posts under.
     */
    private static final String FEEDBACK = "/apps/appfeedback.php";
    private MainActivity activity;

    @Before
    public void setUp() {
        StubServer.clear();
        activity = start();
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private void pick(int itemId) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    private static void back(MainActivity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static Dialog click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        // This is the dialog the click opened, or the same dialog if the click opened none.
        return ShadowDialog.getLatestDialog();
    }

    private static void send(Dialog feedbackDialog, String text, String email) {
        ((EditText) feedbackDialog.findViewById(R.id.edtfbk)).setText(text);
        ((EditText) feedbackDialog.findViewById(R.id.EmaileditText)).setText(email);
        click(feedbackDialog, R.id.send);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedbackFromDrawerReachesTheServer() throws Exception {
        pick(R.id.nav_feed_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The email is given with spaces around it, and the checks below expect it trimmed.
        send(dialog, "Nice app & more units", " user@mail.example ");

        assertEquals("Thanks your valuable feedback ..", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        StubServer.Record r = StubServer.await(FEEDBACK, 5000);
        assertEquals("www.unitapp.example", r.host);
        assertEquals("UnitConverter", r.fields.get("type"));
        // The text is form-encoded: spaces become '+' and '&' becomes %26.
        assertEquals("Nice+app+%26+more+units", r.fields.get("feedback"));
        assertEquals("user@mail.example", r.fields.get("email"));
        assertEquals("1", r.fields.get("vcode"));
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, r.fields.get("model"));
    }

    @Test
    public void emptyFeedbackIsRefusedAndThePrivacyLinkOpensThePrivacyPage() throws Exception {
        pick(R.id.nav_feed_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty feedback text is refused whatever the email says.
        send(dialog, "", "user@mail.example");

        assertEquals("Please type your feedback or suggestion, Thank you", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A 1.5-second wait with no record shows that nothing was posted.
        assertNull(StubServer.await(FEEDBACK, 1500));

        // The privacy link in the feedback dialog opens a second dialog whose WebView loads the
        // privacy page.
        Dialog privacy = click(dialog, R.id.privacy_txt);
        WebView web = privacy.findViewById(R.id.webb);
        assertEquals("https://www.unitapp.example/privacy.php", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        pick(R.id.nav_setting);
        // Each next() call takes the oldest started intent, so every check reads the screen
        // started by the pick just before it.
        assertEquals(setting.class.getName(), next().getComponent().getClassName());

        pick(R.id.nav_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Unit Converter App"));

        pick(R.id.nav_more_app);
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", more.getDataString());

        pick(R.id.privacy_policy);
        Intent policy = next();
        assertEquals(Main_policy.class.getName(), policy.getComponent().getClassName());
        Main_policy page = Robolectric.buildActivity(Main_policy.class, policy).setup().get();
        WebView web = page.findViewById(R.id.webb);
        assertEquals("https://www.unitapp.example/privacy.php", shadowOf(web).getLastLoadedUrl());
        // Opening the policy screen leaves MainActivity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateUsOffersFeedbackAndTheStorePage() {
        pick(R.id.nav_rate_us);
        Dialog rating = ShadowDialog.getLatestDialog();

        // Release opens the feedback dialog, and the rating dialog's Rate button still works
        // afterwards.
        Dialog feedback = click(rating, R.id.btnrelease);
        assertNotNull(feedback.findViewById(R.id.edtfbk));
        assertTrue(feedback.isShowing());

        click(rating, R.id.btnrates);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=brinoria.unitconverter", store.getDataString());
    }

    @Test
    public void closingTheExitQuestionEndsTheApp() {
        back(activity);
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());
        // The first Back only warns and does not finish.
        assertFalse(activity.isFinishing());

        back(activity);
        Dialog feed = ShadowDialog.getLatestDialog();
        // The second Back shows the exit question, which has button1 and button2.
        assertNotNull(feed.findViewById(R.id.button1));
        assertFalse(activity.isFinishing());

        // Dismissing the exit question with Back ends the app.
        feed.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noThanksThenRateOpensTheStoreAndLaterExitsEndAtOnce() {
        back(activity);
        back(activity);
        // button2 opens the rating dialog instead of ending the app.
        Dialog rating = click(ShadowDialog.getLatestDialog(), R.id.button2);
        assertNotNull(rating.findViewById(R.id.btnrates));
        assertFalse(activity.isFinishing());

        click(rating, R.id.btnrates);
        assertEquals("market://details?id=brinoria.unitconverter", next().getDataString());
        // Choosing Rate opens the store and finishes MainActivity.
        assertTrue(activity.isFinishing());

        MainActivity again = start();
        back(again);
        back(again);
        // The choice outlasts the activity. A fresh MainActivity finishes on the second Back with
        // no new dialog, so the latest dialog is still the old rating one.
        assertSame(rating, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void feedbackSentFromTheExitQuestionEndsTheApp() throws Exception {
        back(activity);
        back(activity);
        Dialog feedback = click(ShadowDialog.getLatestDialog(), R.id.button1);
        assertFalse(activity.isFinishing());

        // An empty email is accepted. Only the feedback text is required.
        send(feedback, "More units please", "");
        assertFalse(feedback.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals("More+units+please", StubServer.await(FEEDBACK, 5000).fields.get("feedback"));
    }

    @Test
    public void feedbackSentFromTheExitRatingEndsTheApp() throws Exception {
        back(activity);
        back(activity);
        Dialog rating = click(ShadowDialog.getLatestDialog(), R.id.button2);
        Dialog feedback = click(rating, R.id.btnrelease);
        // Release closes the rating dialog before showing the feedback dialog.
        assertFalse(rating.isShowing());
        assertFalse(activity.isFinishing());

        send(feedback, "Good", "");
        assertTrue(activity.isFinishing());
        assertNotNull(StubServer.await(FEEDBACK, 5000));
    }
}
