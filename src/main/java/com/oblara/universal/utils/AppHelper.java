/*
 * Stores and reads the signed-in user's state in SharedPreferences, and adds a few date, number
 * and MIME helpers. The user profile is saved as Gson JSON under UserProfileSharedPrefsID in the
 * sharedPrefID file. getUserLoginState derives login from whether that JSON yields a profile with
 * a user id. Master data lives in a separate masterPrefsID file, under a key with the same string.
 * removeUserDetailsFromPreferences is the logout path: it drops the topic subscription, the
 * profile and the notification flag, then empties the case managers.
 */
package com.oblara.universal.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.oblara.universal.App;
import com.oblara.universal.models.AllCaseManager;
import com.oblara.universal.models.CurrentCaseManager;
import com.oblara.universal.models.MasterDataWrapper;
import com.oblara.universal.models.UserProfile;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AppHelper {
    /**
     * Preferences file that holds the profile JSON, the notification flag and the service data
     * markers.
     */
    public static final String sharedPrefID = "AppPrefsUElecs";
    public static final String UserProfileSharedPrefsID = "UserProfileUElecs";
    public static final String dashboardDataSharedPrefsID = "DashboardDataUElecs";
    public static final String userNotificationPref = "UserNotificationUElecs";
    public static final String masterPrefsID = "masterPrefsIDUElecs";

    public static void setUserProfileInPreferences(UserProfile userProfile) {
        SharedPreferences sp = App.getContext().getSharedPreferences(sharedPrefID, Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sp.edit();
        Gson gson = new Gson();
        mEditor.putString(UserProfileSharedPrefsID, gson.toJson(userProfile));
        // commit writes synchronously, so the profile can be read back as soon as this returns.
        mEditor.commit();

    }

    public static UserProfile getUserDetailsFromPreferences() {
        try {

            SharedPreferences mSharedPreference = App.getContext().getSharedPreferences(sharedPrefID, Activity.MODE_PRIVATE);
            String defaultValue = "";
            Gson gson = new Gson();
            // With no saved profile the empty default makes Gson return null rather than throw, so
            // callers get null; only malformed JSON reaches the catch and yields an empty
            // UserProfile.
            String json = mSharedPreference.getString(UserProfileSharedPrefsID, defaultValue);
            UserProfile userProfile = gson.fromJson(json, UserProfile.class);
            return userProfile;
        } catch (Exception e) {
            return new UserProfile();
        }
    }


    public static boolean getUserNotificationPref() {
        SharedPreferences mSharedPreference = App.getContext().getSharedPreferences(sharedPrefID, Activity.MODE_PRIVATE);
        // Defaults to false, so notifications stay suppressed until the flag is stored as true;
        // logout removes it again.
        return mSharedPreference.getBoolean(userNotificationPref, false);
    }

    public static void removeUserDetailsFromPreferences() {
        try {
            // A failure here, such as there being no saved profile, is swallowed so that the local
            // data below is still cleared.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(getUserDetailsFromPreferences().getUser_id());
        }
        catch (Exception e){

        }
        SharedPreferences mSharedPreference = App.getContext().getSharedPreferences(sharedPrefID, Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreference.edit();
        mEditor.remove(UserProfileSharedPrefsID);
        mEditor.remove(userNotificationPref);
        // apply writes to disk asynchronously, but the in-memory preferences already reflect the
        // removal.
        mEditor.apply();
        AllCaseManager.clearAllCases();
        CurrentCaseManager.clearCartProducts();
        CurrentCaseManager.removeCase();
    }

    public static boolean checkServiceDataFromPreferences(Context _context, GregorianCalendar gCal) {
        SharedPreferences mSharedPreference = _context.getSharedPreferences(sharedPrefID, Activity.MODE_PRIVATE);
        // The month is Calendar's zero-based index, followed directly by the year with no
        // separator; month index 2 gives "ServiceDataList2" then the year digits.
        String serviceDataID = "ServiceDataList" + gCal.get(Calendar.MONTH) + gCal.get(Calendar.YEAR);
        return mSharedPreference.contains(serviceDataID);
    }

    public static String formatDecimalValue(double val) {
        // "0.00" forces exactly two decimals: 3.456 becomes "3.46" and 5 becomes "5.00".
        String formatted = new DecimalFormat("0.00").format(val);
        return formatted;
    }

    /**
     * Requests whichever of the two storage permissions is not yet granted, with request code
     * 9080, and returns false while a request is pending. It returns true below Android M or when
     * both permissions are already granted.
     */
    private boolean checkAndRequestCameraPermissions(Activity activity) {
        int storagePermissionReadCheck = 0;
        int storagePermissionWriteCheck = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            storagePermissionReadCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            storagePermissionWriteCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            List<String> listPermissionsNeeded = new ArrayList<>();
            if (storagePermissionReadCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (storagePermissionWriteCheck != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 9080);
                return false;
            }
        }
        return true;
    }

    public static boolean getUserLoginState() {
        // Each check deserializes the profile again; a null profile, or one without a user id,
        // counts as logged out.
        if (getUserDetailsFromPreferences() != null &&
                getUserDetailsFromPreferences().getUser_id() != null) {
            return true;
        } else return false;
    }

    public static void saveMastersInPreference(MasterDataWrapper masterDataWrapper){
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(masterPrefsID, Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        mEditor.putString(masterPrefsID, gson.toJson(masterDataWrapper));
        mEditor.commit();
    }

    public static MasterDataWrapper getMastersFromPreferences(){
        SharedPreferences mSharedPreference = App.getContext().getSharedPreferences(masterPrefsID, Activity.MODE_PRIVATE);
        String defaultValue = "";
        Gson gson = new Gson();
        String json = mSharedPreference.getString(masterPrefsID, defaultValue);
        // Returns null when nothing was saved, because the empty default deserializes to null.
        MasterDataWrapper masterDataWrapper = gson.fromJson(json, MasterDataWrapper.class);
        return masterDataWrapper;
    }

    public static String dateInGeneralFormat() {
        // Calendar.MONTH is zero-based, hence the +1 below; day and month are left-padded to two
        // digits, giving dd-MM-yyyy.
        String day = StringUtils.leftPad(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), 2, "0");
        String month = StringUtils.leftPad(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1), 2, "0");
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String generalDateString = day + "-" + month + "-" + year;
        return generalDateString;
    }

    public static String firstDateInGeneralFormat() {
        // Same format as dateInGeneralFormat, with the day fixed at 01 for the first of the
        // current month.
        String day = StringUtils.leftPad(String.valueOf(1), 2, "0");
        String month = StringUtils.leftPad(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1), 2, "0");
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String generalDateString = day + "-" + month + "-" + year;
        return generalDateString;
    }

    public static void sendSMS(String mobileNo, String message) {
    }

    public static String getMimeType(String url) {
        String type = null;
        // Returns null when the URL has no extension that MimeTypeMap knows.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
