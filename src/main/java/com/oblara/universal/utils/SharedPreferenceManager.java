package com.oblara.universal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide holder of the app's preferences file, the one AppHelper uses.
 */
public class SharedPreferenceManager {
    private static SharedPreferenceManager instance;
    private final SharedPreferences preferences;

    private SharedPreferenceManager(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(AppHelper.sharedPrefID, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceManager(context);
        }
        return instance;
    }
}
