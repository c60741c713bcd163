/*
 * Provides stateless static helpers used across the app: date and email checks, network and
 * airplane-mode checks, stream and bitmap cleanup, a device identifier, hashing, number and date
 * formatting, API status parsing, a dialog shortcut and ListView sizing. The methods share no
 * state. The only internal calls are getDeviceID using the installation-file helpers and
 * isInternetAvailable using isAirplaneModeEnable.
 */
package com.oblara.universal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.oblara.universal.constants.AppConstants;
import com.oblara.universal.dialogs.CommonDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

/*
 * Common Utility class to provide commonly used functions
 */
public class CommonUtils {

    /**
     * Compares calendar year, month and day from the deprecated Date getters in the default time
     * zone, so two times on the same day compare equal.
     */
    public static boolean isSameDates(Date d1, Date d2) {
        return d1.getYear() == d2.getYear() && d1.getMonth() == d2.getMonth() && d1.getDate() == d2.getDate();
    }

    /**
     * Null or empty input returns false before the pattern is tried.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isInternetAvailable(Context context) {

        // Airplane mode short-circuits to offline even if Wi-Fi has been switched back on.
        if (isAirplaneModeEnable(context)) {
            return false;
        }

        boolean networkStatus = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (null != networkInfo) {
                    // A network that is still connecting counts as available; any exception leaves
                    // the result false.
                    networkStatus = networkInfo.isConnectedOrConnecting();
                }
            }
        } catch (Exception e) {
        }

        return networkStatus;
    }

    public static boolean isAirplaneModeEnable(Context context) {
        // A missing setting reads as 0, meaning off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }


    /**
     * Copies the input stream into the output stream, ignoring any errors.
     */
    public static void copyStream(InputStream input, OutputStream output) {
        try {
            // Copies in 1 KB chunks until read returns -1. An error stops the copy silently and
            // can leave partial output, and neither stream is closed here.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {

        }
    }

