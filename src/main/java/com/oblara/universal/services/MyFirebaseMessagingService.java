/*
 * Receives push messages and turns them into user-visible notifications, unless the data payload
 * asks for a logout or carries one of two database types. onMessageReceived reads the "type" key
 * from the data map. "logout" clears the stored user session through AppHelper, and "delete-db"
 * and "redownload-db" get no action here. Every other case, including a missing "type", passes the
 * "message" value to sendNotification. sendNotification posts nothing unless the user's
 * notification flag in AppHelper is true, and on Android O and later it first registers the
 * channel that the builder then posts into.
 */
package com.oblara.universal.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oblara.universal.R;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.view.UserDashboardActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the id of the last posted notification; a fresh random value is drawn for each post.
     */
    private int notifyID;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Only the data payload is read, so a message without a "type" key is treated as a plain
        // notification.
        if (remoteMessage.getData().containsKey("type")) {
            if (remoteMessage.getData().get("type").equals("logout")) {
                AppHelper.removeUserDetailsFromPreferences();

            } else if (!remoteMessage.getData().get("type").equals("delete-db") &&
                    !remoteMessage.getData().get("type").equals("redownload-db")) {
                sendNotification(remoteMessage.getData().get("message"));
            }
        } else {
            sendNotification(remoteMessage.getData().get("message"));
        }
    }

    private void sendNotification(String msg) {
        if (AppHelper.getUserNotificationPref()){
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O. The same id is passed to the builder below so
            // the post lands in this channel, and creating an already existing channel again on
            // each message is accepted by the system.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "Universal_channel_01";
                String channelName = "Universal Notification Channel";
                String channelDescription = "Universal Notification Channel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                mChannel.setDescription(channelDescription);

                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.YELLOW);
                mChannel.enableVibration(true);
                mChannel.setShowBadge(true);
                // Pattern means wait 0 ms, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms.
                mChannel.setVibrationPattern(new long[]{0, 1000, 1000, 1000});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
            Intent resultIntent = new Intent(this, UserDashboardActivity.class);
            resultIntent.putExtra("start_fragment", "auction");

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent whose extras are refreshed; a tap opens the dashboard on its "auction"
            // fragment.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // BigTextStyle lets a long message expand beyond the single line that setContentText
            // shows.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(msg);
            bigTextStyle.setBigContentTitle(getString(R.string.app_name));

            Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION);
            // setPriority only matters before Android O; from O the channel's IMPORTANCE_HIGH
            // decides how the notification is presented.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,"Universal_channel_01")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(getString(R.string.app_name)).setContentText(msg)
                    .setAutoCancel(true)
                    .setStyle(bigTextStyle)
                    .setSound(defaultSoundUri).setContentIntent(resultPendingIntent)
                    .setTicker(msg).setPriority(Notification.PRIORITY_HIGH)
                    .setChannelId("Universal_channel_01")
                    .setVibrate(new long[]{0, 1000, 1000, 1000});
            Random myrand = new Random();
            // A random id makes it unlikely that a new notification replaces an earlier one that
            // is still shown.
            notifyID = myrand.nextInt();
            notificationManager.notify(notifyID, mBuilder.build());
        }

    }

}
