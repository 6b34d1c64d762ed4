/*
 * Posts one notification for each call. On Android O and later it creates the push channel first
 * (creating an existing channel again leaves it as it is) and binds the builder to it. It then
 * wraps target in a PendingIntent keyed by a counter, so each notification keeps its own intent.
 */
package com.obtario.school.teacher.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.obtario.school.teacher.R;

/**
 * Posts the notification for a push message; tapping it opens target.
 */
public class InterActionManager {
    private static final String CHANNEL = "push";
    /**
     * Incremented before use, so the first notification gets id 1.
     */
    private static int notificationId = 0;

    public static void showNotification(Context ctx, String title, String text, Intent target) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(ctx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL);
        }
        // The context passed in may not be an Activity, so the target needs a new task to start
        // from the notification.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the fresh counter as request code makes each PendingIntent distinct; with one
        // fixed code, FLAG_UPDATE_CURRENT would replace the extras of earlier notifications.
        PendingIntent pending = PendingIntent.getActivity(ctx, ++notificationId, target,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.shape_placeholder)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true);
        // Uses the same id as the request code, so each message shows as a separate notification
        // instead of replacing the previous one.
        manager.notify(notificationId, builder.build());
    }
}
