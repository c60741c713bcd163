package com.oblara.universal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.ForceUpdateChecker;
import com.oblara.universal.view.UserDashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseTest extends AppTest {

    @After
    public void clearRemoteConfig() {
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void deliver(String type, String message) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("100000000000@fcm.googleapis.com");
        if (type != null) {
            builder.addData("type", type);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(builder.addData("message", message).build());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void notificationPref(boolean on) {
        app().getSharedPreferences(AppHelper.sharedPrefID, Context.MODE_PRIVATE).edit()
                .putBoolean(AppHelper.userNotificationPref, on).commit();
    }

    /** Activated Remote Config values, as a fetch from Firebase's server leaves them. */
    private static void remoteValues(Map<String, String> values) throws Exception {
        String file = "frc_" + app().getString(R.string.google_app_id) + "_firebase_activate.json";
        ConfigCacheClient.getInstance(Runnable::run, ConfigStorageClient.getInstance(app(), file))
                .put(ConfigContainer.newBuilder().replaceConfigsWith(values).build());
    }

    @Test
    public void loginSubscribesToTheUsersTopicWithFirebaseStartedByApp() {
        // subscribeToTopic throws unless App has initialised FirebaseApp from the option strings
        login("9000000002", "ravi123", UserDashboardActivity.class);
        assertEquals("universal-crm-local", FirebaseApp.getInstance().getOptions().getProjectId());
        FirebaseMessaging.getInstance().subscribeToTopic("9000000002");
    }

    @Test
    public void logoutMessageClearsTheUser() {
        login("9000000002", "ravi123", UserDashboardActivity.class);
        deliver("logout", "");
        assertNull(AppHelper.getUserDetailsFromPreferences());
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void messageIsNotifiedOnlyWhenThePreferenceIsOn() {
        login("9000000002", "ravi123", UserDashboardActivity.class);
        deliver(null, "Stock arrived");
        deliver("delete-db", "ignored");
        assertTrue(notifications().isEmpty());
        notificationPref(true);
        deliver("redownload-db", "ignored");
        deliver("offer", "Diwali offer");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Universal CRM", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Diwali offer", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UserDashboardActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dashboardAsksForUpdateOnlyWhenRemoteValuesRequireANewerVersion() throws Exception {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        for (Object dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof android.app.AlertDialog);
        }
        Map<String, String> values = new HashMap<>();
        values.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, "true");
        values.put(ForceUpdateChecker.KEY_CURRENT_VERSION, "2.1.0");
        values.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/universal");
        remoteValues(values);
        UserDashboardActivity next = AppTest.next(launch(), UserDashboardActivity.class);
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://store.example/universal", store.getDataString());
        assertTrue(next.isFinishing());
    }
}
