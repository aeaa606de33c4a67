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
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class QuantityConvertersTest {

    @Test
    public void fuelConvertsSwitchesUnitByLongPressAndShares() {
        Quantity_activity activity = start();
        View page = page(activity, 0);
        assertEquals(" m/l (Metre/Litre)", text(page, R.id.spi_txt_view));
        assertEquals("1", type(page, "1000")[1]);

        longPress(page, 1);
        assertEquals(" km/l (KiloMetre/Litre)", text(page, R.id.spi_txt_view));
        View usRow = row(page, 4);
        assertEquals("mile/gal[US]", text(usRow, R.id.txts11));
        assertEquals("(mile/gallon[US])", text(usRow, R.id.txts12));
        type(page, "1");
        assertArrayEquals(new String[]{"1,000", "1", "0.621371", "2.824809", "2.352146", "100"}, rows(page));

        Intent send = share(activity);
        assertEquals("Fuel convertion", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Fuel convertion :\n\n1\t km/l (KiloMetre/Litre) =\n\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("2.352146"));
    }

    @Test
    public void eachTabConvertsAndSharesItsOwnResult() {
        Quantity_activity activity = start();
        // tab, typed value in its first unit, row checked, expected value, share subject
        Object[][] tabs = {
                {1, "1010", 2, "10", "Binary convertion"},
                {2, "100", 1, "5.549944", "Blood convertion"},
                {3, "8", 1, "1", "Data convertion"},
        };
        for (Object[] t : tabs) {
            View page = page(activity, (Integer) t[0]);
            assertEquals(t[3], type(page, (String) t[1])[(Integer) t[2]]);
            assertEquals(t[4], share(activity).getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void starMakesQuantityReopenOnThatTabAndSecondTapClearsIt() {
        Quantity_activity activity = start();
        page(activity, 2);
        activity.findViewById(R.id.fav_img).performClick();

        Quantity_activity reopened = start();
        assertEquals(2, reopened.viewPager.getCurrentItem());
        reopened.findViewById(R.id.fav_img).performClick();

        assertEquals(0, start().viewPager.getCurrentItem());
    }

    @Test
    public void bloodMmolPerMolFollowsA1c() {
        View page = page(start(), 2);
        assertArrayEquals(new String[]{"0", "0", "0", "0"}, rows(page));
        // 100 mg/dl: A1c (100 + 77.3) / 35.6 = 4.980337 %, mmol/mol (A1c - 2.15) * 10.929
        assertArrayEquals(new String[]{"100", "5.549944", "4.980337", "30.932754"}, type(page, "100"));
        longPress(page, 1);
        assertArrayEquals(new String[]{"126", "7", "5.70202", "38.820029"}, type(page, "7"));
        longPress(page, 3);
        assertArrayEquals(new String[]{"155.594653", "8.66313", "6.541985", "48"}, type(page, "48"));
    }

    @Test
    public void octalLongerThanNineDigitsIsRefused() {
        View page = page(start(), 1);
        longPress(page, 1);
        assertEquals("15", type(page, "17")[2]);
        assertEquals("15", type(page, "77777777777")[2]);
        assertEquals("Pls enter Maimun length is 9", ShadowToast.getTextOfLatestToast());
    }

    private static Quantity_activity start() {
        return Robolectric.buildActivity(Quantity_activity.class).setup().get();
    }

    /** Selects the tab as a tap does and returns the view of the fragment the pager shows. */
    private static View page(Quantity_activity activity, int tab) {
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

    private static Intent share(Quantity_activity activity) {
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
