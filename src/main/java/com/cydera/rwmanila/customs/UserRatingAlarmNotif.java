/*
 * Posts a prompt to rate a redeemed e-voucher when its broadcast arrives, passing the voucher
 * title and id from the broadcast on to MainActivity. onReceive stores the NotificationManager in
 * a field, copies the extras into the launch intent and wraps that intent in a PendingIntent over
 * MainActivity's parent stack. It then makes sure the channel it shares with EVoucherExpireAlarm
 * exists on O and later, and posts the notification. The field must be set before
 * createRatingChannel uses it.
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

public class UserRatingAlarmNotif extends BroadcastReceiver {
    private NotificationManager notificationManager;
    private int notificationId = 0;

    private void createRatingChannel(Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "com.cydera.rwmanila";
            CharSequence channelName = "Evoucher Rating Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);
            // Whichever receiver runs first creates the shared channel, and later calls from
            // either receiver only refresh its name and description, so this text follows the
            // latest title.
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
        // MainActivity receives a fixed marker value under ARG_USER_RATING_NOTIF, plus the
        // broadcast's title and voucher id, which are null when the broadcast lacks them.
        intnt.putExtra("ARG_USER_RATING_NOTIF", "ARG_USER_RATING_NOTIF");
        intnt.putExtra("ARG_USER_RATING_NOTIF_TITLE", intent.getStringExtra("ARG_USER_RATING_NOTIF_TITLE"));
        intnt.putExtra("ARG_USER_RATING_NOTIF_EVOUCHER_ID", intent.getStringExtra("ARG_USER_RATING_NOTIF_EVOUCHER_ID"));

        // The id is read as an int under the same key name, and it defaults to 0 when no int is
        // present.
        notificationId = intent.getIntExtra("ARG_USER_RATING_NOTIF", 0);


        PendingIntent pendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intnt);

        // With FLAG_UPDATE_CURRENT, two broadcasts that share an id also share one PendingIntent
        // whose extras become the latest voucher's, so an older notification with that id opens
        // with the newer title and id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Can use FLAG_IMMUTABLE
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The content text repeats the title extra and shows null if that extra is missing.
        Notification.Builder notificationBuilder =
                new Notification.Builder(context)
                        .setSubText("User Rating Alert!")
                        .setContentText("Rate your experience after redeeming " + intent.getStringExtra("ARG_USER_RATING_NOTIF_TITLE"))
                        .setTicker("Evoucher Rating Alert!")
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
