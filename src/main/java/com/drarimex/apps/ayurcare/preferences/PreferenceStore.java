/*
 * Wraps one private SharedPreferences file in static boolean accessors; init must run once with a
 * Context first, because every other method reads the static prefs field that it sets.
 */
package com.drarimex.apps.ayurcare.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static SharedPreferences prefs;
    public static void init(Context ctx) {
        prefs = ctx.getSharedPreferences("HelloWorldDb", Context.MODE_PRIVATE);
    }



    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(key, value);
        // commit writes synchronously on the calling thread.
        e.commit();
    }

    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean _default) {
        return prefs.getBoolean(key, _default);
    }

}
