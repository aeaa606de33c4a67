/*
 * Tests of the favourites flow. Home's Favourites button opens favoruteshow, whose grid shows the
 * ticked categories, and its plus button opens favaroute_list, a checklist of categories whose
 * Done returns to the grid. Each step is checked by next, which asserts the expected screen was
 * started and that the screen left behind is finishing. Rows are found by their label text, and
 * icons are compared by the drawable resource each ImageView was created from.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class FavouritesTest {

    /** Home, then its Favourites button. */
    private static favoruteshow favourites() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.favorute_btn).performClick();
        // The looper is idled for 300 ms so the button's handling has time to start the next
        // screen.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return next(home, favoruteshow.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Every step in this flow must finish the screen it leaves.
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static favaroute_list plus(favoruteshow show) {
        show.findViewById(R.id.floating_btn).performClick();
        return next(show, favaroute_list.class);
    }

    private static favoruteshow done(favaroute_list list) {
        list.findViewById(R.id.done_img1).performClick();
        return next(list, favoruteshow.class);
    }

    /** The list's row for a category, as its adapter shows it. */
    private static View row(favaroute_list list, String name) {
        ListView rows = list.findViewById(R.id.list);
        // Rows are found by label and not by position, so the tests do not depend on the category
        // order.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (text(row, R.id.checkbox_txt).equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static CheckBox box(favaroute_list list, String name) {
        return row(list, name).findViewById(R.id.unit_name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int icon(View v, int id) {
        // The shadow reports the resource id the drawable was built from, so icons compare as
        // plain R.drawable ints.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Each grid cell as "name icon-id". */
    private static List<String> grid(favoruteshow show) {
        GridView gv = show.findViewById(R.id.grid_view);
        ListAdapter cells = gv.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cells.getCount(); i++) {
            View cell = cells.getView(i, null, gv);
            shown.add(text(cell, R.id.tab_txt) + " " + icon(cell, R.id.tab_Img));
        }
        return shown;
    }

    @Test
    public void tickedCategoriesShowInGridWithOwnIconsAndTapOpensThatTab() {
        favoruteshow show = favourites();
        // With nothing ticked, the empty message shows and the grid is hidden.
        assertEquals(View.VISIBLE, show.findViewById(R.id.nofav_txt).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.grid_view).getVisibility());

        favaroute_list list = plus(show);
        View speed = row(list, "Speed");
        assertEquals(R.drawable.t_speed, icon(speed, R.id.favlist_img));
        assertEquals("m/s,ft/s,m/min,...", text(speed, R.id.unitvalue_simple));
        View blood = row(list, "Blood");
        assertEquals(R.drawable.t_blood, icon(blood, R.id.favlist_img));
        assertEquals("mg/dl,mmol/l,Hb-A1c%,...", text(blood, R.id.unitvalue_simple));
        // Blood is ticked before Speed, yet the grid shows Speed first, so the grid follows the
        // list's category order and not the tick order.
        box(list, "Blood").performClick();
        box(list, "Speed").performClick();

        show = done(list);
        assertEquals("Unit(s) are added to favourite list", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Speed " + R.drawable.t_speed, "Blood " + R.drawable.t_blood), grid(show));

        ((GridView) show.findViewById(R.id.grid_view)).performItemClick(null, 1, 1);
        Quantity_activity quantity = next(show, Quantity_activity.class);
        assertEquals(2, ((ViewPager) quantity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void untickedCategoryLeavesGridAndDoneWithNoneTickedIsRefused() {
        favaroute_list list = plus(favourites());
        box(list, "Temp").performClick();
        box(list, "Force").performClick();
        // Reopening the list after Done shows whether the ticks were kept.
        list = plus(done(list));

        assertTrue(box(list, "Temp").isChecked());
        box(list, "Temp").performClick();
        favoruteshow show = done(list);
        // Removing a tick gives a different toast than adding one.
        assertEquals("Unit(s) are Removed from favourite list", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Force " + R.drawable.forceconversion), grid(show));

        list = plus(show);
        box(list, "Force").performClick();
        // Unticking the last category leaves nothing ticked, so Done is refused: a toast, no
        // screen started and the list stays open.
        list.findViewById(R.id.done_img1).performClick();
        assertEquals("Please select the Unit(s)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    @Test
    public void scrollUpHidesPlusScrollDownShowsItAndBackGoesHome() {
        favaroute_list list = plus(favourites());
        box(list, "Length").performClick();
        favoruteshow show = done(list);
        View grid = show.findViewById(R.id.grid_view);
        View plus = show.findViewById(R.id.floating_btn);

        // The finger moves up, from y 200 to y 50, which hides the plus button. Moving back down
        // shows it again.
        swipe(grid, 200, 50);
        assertEquals(View.GONE, plus.getVisibility());
        swipe(grid, 50, 200);
        assertEquals(View.VISIBLE, plus.getVisibility());

        // Back on the grid returns to MainActivity and finishes favoruteshow.
        show.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next(show, MainActivity.class);
    }

    private static void swipe(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // A down, a move and an up at x = 100, 50 ms apart, form one drag the grid's touch
        // handling sees from start to end.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        ShadowLooper.idleMainLooper();
    }
}
