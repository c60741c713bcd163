package com.oblara.universal.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the server (DB) and of the screens (NORMAL), and the folder for photos and
 * downloaded reports.
 */
public class AppConstants {
    public static final SimpleDateFormat DATE_FORMAT_DB = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_NORMAL = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /**
     * Under the app's own external files folder, so no storage permission is needed to write it;
     * App sets it at start.
     */
    public static String APP_TEMP_DIRECTORY;
}
