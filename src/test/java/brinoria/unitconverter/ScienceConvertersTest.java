/*
 * Opens Science_activity from the home screen's science button and works through its six tabs:
 * work, density, pressure, current, power and force. Each check types into a page, reads rows by
 * index, and long-presses a row to make that unit the input, after which the rows are worked out
 * again from the same typed value. The last test presets "search_unit" preferences and runs with
 * real spinner selection. It shows that a searched unit opens already chosen and that the first
 * unit can still be picked.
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
public class ScienceConvertersTest {

    @Test
    public void workDensityPressureCurrentPowerForceConvertSwitchUnitOnLongPressAndShare() {
        Science_activity science = openFromHome(R.id.science_btn, Science_activity.class);

        View work = page(science, 0);
        type(work, "1000");
        // Row 0 is joules, so 1000 J gives 1 in row 1 and 239.005736 calories in row 2.
        assertEquals("1", row(work, 1));
        assertEquals("239.005736", row(work, 2));
        longPress(work, 4);
        assertEquals(" kW-h (KiloWatt-Hour)", label(work));
        // The same typed 1000 is now read as kilowatt-hours, so row 0 becomes 1000 × 3,600,000 J =
        // 3,600,000,000.
        assertEquals("3,600,000,000", row(work, 0));

        View density = page(science, 1);
        type(density, "1");
        assertEquals("1", row(density, 4));
        assertEquals("1,000", row(density, 8));
        longPress(density, 8);
        assertEquals("kg/m3 (KiloGram/Cubic Metre)", label(density));
        // Typed into row 0 (mg/mm3), 1 shows as 1 in row 4 and 1,000 in row 8, which is kg/m3.
        // Read as kg/m3, 1 becomes 0.001 in row 4.
        assertEquals("0.001", row(density, 4));

        View pressure = page(science, 2);
        type(pressure, "1");
        assertEquals("1.01325", row(pressure, 5));
        longPress(pressure, 5);
        assertEquals(" b (Bar)", label(pressure));
        assertEquals("100,000", row(pressure, 1));
        // 1 atm is 1.01325 in row 5 (bar); read as bar, 1 gives 100,000 in row 1 and 0.986923 atm
        // in row 0.
        assertEquals("0.986923", row(pressure, 0));

        View current = page(science, 3);
        type(current, "1");
        assertEquals("0.001", row(current, 1));
        longPress(current, 4);
        assertEquals(" A (Ampere)", label(current));
        assertEquals("1,000", row(current, 3));
        // After row 4 (A) becomes the input, 1 A shows as 1,000 in row 3 and 0.001 in row 5.
        assertEquals("0.001", row(current, 5));

        View power = page(science, 4);
        type(power, "1000");
        assertEquals("1", row(power, 1));
        assertEquals("1.359622", row(power, 4));
        longPress(power, 1);
        assertEquals(" kW (KiloWatt)", label(power));
        // 1000 W is 1 kW and 1.359622 in row 4; read as kilowatts, 1000 becomes 1,000,000 W in row
        // 0.
        assertEquals("1,000,000", row(power, 0));

        View force = page(science, 5);
        type(force, "10");
        assertEquals("1.019716", row(force, 4));
        assertEquals("2.248089", row(force, 8));
        longPress(force, 4);
        assertEquals(" kgf (Kilogram-force)", label(force));
        // 10 N is 1.019716 kgf and 2.248089 in row 8; read as kgf, 10 gives 98.0665 N.
        assertEquals("98.0665", row(force, 0));

        Intent send = share(science);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // share() uses the tab shown last, which is force, with kgf as its input unit.
        assertEquals("Force convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("10\t kgf (Kilogram-force) =") && text.contains("98.0665 N(Newton)"));
    }

    @Test
    public void forceJoulePerCentimetre() {
        View force = page(openFromHome(R.id.science_btn, Science_activity.class), 5);
        type(force, "1");
        // Row 6 is J/cm, so 1 N is 0.01. Read as row 8's unit, 1 is 0.044482 J/cm. Read as J/cm, 1
        // is 100 N, 10.197162 kgf and 22.480894 in row 8.
        assertEquals("0.01", row(force, 6));
        longPress(force, 8);
        assertEquals("0.044482", row(force, 6));
        longPress(force, 6);
        assertEquals("100", row(force, 0));
        assertEquals("10.197162", row(force, 4));
        assertEquals("22.480894", row(force, 8));
    }

    @Test
    public void everyTabKeepsAllTypedDigits() {
        Science_activity science = openFromHome(R.id.science_btn, Science_activity.class);
        for (int tab = 0; tab < 6; tab++) {
            View page = page(science, tab);
            type(page, "123456789");
            // Row 0 is each tab's default input unit, so it shows all nine typed digits with
            // separators.
            assertEquals("tab " + tab, "123,456,789", row(page, 0));
        }
        // On the power tab, 123456789 W is 123,456.789 kW, so the fraction is kept as well.
        assertEquals("123,456.789", row(page(science, 4), 1));
    }

    @Test
    public void searchedUnitMovesTheSpinnerSoTheFirstUnitCanBePickedAgain() {
        withRealSpinnerSelection(() -> {
            Context app = RuntimeEnvironment.getApplication();
            SharedPreference sp = new SharedPreference();
            // Together with the MYSEARCH flag, keys 41 to 46 set to 2 make each of the six tabs
            // open on its unit at index 2, as the searched labels show.
            sp.putString(app, "MYSEARCH", "MYSEARCH");
            for (int key = 41; key <= 46; key++) {
                sp.putInt(app, "search_unit" + key, 2);
            }
            Science_activity science = Robolectric.buildActivity(Science_activity.class).setup().get();
            String[] searched = {"cal (Calorie)", "mg/m3 (MilliGram/Cubic Metre)", "hPa[mbar] (HectoPascal[mbar])",
                    "\u03BCA (MicroAmpere)", "MW (MegaWatt)", "MN (MegaNewton)"};
            String[] first = {"J (Joule)", "mg/mm3 (MilliGram/Cubic MilliMetre)", "atm (Atmosphere)",
                    "pA (PicoAmpere)", "W (watt)", "N (Newton)"};
            for (int tab = 0; tab < 6; tab++) {
                View page = page(science, tab);
                assertEquals(searched[tab], label(page).trim());
                type(page, "1");
                // Long-pressing row 0 brings back the first unit even though the spinner moved off
                // it, and the typed 1 is read in that unit, so row 0 shows 1.
                longPress(page, 0);
                assertEquals(first[tab], label(page).trim());
                assertEquals("1", row(page, 0));
            }
        });
    }
}
