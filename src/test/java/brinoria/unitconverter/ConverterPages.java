package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The converter screens as the tests drive them: open, pick a tab, type, read and long-press rows, share. */
final class ConverterPages {

    private ConverterPages() {
    }

    /** Home, a tap on its button, and the activity that tap starts. */
    static <T extends Activity> T openFromHome(int buttonId, Class<T> type) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Selects the tab as a tap does and returns the view of the fragment the pager shows for it. */
    static View page(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    /** Types the value into the page's field and returns the value column of the result rows. */
    static String[] type(View page, String value) {
        ((EditText) page.findViewById(R.id.input_edt_txt)).setText(value);
        ShadowLooper.idleMainLooper();
        return rows(page);
    }

    /** The value column of every result row. */
    static String[] rows(View page) {
        String[] values = new String[((ListView) page.findViewById(R.id.output_list)).getAdapter().getCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = row(page, i);
        }
        return values;
    }

    /** The result row at the position, as the list's adapter builds it. */
    static View rowView(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        return list.getAdapter().getView(position, null, list);
    }

    /** The value column of the result row at the position. */
    static String row(View page, int position) {
        return text(rowView(page, position), R.id.txts10);
    }

    /** Long-presses the row as Android does: the list's OnItemLongClickListener with the row, position and id. */
    static void longPress(View page, int position) {
        ListView list = page.findViewById(R.id.output_list);
        list.getOnItemLongClickListener().onItemLongClick(list, rowView(page, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The unit label of the page (the spinner's text). */
    static String label(View page) {
        return text(page, R.id.spi_txt_view);
    }

    /** Taps Share, checks a chooser opened and returns the intent it offers. */
    static Intent share(Activity activity) {
        activity.findViewById(R.id.share_img).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Runs the steps with spinners that call their listener only when the selection changes, as on a device. */
    static void withRealSpinnerSelection(Runnable steps) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            steps.run();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The text of the TextView with the id inside the view. */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
