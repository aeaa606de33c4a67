/*
 * Tests the push pipeline in Robolectric. A message fed straight to MyFirebaseMessagingService is
 * stored in noti_cal in myDB, posted as a notification, broadcast, and counted on the home
 * screen's bell. Other tests open the message list and single messages, toggle a bookmark, share a
 * link through the share-app dialog and check where closing leads. Static singletons are cleared
 * before every test, and the push, row and badge helpers serve them all. The last test stores a
 * refreshed token and waits on StubServer for the registration post from the next home start.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Push messages (stored, notified, counted, listed, opened) and push registration. */
@RunWith(AppTestRunner.class)
public class NotificationsTest {

    private Application app;

    @Before
    public void freshPushClient() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These singletons outlive a test in the shared sandbox: start each test without them.
        clearStatic(FirebaseMessaging.class, "instance");
        clearStatic(FirebaseInstanceId.class, "instance");
        clearStatic(LocalBroadcastManager.class, "mInstance");
    }

    /**
     * The null target in set works only because the field is static; a wrong name throws
     * NoSuchFieldException.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The host delivers a push message with these data fields. */
    private static void push(String title, String message, String... more) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("message", message);
        // Extra fields come as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < more.length; i += 2) data.put(more[i], more[i + 1]);
        // A fresh service is created for each message and onMessageReceived is called directly, so
        // no messaging connection is needed.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        // Runs tasks the service posted to the main thread before the test checks the results.
        ShadowLooper.idleMainLooper();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Cursor row(String sql) {
        // Opens myDB again on each call; moveToFirst must succeed, so an empty result fails here,
        // and the cursor is left on its first row.
        Cursor c = app.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null).rawQuery(sql, null);
        assertTrue(c.moveToFirst());
        return c;
    }

    private static String badge(MainActivity main) {
        TextView bell = main.findViewById(R.id.notification_txt);
        // Text is read only when the bell is visible; otherwise "hidden", so a missing count
        // compares as a plain string.
        return bell.getVisibility() == View.VISIBLE ? bell.getText().toString() : "hidden";
    }

    @Test
    public void pushMessageIsStoredNotifiedAndCountedOnTheBell() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("hidden", badge(home.get()));

        push("Rates", "New currencies added", "type", "t1", "bm", "b1", "ntype", "n1", "url", "u1");

        Cursor c = row("select * from noti_cal");
        // The stored id is also the notification id and the idd extra, tying database row,
        // notification and opening intent together.
        int id = c.getInt(c.getColumnIndex("id"));
        assertEquals("Rates", c.getString(c.getColumnIndex("title")));
        assertEquals("New currencies added", c.getString(c.getColumnIndex("message")));
        // isclose 0 marks the message unread; opening it sets 1, as the third test shows.
        assertEquals(0, c.getInt(c.getColumnIndex("isclose")));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new java.util.Date()),
                c.getString(c.getColumnIndex("date")));
        assertFalse(c.isNull(c.getColumnIndex("time")));
        // The extra fields type, bm, ntype and url are stored beside title and message.
        assertEquals("t1 b1 n1 u1", c.getString(c.getColumnIndex("type")) + " " + c.getString(c.getColumnIndex("bm"))
                + " " + c.getString(c.getColumnIndex("ntype")) + " " + c.getString(c.getColumnIndex("url")));

        Notification n = shadowOf(notifications()).getNotification(id);
        assertNotNull(n);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("idd", -1));
        assertEquals("Rates", open.getStringExtra("title"));
        assertEquals("New currencies added", open.getStringExtra("message"));
        // Noti_add 1 marks an open that came from the notification; closing ST_Activity then goes
        // home.
        assertEquals(1, open.getIntExtra("Noti_add", 0));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the latest broadcast is checked.
        assertEquals("DISPLAY_MESSAGE_ACTION", sent.get(sent.size() - 1).getAction());
        // MainActivity's receiver woke the screen for it
        assertNotNull(ShadowPowerManager.getLatestWakeLock());

        // The bell count is refreshed on resume, so pause and resume stand in for returning to the
        // home screen.
        home.pause().resume();
        assertEquals("1", badge(home.get()));
        for (int i = 2; i <= 9; i++) push("t" + i, "m" + i);
        home.pause().resume();
        assertEquals("9", badge(home.get()));
        push("t10", "m10");
        home.pause().resume();
        // From ten messages on, the bell shows "9+" instead of the count.
        assertEquals("9+", badge(home.get()));
    }

    @Test
    public void bellAndDrawerOpenTheListWhichOpensAMessage() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.notification_layout).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(Noti_Activity.class.getName(), list.getComponent().getClassName());

        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_notification, 0);
        // The drawer's notification item leads to the same list as the bell.
        assertEquals(Noti_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Built from the bell's intent before any push, the list shows its empty message.
        ActivityController<Noti_Activity> empty = Robolectric.buildActivity(Noti_Activity.class, list).setup();
        assertEquals("No notifications", ((TextView) empty.get().findViewById(R.id.nosearch_txt)).getText().toString());

        push("First", "one");
        push("Second", "two");
        ActivityController<Noti_Activity> screen = Robolectric.buildActivity(Noti_Activity.class, list).setup();
        ListView rows = screen.get().findViewById(R.id.list);
        assertEquals(2, rows.getAdapter().getCount());
        // Newest first: the second push is row 0, and the adapter's items are the titles.
        assertEquals("Second", rows.getAdapter().getItem(0));
        // 0xFFB2DFDB is the background of an unread row; read rows are opaque white.
        assertEquals(0xFFB2DFDB, rowColour(rows, 0));

        // A null view still reaches the item listener with position 0.
        rows.performItemClick(null, 0, 0);
        Intent open = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("Second", open.getStringExtra("title"));
        assertEquals("two", open.getStringExtra("message"));

        // The list is paused while the message opens and resumed after, so it rereads the table:
        // row 0 turns read, and row 1, never opened, stays unread.
        screen.pause();
        Robolectric.buildActivity(ST_Activity.class, open).setup();
        screen.resume();
        rows = screen.get().findViewById(R.id.list);
        assertEquals(0xFFFFFFFF, rowColour(rows, 0));
        assertEquals(0xFFB2DFDB, rowColour(rows, 1));
    }

    private static int rowColour(ListView rows, int position) {
        View row = rows.getAdapter().getView(position, null, rows);
        // The background must be a ColorDrawable for its colour to be read; a fresh row view
        // avoids reused state.
        return ((ColorDrawable) row.findViewById(R.id.textView1).getBackground()).getColor();
    }

    @Test
    public void fromTheNotificationItIsReadBookmarkedAndClosesToHome() {
        push("Update", "<b>Fuel</b> units added");
        // Only one notification exists in this test, so the first is this message's.
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        int id = open.getIntExtra("idd", -1);

        ST_Activity page = Robolectric.buildActivity(ST_Activity.class, open).setup().get();
        // Opening the screen alone sets isclose to 1.
        assertEquals(1, row("select isclose from noti_cal where id=" + id).getInt(0));
        assertEquals("Update", ((TextView) page.findViewById(R.id.sticky)).getText().toString());
        WebView web = page.findViewById(R.id.web);
        // HTML text is loaded as page data, not as a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<b>Fuel</b> units added"));

        String marks = "select count(*) from noti_cal_mark where id=" + id;
        page.findViewById(R.id.fab).performClick();
        // noti_cal_mark holds one row per bookmarked message id; the first fab click adds it and
        // shows the saved toast.
        assertEquals(1, row(marks).getInt(0));
        assertEquals("அறிவிப்பு சேமிக்கப்பட்டது", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.fab).performClick();
        // The second click removes the mark again.
        assertEquals(0, row(marks).getInt(0));

        page.findViewById(R.id.btn_close).performClick();
        // Opened from the notification, close starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkIsLoadedSharedToTextAppsAndCloseReturnsToTheList() {
        String link = "https://www.unitapp.example/news?a=1&b=2";
        push("Site", link);
        Cursor c = row("select id from noti_cal");
        // Built like an intent from the list: no Noti_add extra, so closing later starts nothing.
        Intent fromList = new Intent(app, ST_Activity.class)
                .putExtra("idd", c.getInt(0)).putExtra("title", "Site")
                .putExtra("message", link);

        offerShareApp("com.example.chat");
        // Registered in this order, the two apps become share_list rows 0 and 1.
        offerShareApp("com.whatsapp");

        ST_Activity page = Robolectric.buildActivity(ST_Activity.class, fromList).setup().get();
        // A message that is a link is opened as a URL in the WebView.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        page.findViewById(R.id.fab_share1).performClick();
        ListView apps = ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
        assertEquals(2, apps.getAdapter().getCount());
        apps.performItemClick(null, 0, 0);
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.example.chat.Share", sent.getComponent().getClassName());
        // Row 0 sends an explicit ACTION_SEND to that app's Share activity, with the link followed
        // directly by the install line.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(link + "Install this"));

        page.findViewById(R.id.fab_share1).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.share_list)).performItemClick(null, 1, 1);
        sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp.Share", sent.getComponent().getClassName());
        // Row 1's app gets its text in the data URI's text query parameter instead, with a blank
        // line before the install line.
        assertTrue(sent.getData().getQueryParameter("text").startsWith(link + "\n\nInstall this"));

        page.findViewById(R.id.btn_close).performClick();
        // From the list, closing starts nothing and only finishes.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    /** Installs an app with a text share activity, packageName + ".Share", as the share dialog lists them. */
    private void offerShareApp(String packageName) {
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = packageName;
        share.activityInfo.name = packageName + ".Share";
        share.activityInfo.applicationInfo = new ApplicationInfo();
        share.activityInfo.applicationInfo.packageName = packageName;
        // The share dialog lists apps that resolve a text/plain ACTION_SEND; the package and
        // application info give the row and the target component.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
    }

    @Test
    public void newTokenIsKeptSubscribedAndPostedOnTheNextStart() throws Exception {
        // A fixed ANDROID_ID so the posted android_id can be compared.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Clears StubServer's record so only this test's requests count.
        StubServer.clear();
        // The first start has no stored token; the count at the end shows it posted nothing.
        Robolectric.setupActivity(MainActivity.class);

        FirebaseInstanceId.getInstance().setToken("token-42");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        ShadowLooper.idleMainLooper();
        // onTokenRefresh stored the token under "token" and subscribed to the global topic.
        assertEquals("token-42", new SharedPreference().getString(app, "token"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("global"));

        Robolectric.setupActivity(MainActivity.class);
        // Waits up to 5000 ms for the post made by the second start; null means none arrived.
        StubServer.Record post = StubServer.await("/apps/gcmregister.php", 5000);
        assertNotNull(post);
        assertEquals("www.unitapp.example", post.host);
        assertEquals("token-42", post.fields.get("token"));
        assertEquals("a1b2c3", post.fields.get("android_id"));
        assertEquals("1.0", post.fields.get("vname"));
        assertEquals("1", post.fields.get("vcode"));
        // the first start, with no token kept yet, posted nothing
        long posts = StubServer.received().stream().filter(r -> r.path.equals("/apps/gcmregister.php")).count();
        // Exactly one registration post across both starts, made only once a token was stored.
        assertEquals(1, posts);
    }
}
