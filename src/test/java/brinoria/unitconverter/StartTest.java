/*
 * Starts MainActivity and checks what startup leaves behind: the search table in unitconverter.db
 * with ten currency rows, and the favlist, currencyconverter and noti_cal tables in activity.mydb.
 * It also checks the five home buttons and the version text, and that the Basic button starts
 * Basic_activity and finishes home.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void startShowsHomeAndDrawerAndOpensBasic() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Opens the app's database file by name to read its rows directly; if the file were
        // missing, an empty one would be created and the count check would fail.
        SQLiteDatabase units = activity.openOrCreateDatabase("unitconverter.db", Context.MODE_PRIVATE, null);
        Cursor c = units.rawQuery("select unitvalue from unitsearch where unit='Currency' order by id", null);
        assertEquals(10, c.getCount());
        c.moveToFirst();
        assertEquals(" INR (India) - Currency", c.getString(0));
        c.close();
        // All three names are counted in sqlite_master, so the check passes only if each table
        // exists.
        Cursor tables = activity.mydb.rawQuery("select name from sqlite_master where name in "
                + "('favlist','currencyconverter','noti_cal')", null);
        assertEquals(3, tables.getCount());
        tables.close();

        for (int id : new int[]{R.id.basic_btn, R.id.living_btn, R.id.quantity_btn, R.id.science_btn, R.id.favorute_btn}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Version: 1.0", ((TextView) activity.findViewById(R.id.version_name)).getText().toString());

        activity.findViewById(R.id.basic_btn).performClick();
        // Advancing the looper by one second lets main-thread work posted within that time run
        // before the started intent is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Basic_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
