/*
 * Drives Quantity_activity's tabs through the ConverterPages helpers, typing into a page and
 * reading back its rows, its unit label and the share intent. Tab 0 (fuel) is used to switch the
 * input unit by long-pressing a row, tab 2 (blood) to show how the A1c and mmol/mol rows follow
 * each other, and tab 1 (binary) to check input for each base. The star test relies on each
 * start() building a fresh activity, which reopens on whatever tab was starred before.
 */
package brinoria.unitconverter;

import static brinoria.unitconverter.ConverterPages.longPress;
import static brinoria.unitconverter.ConverterPages.page;
import static brinoria.unitconverter.ConverterPages.rowView;
import static brinoria.unitconverter.ConverterPages.rows;
import static brinoria.unitconverter.ConverterPages.share;
import static brinoria.unitconverter.ConverterPages.text;
import static brinoria.unitconverter.ConverterPages.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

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
        // With metre per litre as the input unit, typing 1000 gives 1 in row 1, which is km/l.
        assertEquals("1", type(page, "1000")[1]);

        // Long-pressing row 1 makes km/l the input unit, and the label above the field changes to
        // match.
        longPress(page, 1);
        assertEquals(" km/l (KiloMetre/Litre)", text(page, R.id.spi_txt_view));
        View usRow = rowView(page, 4);
        assertEquals("mile/gal[US]", text(usRow, R.id.txts11));
        assertEquals("(mile/gallon[US])", text(usRow, R.id.txts12));
        type(page, "1");
        // The typed 1 is now read as km/l, so row 0 shows 1,000 m/l with a thousands separator and
        // row 1 repeats the typed value.
        assertArrayEquals(new String[]{"1,000", "1", "0.621371", "2.824809", "2.352146", "100"}, rows(page));

        Intent send = share(activity);
        assertEquals("Fuel convertion", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text starts with the typed value and the current input label, and the row
        // values follow, as the mile/gal[US] value 2.352146 shows.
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
        // Every page() call switches tabs on the same activity, so share() follows the tab now
        // shown and its subject changes with it. For example, binary 1010 reads 10 in row 2.
        for (Object[] t : tabs) {
            View page = page(activity, (Integer) t[0]);
            assertEquals(t[3], type(page, (String) t[1])[(Integer) t[2]]);
            assertEquals(t[4], share(activity).getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void starMakesQuantityReopenOnThatTabWithItsTabSelectedAndSecondTapClearsIt() {
        Quantity_activity activity = start();
        page(activity, 2);
        // Starring while tab 2 is shown makes the next activity open on tab 2.
        activity.findViewById(R.id.fav_img).performClick();

        Quantity_activity reopened = start();
        assertEquals(2, reopened.viewPager.getCurrentItem());
        page(reopened, 0);
        assertEquals(0, reopened.viewPager.getCurrentItem());
        // The star is tapped again after moving to tab 0, and the next start opens on tab 0.
        reopened.findViewById(R.id.fav_img).performClick();

        assertEquals(0, start().viewPager.getCurrentItem());
    }

    @Test
    public void bloodMmolPerMolFollowsA1c() {
        View page = page(start(), 2);
        // Before anything is typed, every blood row shows 0.
        assertArrayEquals(new String[]{"0", "0", "0", "0"}, rows(page));
        // 100 mg/dl: A1c (100 + 77.3) / 35.6 = 4.980337 %, mmol/mol (A1c - 2.15) * 10.929
        assertArrayEquals(new String[]{"100", "5.549944", "4.980337", "30.932754"}, type(page, "100"));
        // Long-pressing row 1 makes it the input unit for the next typed value.
        longPress(page, 1);
        assertArrayEquals(new String[]{"126", "7", "5.70202", "38.820029"}, type(page, "7"));
        longPress(page, 3);
        // With row 3 as input, 48 mmol/mol gives A1c 48 / 10.929 + 2.15 = 6.541985, and mg/dl
        // 6.541985 × 35.6 − 77.3 = 155.594653.
        assertArrayEquals(new String[]{"155.594653", "8.66313", "6.541985", "48"}, type(page, "48"));
    }

    @Test
    public void binaryTabChecksTypedInputForItsBase() {
        View page = page(start(), 1);
        // The numbers bear out the row order binary, octal, decimal, hexadecimal: 17 typed into
        // row 1 shows 15 in row 2.
        longPress(page, 1);
        assertEquals("15", type(page, "17")[2]);
        // The 11-digit entry is refused with a toast, and the 15 from the previous entry stays in
        // row 2.
        assertEquals("15", type(page, "77777777777")[2]);
        assertEquals("Pls enter Maimun length is 9", ShadowToast.getTextOfLatestToast());

        // Row 3 (hexadecimal) becomes the input unit.
        longPress(page, 3);
        EditText field = page.findViewById(R.id.input_edt_txt);
        field.setText("");
        // Keys are dispatched rather than set as text, so they pass through the field's key
        // handling; with Shift held, F comes in as a capital.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F, 0, KeyEvent.META_SHIFT_ON));
        // Lets posted updates run before the rows are read: 2F is 47 decimal, 57 octal and 101111
        // binary.
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{"101111", "57", "47", "2F"}, rows(page));

        // A decimal point is not taken in hexadecimal input: "1." leaves every row at 0 and clears
        // the field.
        assertArrayEquals(new String[]{"0", "0", "0", "0"}, type(page, "1."));
        assertEquals("", field.getText().toString());
    }

    /**
     * Each call builds a new activity through create, start and resume, so it reads again whatever
     * an earlier activity saved.
     */
    private static Quantity_activity start() {
        return Robolectric.buildActivity(Quantity_activity.class).setup().get();
    }
}
