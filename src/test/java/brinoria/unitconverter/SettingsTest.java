/*
 * Checks the settings screen's defaults, that its changes survive rebuilding the activity, and
 * that Basic_activity's Length tab formats results with them. Settings are changed through the
 * real widgets and read back by building new activities, so what is kept goes through the app's
 * own storage. Settings last beyond a single activity within a test, so the order of steps
 * matters: a converter built after a change shows the new format.
 */
package brinoria.unitconverter;

import static brinoria.unitconverter.ConverterPages.longPress;
import static brinoria.unitconverter.ConverterPages.page;
import static brinoria.unitconverter.ConverterPages.row;
import static brinoria.unitconverter.ConverterPages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

/** Settings (decimal places, separator style, vibration) are kept, and a converter follows them. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    /**
     * Row indexes on the Length tab: row 0 is millimetres, the input unit, and row 6 is miles.
     */
    private static final int MM = 0, MILE = 6;

    private static setting openSettings() {
        setting s = Robolectric.buildActivity(setting.class).setup().get();
        // Lets work posted during setup run before the screen is used.
        ShadowLooper.idleMainLooper();
        return s;
    }

    private static void click(setting s, int id) {
        s.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean checked(setting s, int id) {
        return ((CheckBox) s.findViewById(id)).isChecked();
    }

    /** Basic_activity's Length tab (millimetres), as the home screen's Basic button opens it. */
    private static View lengthTab() {
        // A new activity each time, so the current settings are read again.
        return page(Robolectric.buildActivity(Basic_activity.class).setup().get(), 0);
    }

    private static View convert(String input) {
        View tab = lengthTab();
        type(tab, input);
        return tab;
    }

    @Test
    public void settingsFromTheDrawerAreKeptForTheNextVisit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        ShadowLooper.idleMainLooper();
        // The drawer's settings item starts the setting activity; this intent is reused below to
        // rebuild it.
        Intent intent = shadowOf(main).getNextStartedActivity();

        setting s = Robolectric.buildActivity(setting.class, intent).setup().get();
        // Defaults are decimal limiting on with 6 places, a separator with the comma2 style, and
        // vibration off.
        assertTrue(checked(s, R.id.decimal_check_txt));
        assertEquals(View.VISIBLE, s.findViewById(R.id.show_seekbor).getVisibility());
        assertEquals("6", ((TextView) s.findViewById(R.id.txt_seekbar)).getText().toString());
        assertTrue(checked(s, R.id.comma_check_txt));
        assertTrue(((RadioButton) s.findViewById(R.id.comma2)).isChecked());
        assertFalse(checked(s, R.id.vibration_check_txt));

        ((SeekBar) s.findViewById(R.id.decimal_seekbar)).setProgress(3);
        // The place count is progress + 6, so progress 3 shows 9 and progress 0 shows the default
        // 6.
        assertEquals("9", ((TextView) s.findViewById(R.id.txt_seekbar)).getText().toString());
        click(s, R.id.comma3);
        click(s, R.id.vibration_check_txt);

        // Rebuilt from the same intent, the screen shows the stored seek position, separator style
        // and vibration.
        s = Robolectric.buildActivity(setting.class, intent).setup().get();
        assertEquals(3, ((SeekBar) s.findViewById(R.id.decimal_seekbar)).getProgress());
        assertEquals("9", ((TextView) s.findViewById(R.id.txt_seekbar)).getText().toString());
        assertTrue(((RadioButton) s.findViewById(R.id.comma3)).isChecked());
        assertTrue(checked(s, R.id.vibration_check_txt));

        click(s, R.id.decimal_check_txt);
        click(s, R.id.comma_check_txt);
        click(s, R.id.vibration_check_txt);

        s = Robolectric.buildActivity(setting.class, intent).setup().get();
        // Turning the decimal and separator checks off hides their option groups, and all three
        // off states are kept.
        assertFalse(checked(s, R.id.decimal_check_txt));
        assertEquals(View.GONE, s.findViewById(R.id.show_seekbor).getVisibility());
        assertFalse(checked(s, R.id.comma_check_txt));
        assertEquals(View.GONE, s.findViewById(R.id.show_comma).getVisibility());
        assertFalse(checked(s, R.id.vibration_check_txt));
    }

    @Test
    public void converterShowsTheChosenPlacesAndSeparatorStyle() {
        View tab = convert("1234567.5");
        // With default settings, 1,234,567.5 mm shows as 0.767125 miles, with 6 places.
        assertEquals("0.767125", row(tab, MILE));

        setting s = openSettings();
        ((SeekBar) s.findViewById(R.id.decimal_seekbar)).setProgress(2);
        // The "none" style drops separators; progress 2 gives 8 places.
        click(s, R.id.none);
        tab = convert("1234567.5");
        assertEquals("1234567.5", row(tab, MM));
        assertEquals("0.76712468", row(tab, MILE));

        s = openSettings();
        ((SeekBar) s.findViewById(R.id.decimal_seekbar)).setProgress(4);
        // The comma3 style groups by thousands, giving 1,234,567.5; progress 4 gives 10 places.
        click(s, R.id.comma3);
        tab = convert("1234567.5");
        assertEquals("1,234,567.5", row(tab, MM));
        assertEquals("0.7671246766", row(tab, MILE));

        // With the decimal check cleared, the mile row shows 0.7671, not the 10 places set above.
        click(openSettings(), R.id.decimal_check_txt);
        assertEquals("0.7671", row(convert("1234567.5"), MILE));
    }

    @Test
    public void longPressVibratesOnlyWhenVibrationIsOn() {
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE));
        longPress(lengthTab(), 3);
        // Vibration is off by default, so a long press records no vibration time.
        assertEquals(0, vibrator.getMilliseconds());

        setting s = openSettings();
        click(s, R.id.vibration_check_txt);
        longPress(lengthTab(), 3);
        // With vibration on, the long press vibrates for 100 ms.
        assertEquals(100, vibrator.getMilliseconds());

        // Clears the recorded time so the next check does not see the previous press.
        ShadowVibrator.reset();
        // Clicking the same settings activity again turns vibration back off.
        click(s, R.id.vibration_check_txt);
        longPress(lengthTab(), 3);
        assertEquals(0, vibrator.getMilliseconds());
    }
}
