package brinoria.unitconverter;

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
public class ScienceConvertersTest {

    @Test
    public void workDensityPressureCurrentPowerForceConvertSwitchUnitOnLongPressAndShare() {
        Science_activity science = openFromHome();

        View work = tab(science, 0);
        type(work, "1000");
        assertEquals("1", row(work, 1));
        assertEquals("239.005736", row(work, 2));
        longPress(work, 4);
        assertEquals(" kW-h (KiloWatt-Hour)", label(work));
        assertEquals("3,600,000,000", row(work, 0));

        View density = tab(science, 1);
        type(density, "1");
        assertEquals("1", row(density, 4));
        assertEquals("1,000", row(density, 8));
        longPress(density, 8);
        assertEquals("kg/m3 (KiloGram/Cubic Metre)", label(density));
        assertEquals("0.001", row(density, 4));

        View pressure = tab(science, 2);
        type(pressure, "1");
        assertEquals("1.01325", row(pressure, 5));
        longPress(pressure, 5);
        assertEquals(" b (Bar)", label(pressure));
        assertEquals("100,000", row(pressure, 1));
        assertEquals("0.986923", row(pressure, 0));

        View current = tab(science, 3);
        type(current, "1");
        assertEquals("0.001", row(current, 1));
        longPress(current, 4);
        assertEquals(" A (Ampere)", label(current));
        assertEquals("1,000", row(current, 3));
        assertEquals("0.001", row(current, 5));

        View power = tab(science, 4);
        type(power, "1000");
        assertEquals("1", row(power, 1));
        assertEquals("1.359622", row(power, 4));
        longPress(power, 1);
        assertEquals(" kW (KiloWatt)", label(power));
        assertEquals("1,000,000", row(power, 0));

        View force = tab(science, 5);
        type(force, "10");
        assertEquals("1.019716", row(force, 4));
        assertEquals("2.248089", row(force, 8));
        longPress(force, 4);
        assertEquals(" kgf (Kilogram-force)", label(force));
        assertEquals("98.0665", row(force, 0));

        science.findViewById(R.id.share_img).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent chooser = shadowOf(science).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Force convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("10\t kgf (Kilogram-force) =") && text.contains("98.0665 N(Newton)"));
    }

    @Test
    public void forceJoulePerCentimetre() {
        View force = tab(openFromHome(), 5);
        type(force, "1");
        assertEquals("0.01", row(force, 6));
        longPress(force, 8);
        assertEquals("0.044482", row(force, 6));
        longPress(force, 6);
        assertEquals("100", row(force, 0));
        assertEquals("10.197162", row(force, 4));
        assertEquals("22.480894", row(force, 8));
    }

    private Science_activity openFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.science_btn).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Science_activity.class, next).setup().get();
    }

    /** Selects the tab and returns the view of the fragment the pager shows for it. */
    private View tab(Science_activity activity, int position) {
        activity.tabLayout.getTabAt(position).select();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no visible fragment on tab " + position);
    }

    private void type(View page, String value) {
        ((EditText) page.findViewById(R.id.input_edt_txt)).setText(value);
        ShadowLooper.idleMainLooper();
    }

    private void longPress(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private String label(View page) {
        return ((TextView) page.findViewById(R.id.spi_txt_view)).getText().toString();
    }

    /** The value column of the given result row, as the list shows it. */
    private String row(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.txts10)).getText().toString();
    }
}
