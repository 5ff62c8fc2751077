/*
 * Turns itself into a foreground service on each start command by posting a low-importance ongoing
 * notification under a fixed id, and removes that notification when it is destroyed. Binding
 * returns null, so it is driven only by start and stop calls.
 */
package com.sinch.sdk.rtc.rtc_video

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.sinch.sdk.rtc.plugin.R

/**
 * Runs while the call screen shows a call: keeps the app in the foreground with an ongoing
 * notification, so the call goes on when the user leaves the screen. Started and stopped by
 * CallComposeActivity.
 */
class OngoingCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O; on each later start the same channel id
        // is registered again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.sinch_sdk_ongoing_call_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.sinch_sdk_ongoing_call))
            .setSmallIcon(R.drawable.ic_call)
            .setOngoing(true)
            .build()
        // The microphone service type is passed from Android R on; below that 0 is passed.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
        // After the system kills the service, it is not recreated on its own.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "Sinch Ongoing Call Channel"
        /**
         * Reusing one id means repeated starts update a single notification instead of adding
         * more.
         */
        const val NOTIFICATION_ID = 15
    }
}