    public static void closeStreamSilently(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // The isRecycled check avoids recycling the same bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycleImageView(ImageView imageView) {
        final Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable && ((BitmapDrawable) imageView.getDrawable()).getBitmap() != null) {
            ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
        }
        // Clearing the drawable keeps the view from drawing a recycled bitmap.
        imageView.setImageDrawable(null);
    }

    /**
     * Logs the all the values in bundle
     *
     * @param bundle the bundle to log
     */
    public static void logBundleValues(Bundle bundle) {
        if (bundle != null) {
            Log.e("logBundleValues");
            for (String key : bundle.keySet()) {
                // Values whose text is "true" in any case go to the error log and everything else
                // to debug, which makes set flags stand out.
                if (bundle.get(key).toString().equalsIgnoreCase("true")) {
                    Log.e(key + " : " + bundle.get(key));
                } else {
                    Log.d(key + " : " + bundle.get(key));
                }
            }
        } else {
            Log.e("Bundel Is Null!");
        }
    }

    public static String getDeviceID(Activity act) {
        // When ANDROID_ID is null or empty, falls back to a random UUID stored once in the app's
        // INSTALLATION file, so later calls return the same id; file errors are rethrown
        // unchecked.
        String deviceID = Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceID == null || deviceID.equalsIgnoreCase("")) {
            File installation = new File(act.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                deviceID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return deviceID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Bytes are decoded with the platform default charset, the same one getBytes uses in
        // writeInstallationFile.
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

    public static String getEncriptedData(String data) {
        String hash = null;
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data.getBytes());
            byte[] md5hash = md.digest();
            // Signum 1 keeps the number non-negative, and toString(16) drops leading zeros, so the
            // hex can be shorter than 32 characters; the method returns null if MD5 is
            // unavailable.
            hash = (new BigInteger(1, md5hash)).toString(16);
        } catch (NoSuchAlgorithmException e) {
        }
        return hash;
    }

    public static void logKeyHash(Activity context) {
        // Logs the hash of each signing key
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.dekkoh",
                    PackageManager.GET_SIGNATURES);
            // Each signing certificate is SHA-1 digested and logged as Base64; a missing package
            // or algorithm simply logs nothing.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    public static String ConvertSecondsToFormatted(double value) {
        // The cast binds before %, so hours is whole hours mod 24 and minutes is whole minutes mod
        // 60. For example, 90061 gives 1 day, 1 hour, 1 minute and 1 second, formatted
        // "01:01:01:01". Zero or negative input returns "".
        double daysInDouble = (value / 3600) / 24;
        double hoursInDouble = value / 3600;
        int hours = (int) hoursInDouble % 24;
        double minutesInDouble = value / 60;
        int minutes = (int) minutesInDouble % 60;
        int seconds = (int) (value % 60);
        int days = (int) daysInDouble;
        String result = "";
        if (value > 0) {
            // Each field is padded to at least two digits; 100 days or more prints three digits.
            if (days < 10) {
                result = result + "0" + days + ":";
            } else {
                result = result + days + ":";
            }
            if (hours < 10) {
                result = result + "0" + hours + ":";
            } else {
                result = result + hours + ":";
            }
            if (minutes < 10) {
                result = result + "0" + minutes + ":";
            } else {
                result = result + minutes + ":";
            }

            if (seconds < 10) {
                result = result + "0" + seconds;
            } else {
                result = result + seconds;
            }
        }
        return result;
    }

    public static Boolean CheckAPIStatus(JSONObject jsonObject) {
        // Only the "status" key is read and cast to Boolean; when it is absent the result stays
        // false.
        Iterator<String> iter = jsonObject.keys();
        Boolean status = false;
        while (iter.hasNext()) {
            String key = iter.next();
            if (!key.equals("status")) {
                continue;
            }
            try {
                status = (Boolean) jsonObject.get(key);
            } catch (org.json.JSONException e) {
                // Something went wrong!
            }
            break;
        }
        return status;
    }

    public static double getRoundedValue(double val, int decimal_places) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below that,
        // rounds to 2.67 at two places even with HALF_UP.
        BigDecimal bd = new BigDecimal(val);
        bd = bd.setScale(decimal_places, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public static String FormatNumericValue(double val) {
        try {
            // Uses the default locale, so the decimal separator may be a comma.
            return String.format("%.2f", val);
        } catch (Exception e) {
            return "";
        }

    }

    public static void showAlertDialog(Activity activity, String header_text, String message, boolean cancelable) {
        CommonDialog commonDialog = new CommonDialog(activity, cancelable);
        commonDialog.message = message;
        commonDialog.header_text = header_text;
        // Always shown as an "error" type dialog, whatever the header text.
        commonDialog.dialog_type = "error";
        commonDialog.show();
    }

    public static String convertToDBDateFormat(String date) {
        String db_date = "";
        try {
            // Reverses the three dash-separated parts (a-b-c becomes c-b-a), then parses and
            // re-formats them with DATE_FORMAT_DB to normalise the result. Fewer than three parts
            // or a parse failure returns "".
            String[] date_parts = date.split("-");
            String formattedDate = date_parts[2] + "-" + date_parts[1] + "-" + date_parts[0];
            Date convertedDate = AppConstants.DATE_FORMAT_DB.parse(formattedDate);
            db_date = AppConstants.DATE_FORMAT_DB.format(convertedDate);
        } catch (Exception e) {
        }
        return db_date;
    }

    public static String convertToNormalDateFormat(String date) {
        String db_date = "";
        try {
            // Keeps the part order and only round-trips the string through DATE_FORMAT_NORMAL; any
            // failure returns "".
            String[] date_parts = date.split("-");
            String formattedDate = date_parts[0] + "-" + date_parts[1] + "-" + date_parts[2];
            Date convertedDate = AppConstants.DATE_FORMAT_NORMAL.parse(formattedDate);
            db_date = AppConstants.DATE_FORMAT_NORMAL.format(convertedDate);
        } catch (Exception e) {
        }
        return db_date;
    }

    /**** Method for Setting the Height of the ListView dynamically,
     **** based on the measured heights of all its items ****/
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        // The total is the padding, plus each item's unconstrained measured height, plus one
        // divider between each pair of items. For example, 3 items of 50 px, 10 px padding top and
        // bottom and 2 px dividers give 20 + 150 + 4 = 174.
        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            // Rows created without a parent may lack layout params, so WRAP_CONTENT params are set
            // to let measure run.
            if (view instanceof ViewGroup)
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
