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
public class LivingConvertersTest {

    @Test
    public void timeSpeedTempCookingConvertSwitchUnitOnLongPressAndShare() {
        Living_activity living = openFromHome();

        View time = tab(living, 0);
        type(time, "1");
        assertEquals("0.001", row(time, 1));
        assertEquals("0.000017", row(time, 2));
        longPress(time, 3);
        assertEquals(" hr (Hour)", label(time));
        assertEquals("3,600,000", row(time, 0));
        assertEquals("0.041667", row(time, 4));

        View speed = tab(living, 1);
        type(speed, "1");
        assertEquals("3.28084", row(speed, 1));
        assertEquals("3.6", row(speed, 5));
        assertEquals("2.236936", row(speed, 6));
        longPress(speed, 5);
        assertEquals(" km/hr (KiloMetre/Hour)", label(speed));
        assertEquals("0.277778", row(speed, 0));

        View temp = tab(living, 3);
        type(temp, "50");
        assertEquals("122", row(temp, 1));
        assertEquals("323.15", row(temp, 2));
        assertEquals("40", row(temp, 3));
        longPress(temp, 2);
        assertEquals("k (kelvin)", label(temp));
        assertEquals("-223.15", row(temp, 0));
        assertEquals("-369.67", row(temp, 1));

        View cooking = tab(living, 4);
        type(cooking, "2");
        assertEquals("4.928922", row(cooking, 6));
        longPress(cooking, 7);
        assertEquals(" L (Litre)", label(cooking));
        assertEquals("400", row(cooking, 1));
        assertEquals("2,000", row(cooking, 6));
        assertEquals("0.002", row(cooking, 8));

        living.findViewById(R.id.share_img).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent chooser = shadowOf(living).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Cooking convertion ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("2\t L (Litre) =") && text.contains("2,000 ml"));
    }

    @Test
    public void speedFromMetrePerMinuteAndFootPerMinute() {
        View speed = tab(openFromHome(), 1);
        longPress(speed, 2);
        type(speed, "1000000000");
        assertEquals("1,000,000", row(speed, 4));
        assertEquals("0.055594", row(speed, 7));
        longPress(speed, 3);
        assertEquals("14,810.495627", row(speed, 8));
    }

    private Living_activity openFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.living_btn).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Living_activity.class, next).setup().get();
    }

    /** Selects the tab and returns the view of the fragment the pager shows for it. */
    private View tab(Living_activity activity, int position) {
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
