package com.oblara.universal.utils;

/**
 * The app's log, under one tag; a null message is logged as "null" instead of throwing.
 */
public class Log {
    private static final String TAG = "UniversalCRM";

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
    }
}
