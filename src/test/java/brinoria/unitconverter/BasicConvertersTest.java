/*
 * Robolectric tests of Basic_activity's converter tabs, driven through the ConverterPages helpers.
 * Each test builds the activity, selects a tab page, types into its field and reads the value
 * column of the result rows. A long-press on a row makes that row's unit the input unit, and Share
 * is read back as the chooser's inner intent. The last test writes SharedPreference keys before
 * the activity is built, so it opens on a searched unit, and runs with spinners that fire only on
 * a real change.
 */
package brinoria.unitconverter;

import static brinoria.unitconverter.ConverterPages.label;
import static brinoria.unitconverter.ConverterPages.longPress;
import static brinoria.unitconverter.ConverterPages.page;
import static brinoria.unitconverter.ConverterPages.rowView;
import static brinoria.unitconverter.ConverterPages.rows;
import static brinoria.unitconverter.ConverterPages.share;
import static brinoria.unitconverter.ConverterPages.text;
import static brinoria.unitconverter.ConverterPages.type;
import static brinoria.unitconverter.ConverterPages.withRealSpinnerSelection;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class BasicConvertersTest {

    @Test
    public void lengthConvertsSwitchesUnitByLongPressAndShares() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        View page = page(activity, 0);
        assertEquals(" mm (MilliMetre)", text(page, R.id.spi_txt_view));
        // Typing 1 in the first unit (mm) gives 0.1 in row 1, the centimetre row, as the share
        // text below orders the rows.
        assertEquals("0.1", type(page, "1")[1]);

        // Row 4 is the metre row. The long-press makes it the input unit, and the rows are
        // recomputed from the "1" still in the field.
        longPress(page, 4);
        assertEquals(" m (Metre)", text(page, R.id.spi_txt_view));
        // The row is rebuilt from the adapter, so its code (txts11) and name (txts12) columns can
        // be read apart from the value column.
        View mRow = rowView(page, 4);
        assertEquals("m", text(mRow, R.id.txts11));
        assertEquals("(Metre)", text(mRow, R.id.txts12));
        // The rows include the input unit itself: index 4 reads 1 m = 1. Values are grouped with
        // commas, as in "1,000" mm.
        assertArrayEquals(new String[]{"1,000", "100", "39.37008", "3.28084", "1", "0.001", "0.000621", "1.0936"}, rows(page));

        Intent send = share(activity);
        assertEquals("Length convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is a header with the typed value and the label, then one line per row:
        // the value, the code, then the name in parentheses with no space before it.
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
        // One activity serves every tab. Share runs right after each tab's typing, so the subject
        // must follow the tab that is selected now.
        for (Object[] t : tabs) {
            View page = page(activity, (Integer) t[0]);
            // The table holds Objects, so the tab index and row index are cast back to Integer.
            // For example, 180 in the Angle tab's first unit gives π to six decimals, 3.141593, in
            // row 1.
            assertEquals(t[3], type(page, (String) t[1])[(Integer) t[2]]);
            assertEquals(t[4], share(activity).getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void hectareGivesCentsAsAcresTimesHundred() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        View page = page(activity, 1);
        // Row 9 becomes the input unit. The next test's long-press on row 7 is the cent.
        longPress(page, 9);
        String[] out = type(page, "1");
        // Row 8 is the acre and row 7 the cent. Both show six decimals, so the cent value
        // 247.105381 is 100 times the acre value before rounding. Computed from the rounded
        // 2.471054, it would be 247.1054.
        assertEquals("2.471054", out[8]);
        assertEquals("247.105381", out[7]);
    }

    @Test
    public void centGivesSquareFeetAsAcreOverHundred() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        View page = page(activity, 1);
        longPress(page, 7);
        // One cent gives 435.6 in row 4, the square-foot row: one hundredth of the 43,560 square
        // feet in an acre.
        assertEquals("435.6", type(page, "1")[4]);
    }

    @Test
    public void angleKeepsEveryTypedDigit() {
        Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
        // Row 0 is the input unit itself, so it echoes all nine digits with grouping. A float
        // would have turned 123456789 into 123456792.
        assertEquals("123,456,789", type(page(activity, 4), "123456789")[0]);
    }

    @Test
    public void searchedUnitThenFirstUnitByLongPress() {
        // These keys are written before the activity is built, because the activity reads them at
        // startup. The stored unit index 4 makes the Length page open on metre.
        SharedPreference sp = new SharedPreference();
        sp.putString(RuntimeEnvironment.getApplication(), "MYSEARCH", "MYSEARCH");
        sp.putInt(RuntimeEnvironment.getApplication(), "basic_search", 0);
        sp.putInt(RuntimeEnvironment.getApplication(), "search_unit1", 4);
        // With real spinner selection the listener fires only on a change. The later switch back
        // to mm must therefore work through the long-press path alone.
        withRealSpinnerSelection(() -> {
            Basic_activity activity = Robolectric.buildActivity(Basic_activity.class).setup().get();
            View page = page(activity, 0);
            assertEquals(" m (Metre)", label(page));

            // Row 0 is mm, since the rows list every unit. Row 1 then reads 0.1 again, so the
            // conversion follows the new unit and not only the label.
            longPress(page, 0);
            assertEquals(" mm (MilliMetre)", label(page));
            assertEquals("0.1", type(page, "1")[1]);
        });
    }
}
