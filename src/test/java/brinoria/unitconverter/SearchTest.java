/*
 * Tests the home screen's unit search. Typing into the search field swaps the fragment in
 * R.id.main_activity between main_page and search_frag, and the matching units are listed. A tap
 * on a match starts Basic_activity on that unit's tab and label and finishes home. The type()
 * helper opens the field and appends one letter at a time, idling the main looper after each, so
 * the text-change handling runs for every letter.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class SearchTest {

    /** Opens the search field from the home screen and types the text a letter at a time. */
    private static EditText type(MainActivity home, String text) {
        home.findViewById(R.id.searchclick).performClick();
        EditText field = home.findViewById(R.id.search);
        // The field takes focus; Robolectric's Activity.getCurrentFocus() reports only what is set here.
        shadowOf(home).setCurrentFocus(field);
        for (char ch : text.toCharArray()) {
            field.append(String.valueOf(ch));
            ShadowLooper.idleMainLooper();
        }
        return field;
    }

    private static Fragment shown(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.main_activity);
    }

    @Test
    public void typedUnitListsEachMatchTapOpensItsConverterOnThatUnitAndNextHomeSearchesAgain() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        type(home, "Inch");

        ListView list = shown(home).getView().findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a display string made of the unit label, a dash and the
            // category name.
            rows.add((String) list.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList(" in (Inch) - Length", " in² (Square Inch) - Area",
                " in³ (Cubic Inch) - Volume", " in-lbf (Inch-Pounds Force) - Work"), rows);

        // Tapping row 0, inch under Length, starts the converter.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Basic_activity.class.getName(), next.getComponent().getClassName());
        // Home finishes when it starts the converter, so going back later has to start a new home
        // screen.
        assertTrue(home.isFinishing());

        // The started intent is used to build Basic_activity, so whatever the tap put on it
        // reaches the converter.
        Basic_activity basic = Robolectric.buildActivity(Basic_activity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewPager) basic.findViewById(R.id.view_pager)).getCurrentItem());
        Fragment length = null;
        // The Length fragment is picked out by type from all the fragments the activity holds.
        for (Fragment f : basic.getSupportFragmentManager().getFragments()) {
            if (f instanceof basic_length_frag) {
                length = f;
            }
        }
        // The searched inch unit, not the tab's default first unit, is the chosen input.
        assertEquals(" in (Inch)", ((TextView) length.getView().findViewById(R.id.spi_txt_view)).getText().toString());

        // Back brings a new home screen, whose search icon opens the field again.
        basic.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back starts a new MainActivity, and its intent is used to build the next home screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(basic).getNextStartedActivity()).setup().get();
        again.findViewById(R.id.searchclick).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void noMatchShowsNoResultTextAndEmptyFieldOrClearBringsHomeBack() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        EditText field = type(home, "zzq");
        View page = shown(home).getView();
        // With no match, the no-result text is shown and the list is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.nosearch_txt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.list).getVisibility());

        field.setText("");
        ShadowLooper.idleMainLooper();
        // Emptying the field puts main_page back.
        assertTrue(shown(home) instanceof main_page);

        field.setText("m");
        ShadowLooper.idleMainLooper();
        // Any text brings back search_frag. Tapping the search icon again while the field is open
        // hides the field and restores main_page.
        assertTrue(shown(home) instanceof search_frag);
        home.findViewById(R.id.searchclick).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, field.getVisibility());
        assertTrue(shown(home) instanceof main_page);
    }
}
