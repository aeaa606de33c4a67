/*
 * Checks the Living screen's time, speed, temperature and cooking pages through the ConverterPages
 * helpers. Each test types a value, reads formatted rows, or long-presses a row to make its unit
 * the input unit, and one test reads the share intent. Page indexes are Living tab positions; tab
 * 2, the Interest tab, is not used here. The last test stores search preferences before the
 * activity starts, so each page opens on the searched unit.
 */
package brinoria.unitconverter;

import static brinoria.unitconverter.ConverterPages.label;
import static brinoria.unitconverter.ConverterPages.longPress;
import static brinoria.unitconverter.ConverterPages.openFromHome;
import static brinoria.unitconverter.ConverterPages.page;
import static brinoria.unitconverter.ConverterPages.row;
import static brinoria.unitconverter.ConverterPages.share;
import static brinoria.unitconverter.ConverterPages.type;
import static brinoria.unitconverter.ConverterPages.withRealSpinnerSelection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LivingConvertersTest {

    @Test
    public void timeSpeedTempCookingConvertSwitchUnitOnLongPressAndShare() {
        Living_activity living = openFromHome(R.id.living_btn, Living_activity.class);

        View time = page(living, 0);
        type(time, "1");
        // With the first unit (milliseconds, per the last test) as input, 1 ms reads 0.001 s in
        // row 1; results show at most six decimals.
        assertEquals("0.001", row(time, 1));
        assertEquals("0.000017", row(time, 2));
        longPress(time, 3);
        assertEquals(" hr (Hour)", label(time));
        assertEquals("3,600,000", row(time, 0));
        // Row 3 is hours after the long press: 1 hour is 3,600,000 ms in row 0 and 1/24 = 0.041667
        // in row 4.
        assertEquals("0.041667", row(time, 4));

        View speed = page(living, 1);
        type(speed, "1");
        assertEquals("3.28084", row(speed, 1));
        assertEquals("3.6", row(speed, 5));
        assertEquals("2.236936", row(speed, 6));
        longPress(speed, 5);
        assertEquals(" km/hr (KiloMetre/Hour)", label(speed));
        assertEquals("0.277778", row(speed, 0));

        View temp = page(living, 3);
        type(temp, "50");
        assertEquals("122", row(temp, 1));
        assertEquals("323.15", row(temp, 2));
        assertEquals("40", row(temp, 3));
        longPress(temp, 2);
        assertEquals("k (kelvin)", label(temp));
        // The typed 50 is kept and reread as kelvin: -223.15 in Celsius and -369.67 in Fahrenheit.
        assertEquals("-223.15", row(temp, 0));
        assertEquals("-369.67", row(temp, 1));

        View cooking = page(living, 4);
        type(cooking, "2");
        // Row 6 is millilitres, per the share text below; 2 of the first unit, the coffee spoon,
        // read 4.928922 there.
        assertEquals("4.928922", row(cooking, 6));
        longPress(cooking, 7);
        assertEquals(" L (Litre)", label(cooking));
        assertEquals("400", row(cooking, 1));
        assertEquals("2,000", row(cooking, 6));
        assertEquals("0.002", row(cooking, 8));

        // The share covers the page shown last, so subject and text describe cooking in litres.
        Intent send = share(living);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Cooking convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("2\t L (Litre) =") && text.contains("2,000 ml"));
    }

    @Test
    public void speedFromMetrePerMinuteFootPerMinuteAndLight() {
        View speed = page(openFromHome(R.id.living_btn, Living_activity.class), 1);
        longPress(speed, 2);
        type(speed, "1000000000");
        assertEquals("1,000,000", row(speed, 4));
        // Row 2 is metres per minute: 1,000,000,000 m/min is about 16,666,667 m/s, which is
        // 0.055594 of the 299,792,458 m/s row 0 shows when row 7 is the input.
        assertEquals("0.055594", row(speed, 7));
        longPress(speed, 3);
        assertEquals("14,810.495627", row(speed, 8));
        longPress(speed, 7);
        type(speed, "1");
        assertEquals("299,792,458", row(speed, 0));
    }

    @Test
    public void amountsOfNineDigitsKeepEveryDigit() {
        Living_activity living = openFromHome(R.id.living_btn, Living_activity.class);
        View time = page(living, 0);
        type(time, "123456789");
        assertEquals("123,456.789", row(time, 1));
        View speed = page(living, 1);
        type(speed, "123456789");
        // 123,456,789 × 60 is exact to the last digit in row 2, metres per minute.
        assertEquals("7,407,407,340", row(speed, 2));
        View temp = page(living, 3);
        type(temp, "123456789");
        // Exactly 123,456,789 + 273.15 in kelvin.
        assertEquals("123,457,062.15", row(temp, 2));
        View cooking = page(living, 4);
        longPress(cooking, 6);
        type(cooking, "123456789");
        assertEquals("123,456.789", row(cooking, 7));
    }

    @Test
    public void minutesToMonthsUseTheSameMonthAsMonthsToMinutes() {
        View time = page(openFromHome(R.id.living_btn, Living_activity.class), 0);
        longPress(time, 2);
        type(time, "43800");
        // 43,800 minutes is 365 × 24 × 60 / 12, so a month is a twelfth of a 365-day year in this
        // direction too.
        assertEquals("1", row(time, 6));
    }

    @Test
    public void searchedUnitMovesTheSpinnerSoTheFirstUnitCanBePickedAgain() {
        withRealSpinnerSelection(() -> {
            Context app = RuntimeEnvironment.getApplication();
            SharedPreference sp = new SharedPreference();
            Robolectric.setupActivity(MainActivity.class);
            sp.putString(app, "MYSEARCH", "MYSEARCH");
            // The stored index is the row position on each page, matching the long-press rows in
            // the first test: hr 3, km/hr 5, kelvin 2, litre 7; keys 21, 22, 24 and 25 go to tabs
            // 0, 1, 3 and 4.
            sp.putInt(app, "search_unit21", 3);
            sp.putInt(app, "search_unit22", 5);
            sp.putInt(app, "search_unit24", 2);
            sp.putInt(app, "search_unit25", 7);
            // Built only after the preferences are stored, so its pages start on the searched
            // units.
            Living_activity living = Robolectric.buildActivity(Living_activity.class).setup().get();
            int[] tabs = {0, 1, 3, 4};
            String[] searched = {" hr (Hour)", " km/hr (KiloMetre/Hour)", "k (kelvin)", " L (Litre)"};
            String[] first = {" ms (MilliSecond)", " m/s (Metre/Second)", "0C (Celsius)", " C_Sp (Coffe Spoon)"};
            String[] row1Of2 = {"0.002", "6.56168", "35.6", "0.985784"};
            for (int i = 0; i < tabs.length; i++) {
                View p = page(living, tabs[i]);
                assertEquals(searched[i], label(p));
                // Long-pressing row 0 must bring back the first unit even though the page opened
                // on the searched one.
                longPress(p, 0);
                assertEquals(first[i], label(p));
                // type returns the row texts; row 1 for input 2 proves the first unit is really
                // the input, e.g. 2 ms reads 0.002.
                assertEquals(row1Of2[i], type(p, "2")[1]);
            }
        });
    }
}
