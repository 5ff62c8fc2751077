/*
 * Posts a notification about vouchers expiring today when its broadcast arrives. onReceive stores
 * the NotificationManager in a field and builds a PendingIntent that opens MainActivity over its
 * parent stack. It then creates the notification channel on Android O and later and posts the
 * notification under the id taken from the broadcast. The field must be set before
 * createRatingChannel runs, because that method uses it.
 */
package com.cydera.rwmanila.customs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;

public class EVoucherExpireAlarm extends BroadcastReceiver {
    private NotificationManager notificationManager;
    private int notificationId = 0;

    /**
     * On O and later a notification is not shown if its channel does not exist, so this runs
     * before notify. Once a channel exists, repeat calls only update its name and description, and
     * its importance and silent sound stay as they were first created.
     */
    private void createRatingChannel(Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "com.cydera.rwmanila";
            CharSequence channelName = "Evoucher Rating Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);
            // If the broadcast lacks ARG_USER_RATING_NOTIF_TITLE, the concatenation inserts the
            // text null.
            notificationChannel.setDescription("Rate your experience after redeeming " + intent.getStringExtra("ARG_USER_RATING_NOTIF_TITLE"));
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.canShowBadge();
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(null, null);
            notificationChannel.setImportance(3);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intnt = new Intent(context, MainActivity.class);

        // A missing extra gives 0, and posting again with the same id replaces the earlier
        // notification instead of adding a second one.
        notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);

        PendingIntent pendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // The parent stack goes in before MainActivity, so pressing Back in the opened activity
        // walks through its declared parents.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intnt);

        // The id doubles as the PendingIntent request code, so alarms with different ids get
        // separate intents, while FLAG_UPDATE_CURRENT refreshes an existing intent that shares the
        // id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Can use FLAG_IMMUTABLE
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification.Builder notificationBuilder =
                new Notification.Builder(context)
                        .setSubText("Riminder!")
                        .setContentText("You have voucher(s) that will be expiring today.")
                        .setTicker("Gift Vouchers Expiration")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        createRatingChannel(intent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("com.cydera.rwmanila");
        }

        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }
}
