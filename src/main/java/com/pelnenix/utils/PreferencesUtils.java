package com.pelnenix.utils;

import android.content.Context;

/**
 * Reads and writes single string values in a named private preferences file.
 */
public final class PreferencesUtils {

    private PreferencesUtils() {
    }

    public static String getString(Context context, String prefsName, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
