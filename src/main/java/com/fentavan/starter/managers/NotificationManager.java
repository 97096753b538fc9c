/*
 * Singleton that posts a high-priority notification with the given title and message; tapping it
 * opens SplashActivity in a fresh task. On Android O and later it first creates a notification
 * channel whose id is the TAG string, the same id given to the builder. Creating a channel that
 * already exists again each call is harmless. Every notification uses the same fixed id, so a new
 * one replaces the previous one instead of stacking.
 */
package com.fentavan.starter.managers;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fentavan.starter.R;
import com.fentavan.starter.views.activities.SplashActivity;

public class NotificationManager {

    private static final int NOTIFICATION_ID = 1;

    private static final String TAG = "NotificationManager";

    private static NotificationManager manager;

    private NotificationManager() {
    }

    public static NotificationManager getInstance() {
        if (manager == null) {
            manager = new NotificationManager();
        }

        return manager;
    }

    public void generateNotification(final Context context, final String title, final String message) {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK clears any existing task, so a tap restarts the app from
            // the splash screen. NEW_TASK is also required because context need not be an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TAG)
                    .setSound(notificationSound)
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.men_face)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));

            // Channels exist only from API 26. There, the channel's IMPORTANCE_HIGH decides how
            // the notification is shown, and setPriority above applies only to older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
                String name = context.getString(R.string.channel_name);
                String description = context.getString(R.string.channel_description);
                NotificationChannel notificationChannel = new NotificationChannel(TAG, name, importance);
                notificationChannel.setDescription(description);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
