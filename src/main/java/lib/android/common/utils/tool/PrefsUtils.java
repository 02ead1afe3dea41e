/*
 * Thin typed wrappers over one private SharedPreferences file named app_prefs, reached through the
 * application context so any Context gives the same file. Writes use apply, which updates memory
 * at once and saves to disk in the background. Reads fall back to the empty string, 0, 0L or
 * false.
 */
package lib.android.common.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContext;

/**
 * SharedPreferences 读写
 */
public class PrefsUtils {

    public static final String PREFS_NAME = "app_prefs";

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key gives "".
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    /**
     * Overloads without a Context use the app-wide AppContext instead.
     */
    public static String getString(String key) {
        return getString(AppContext.getAppContext(), key);
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key gives 0, so a stored 0 and no entry cannot be told apart.
        return getPrefs(context).getLong(key, 0L);
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * Unlike the Context overload, the caller chooses the default here.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs(AppContext.getAppContext()).getBoolean(key, defValue);
    }
}
