/*
 * Tests Firebase behaviour through the app under AppTest: topic subscription at login, handling of
 * pushed messages, and the update prompt driven by Remote Config. Messages are delivered by
 * building a RemoteMessage and passing it straight to a newly set-up MyFirebaseMessagingService.
 * Remote Config values are planted by writing them into the fetched-values cache file. restartApp
 * then clears Firebase state and reruns App.onCreate, so the app starts over with those values.
 * Remote Config's cached clients are cleared after each test so planted values do not carry over.
 */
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
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.oblara.universal.App;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseTest extends AppTest {

    /**
     * Runs alongside AppTest's clearFirebase; the Remote Config cache and storage clients keep
     * static instances that would otherwise hand a later test this test's values.
     */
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
        // A null type leaves the data with no "type" key, so the message arrives as a plain one.
        if (type != null) {
            builder.addData("type", type);
        }
        // Each message gets a freshly created and started service instance, with onMessageReceived
        // called directly on the test thread.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(builder.addData("message", message).build());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void notificationPref(boolean on) {
        // commit() writes synchronously, so the service sees the new value on the very next
        // delivery.
        app().getSharedPreferences(AppHelper.sharedPrefID, Context.MODE_PRIVATE).edit()
                .putBoolean(AppHelper.userNotificationPref, on).commit();
    }

    /** Remote Config values as a fetch from Firebase's servers leaves them, not yet activated. */
    private static void fetchedValues(Map<String, String> values) throws Exception {
        // The file is named after this app's google_app_id, so the app's own Remote Config
        // instance reads these values when it activates.
        String file = "frc_" + app().getString(R.string.google_app_id) + "_firebase_fetch.json";
        // Runnable::run makes the cache write finish on this thread before the method returns.
        ConfigCacheClient.getInstance(Runnable::run, ConfigStorageClient.getInstance(app(), file))
                .put(ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(new Date()).build());
    }

    /**
     * Starts the app again as Android does in a new process: Firebase anew, then App. Firebase
     * Messaging keeps its topic store, with an earlier test's preferences, in a static field.
     */
    private void restartApp() throws Exception {
        // Firebase and Remote Config instances are cleared before App.onCreate, so it initializes
        // them anew and reads the fetched file again.
        clearFirebase();
        clearRemoteConfig();
        // Dropping the weak reference makes the next FirebaseMessaging build its topic store from
        // the current preferences.
        ReflectionHelpers.setStaticField(Class.forName("com.google.firebase.messaging.TopicsStore"), "topicsStoreWeakReference", null);
        ((App) app()).onCreate();
    }

    @Test
    public void loginSubscribesToTheUsersTopic() throws Exception {
        // The restart makes the login subscribe through a freshly initialized FirebaseMessaging.
        restartApp();
        login("9000000002", "ravi123", UserDashboardActivity.class);
        // FirebaseMessaging queues the topic operation until Play services carry it out.
        SharedPreferences topics = app().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // An entry "S!<topic>" is a queued subscribe; here the topic is the logged-in user's
        // mobile number.
        waitUntil(() -> topics.getString("topic_operation_queue", "").contains("S!9000000002"));
    }

    @Test
    public void logoutMessageClearsTheUser() {
        login("9000000002", "ravi123", UserDashboardActivity.class);
        // Only the type drives the logout here; the message is empty.
        deliver("logout", "");
        assertNull(AppHelper.getUserDetailsFromPreferences());
        // After logout, a launch starts no further activity, whereas a logged-in launch forwards
        // to the dashboard, as the update test shows.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void messageIsNotifiedOnlyWhenThePreferenceIsOn() throws Exception {
        login("9000000002", "ravi123", UserDashboardActivity.class);
        // Before the preference is turned on, neither a message without a type nor a delete-db
        // message posts a notification.
        deliver(null, "Stock arrived");
        deliver("delete-db", "ignored");
        assertTrue(notifications().isEmpty());
        notificationPref(true);
        // With the preference on, only the offer is counted; the redownload-db message posts
        // nothing.
        deliver("redownload-db", "ignored");
        deliver("offer", "Diwali offer");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Universal CRM", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Diwali offer", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is the one wrapped by the notification's PendingIntent.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UserDashboardActivity.class.getName(), opens.getComponent().getClassName());
        // each notification still opens the app after another was tapped
        deliver("offer", "Onam offer");
        // Sends both notifications' PendingIntents in turn; sending a cancelled one would throw,
        // so this fails if firing one cancels the other.
        for (Notification shown : notifications()) {
            shown.contentIntent.send();
        }
    }

    @Test
    public void dashboardAsksForUpdateOnlyWhenRemoteValuesRequireANewerVersion() throws Exception {
        login("9000000002", "ravi123", UserDashboardActivity.class);
        // A plain login brings up no platform AlertDialog while no Remote Config values have been
        // planted.
        for (Object dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof android.app.AlertDialog);
        }
        Map<String, String> values = new HashMap<>();
        values.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, "true");
        values.put(ForceUpdateChecker.KEY_CURRENT_VERSION, "2.1.0");
        values.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/universal");
        // The values are written as fetched but not activated; App's startup during the restart
        // activates them.
        fetchedValues(values);
        restartApp();
        // The activation that App starts is done before the user gets past the login screen.
        waitUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean(ForceUpdateChecker.KEY_UPDATE_REQUIRED));
        // Launching with the saved login forwards to the dashboard, which shows the update prompt.
        UserDashboardActivity next = AppTest.next(launch(), UserDashboardActivity.class);
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the update URL, seen as the next activity the application
        // started.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://store.example/universal", store.getDataString());
        // After sending the user to the store, the dashboard finishes itself.
        assertTrue(next.isFinishing());
    }
}
