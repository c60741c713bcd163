package com.oblara.universal.constants;

import com.oblara.universal.App;

import java.io.File;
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
     * Under the app's own external files folder, so no storage permission is needed to write it.
     * Read once App has started.
     */
    public static final String APP_TEMP_DIRECTORY =
            new File(App.getContext().getExternalFilesDir(null), "temp").getAbsolutePath();
}
