/*
 * Each method looks up the same preferences file by name and does one read or one write. Writes
 * use commit, so a read made right after a put already sees the new value.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, all kept in one private preferences file. Missing keys
 * read as "", 0 or false.
 */
public class SharedPreference {

    /**
     * Renaming this file leaves every value saved under the old name unread.
     */
    private static final String PREFS_NAME = "unitconverter_prefs";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putString(key, value);
        // commit writes to disk before returning and reports success; the result is ignored here.
        editor.commit();
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
