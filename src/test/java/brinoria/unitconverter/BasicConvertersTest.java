package brinoria.unitconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class BasicConvertersTest {

    @Test
    public void lengthConvertsSwitchesUnitByLongPressAndShares() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        View page = page(activity, 0);
        assertEquals(" mm (MilliMetre)", text(page, R.id.spi_txt_view));
        assertEquals("0.1", type(page, "1")[1]);

        longPress(page, 4);
        assertEquals(" m (Metre)", text(page, R.id.spi_txt_view));
        View mRow = row(page, 4);
        assertEquals("m", text(mRow, R.id.txts11));
        assertEquals("(Metre)", text(mRow, R.id.txts12));
        assertArrayEquals(new String[]{"1,000", "100", "39.37008", "3.28084", "1", "0.001", "0.000621", "1.0936"}, rows(page));

        Intent send = share(activity);
        assertEquals("Length convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Length convertion :\n\n1\t m (Metre) =\n\n"
                + "1,000 mm(MilliMetre)\n100 cm(CentiMetre)\n39.37008 in(Inch)\n3.28084 ft(Foot)\n"));
    }

    @Test
    public void eachTabConvertsAndSharesItsOwnResult() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        // tab, typed value in its first unit, row checked, expected value, share subject
        Object[][] tabs = {
                {1, "1000000", 2, "1", "Area convertion"},
                {2, "1000000", 2, "1", "Weight convertion"},
                {3, "1000", 2, "1", "Volume convertion"},
                {4, "180", 1, "3.141593", "Angle convertion"},
        };
        for (Object[] t : tabs) {
            View page = page(activity, (Integer) t[0]);
            assertEquals(t[3], type(page, (String) t[1])[(Integer) t[2]]);
            assertEquals(t[4], share(activity).getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void hectareGivesCentsAsAcresTimesHundred() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        View page = page(activity, 1);
        longPress(page, 9);
        String[] out = type(page, "1");
        assertEquals("2.471054", out[8]);
        assertEquals("247.105381", out[7]);
    }

    /** Selects the tab as a tap does and returns the view of the fragment the pager shows. */
    private static View page(Basic_activity activity, int tab) {
        activity.tabLayout.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        return ((Fragment) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, tab)).getView();
    }

    /** Types the value into the page's field and returns the value column of the result rows. */
    private static String[] type(View page, String value) {
        ((EditText) page.findViewById(R.id.input_edt_txt)).setText(value);
        ShadowLooper.idleMainLooper();
        return rows(page);
    }

    private static String[] rows(View page) {
        ListView list = page.findViewById(R.id.output_list);
        String[] values = new String[list.getAdapter().getCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = text(row(page, i), R.id.txts10);
        }
        return values;
    }

    private static View row(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        return list.getAdapter().getView(position, null, list);
    }

    private static void longPress(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        list.getOnItemLongClickListener().onItemLongClick(list, row(page, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static Intent share(Basic_activity activity) {
        activity.findViewById(R.id.share_img).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
