/*
 * Runs a bound Android service that owns a single SinchClient for video and audio calls, built
 * from credentials persisted in SharedPreferences. A caller binds with a Messenger extra, sets
 * credentials through the returned SinchServiceInterface binder, then asks it to start the client.
 * If the camera permission is missing, the service sends the caller a message naming the
 * permission, and the caller retries later. Client callbacks supply JWT credentials and turn
 * incoming calls into an activity launch or a full-screen notification. Call start, establish and
 * end events are pushed on a shared flow that both the service and the binder expose.
 */
package com.sinch.sdk.rtc.rtc_video

import android.Manifest
import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log

import androidx.core.app.NotificationCompat

import com.sinch.android.rtc.AudioController
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.Internals
import com.sinch.android.rtc.MissingPermissionException
import com.sinch.android.rtc.PushConfiguration
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchClientListener
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallController
import com.sinch.android.rtc.calling.CallControllerListener
import com.sinch.android.rtc.calling.CallNotificationResult
import com.sinch.android.rtc.calling.MediaConstraints
import com.sinch.android.rtc.video.VideoController
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.sdk.rtc.IncomingCallComposeActivity
import com.sinch.sdk.rtc.SinchPushNotificationService
import com.sinch.sdk.rtc.plugin.R

import java.io.IOException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A <code>Service</code> for the Sinch client instance. Methods on the client should be called
 * after onServiceConnected() has been called.
 */
class SinchService : Service() {

    /**
     * Copied from the username argument in createClient; onCredentialsRequired signs the JWT for
     * this user.
     */
    private var mUserId: String? = null
    private var mPushSenderIdId: String? = null
    private val mSinchServiceInterface: SinchServiceInterface = SinchServiceInterface()
    /**
     * Null until createClient succeeds, and reset to null by onClientFailed so that the next start
     * builds a fresh client.
     */
    var mSinchClient: SinchClient? = null
    private var mSettings: PersistedSettings? = null
    /**
     * Reply channel taken from the bind intent; it is needed for permission requests and gates
     * attemptAutoStart.
     */
    private var messenger: Messenger? = null
    private var mListener: StartFailedListener? = null
    /**
     * With no replay and a one-slot buffer that drops the oldest value, emit never suspends. A
     * collector that subscribes late sees no earlier events, and a slow one may lose all but the
     * newest.
     */
    internal var eventBus =
        MutableSharedFlow<SinchServiceEventBus>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Starts only when a caller has bound with a Messenger, so a permission failure always has
     * someone to report to.
     */
    private fun attemptAutoStart() {
        if (messenger != null) start()
    }

    /**
     * Builds the client only when an app key is stored. It uses the configured environment host
     * and an FCM push configuration from the sender id and the stored registration token, then
     * attaches the client and call listeners.
     */
    private fun createClient(
        username: String?,
        appKey: String?,
        appSecret: String?,
        pushSenderId: String?,
    ) {
        if (mSettings?.appKey != null) {
            mUserId = username
            mPushSenderIdId = pushSenderId

            mSinchClient = SinchClient.builder().context(applicationContext)
                .userId(username!!)
                .applicationKey(mSettings?.appKey!!)
                .environmentHost(ENVIRONMENT).pushConfiguration(
                    PushConfiguration.fcmPushConfigurationBuilder().senderID(mPushSenderIdId!!)
                        .registrationToken(Settings.getFcmRegistrationToken(this)!!).build()
                )
                .pushNotificationDisplayName("User $username").build()

            mSinchClient?.addSinchClientListener(MySinchClientListener())

            mSinchClient?.callController?.addCallControllerListener(SinchCallClientListener())
        }
    }

    /**
     * Keeps one client per service: any existing instance is reused, and all three credentials
     * must be present before one is built.
     */
    private fun createClientIfNecessary() {
        if (mSinchClient is SinchClient) return
        if (hasUsername() && hasAppKey() && hasAppSecret()) {
            createClient(
                mSettings?.username, mSettings?.appKey, mSettings?.appSecret,
                mSettings?.pushSenderId,
            )
        } else Log.d(
            TAG,
            "Can't create a SinchClient as no username, app key or app secret is available!"
        )
    }

    /**
     * The settings getters default to an empty string, so the length check is what normally
     * rejects a missing key, e.g. an unset "AppKey" reads as "" and returns false.
     */
    private fun hasAppKey(): Boolean {
        if (mSettings?.appKey == null || mSettings?.appKey?.length == 0) {
            Log.e(TAG, "Can't start a SinchClient as no app key is available!")
            return false
        }
        return true
    }

    private fun hasAppSecret(): Boolean {
        if (mSettings?.appSecret == null || mSettings?.appSecret?.length == 0) {
            Log.e(TAG, "Can't start a SinchClient as no app secret is available!")
            return false
        }
        return true
    }

    private fun hasUsername(): Boolean {
        if (mSettings?.username == null || mSettings?.username?.length == 0) {
            Log.e(TAG, "Can't start a SinchClient as no username is available!")
            return false
        }
        return true
    }

    /**
     * True only when a client exists and reports itself started.
     */
    private val isStarted: Boolean
        get() = if (mSinchClient != null && mSinchClient!!.isStarted) {
            true
        } else {
            false
        }

    /**
     * Steps run in this order: credential check, client creation, manifest check, then camera
     * permission. Each step can abort before the client is started.
     */
    private fun start() {
        try {
            if (!hasAppKey() || !hasUsername() || !hasAppSecret()) {
                Log.d(
                    TAG,
                    "Can't start a SinchClient as no username, app key or app secret is available!"
                )
                return
            }
            createClientIfNecessary()
            // Checks the manifest before the runtime camera check. A MissingPermissionException
            // from either path goes to the same handler.
            mSinchClient!!.checkManifest()
            if (applicationContext.checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw MissingPermissionException(Manifest.permission.CAMERA)
            }
        } catch (e: MissingPermissionException) {
            // Tells the bound caller which permission to request as message
            // MESSAGE_PERMISSIONS_NEEDED, with the name under REQUIRED_PERMISSION. Without a
            // messenger the failure is dropped silently.
            if (null != messenger) {
                val msg = Message.obtain()
                val bundle = Bundle()
                bundle.putString(REQUIRED_PERMISSION, e.requiredPermission)
                msg.data = bundle
                msg.what = MESSAGE_PERMISSIONS_NEEDED
                try {
                    messenger!!.send(msg)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            return
        } catch (e: IOException) {
            Log.e(TAG, "Failed to create SinchClient ", e)
            return
        }
        // Only calls start on a client that is not yet started, so repeated startClient calls do
        // not restart a running client.
        if (!mSinchClient!!.isStarted) {
            Log.d(TAG, "Starting SinchClient")
            try {
                mSinchClient!!.start()
            } catch (ex: IllegalStateException) {
                Log.w(TAG, "Can't start SinchClient - ${ex.message}")
                return
            }
        }
    }

    /**
     * Every bind replaces the stored messenger with the one in the new intent, and all binds get
     * the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        messenger = intent.getParcelableExtra(MESSENGER)
        return mSinchServiceInterface
    }

    /**
     * Settings are created before attemptAutoStart because start reads them. On a fresh instance
     * the messenger is still null here, since onBind comes after onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        mSettings = PersistedSettings(applicationContext)
        attemptAutoStart()
    }

    /**
     * Only a started client is terminated. An unstarted or failed one has nothing to shut down.
     */
    override fun onDestroy() {
        if (mSinchClient != null && mSinchClient!!.isStarted) {
            mSinchClient!!.terminateGracefully()
        }
        super.onDestroy()
    }

    inner class MySinchClientListener : SinchClientListener {
        /**
         * Forcefully terminates the failed client and clears the reference, so
         * createClientIfNecessary will build a new client on the next start.
         */
        override fun onClientFailed(client: SinchClient, error: SinchError) {
            if (mListener != null) {
                mListener!!.onFailed(error)
            }
            Internals.terminateForcefully(mSinchClient)
            mSinchClient = null
        }

        override fun onClientStarted(client: SinchClient) {
            Log.d(TAG, "SinchClient started")
            if (mListener != null) {
                mListener!!.onStarted()
            }
        }

        /**
         * Answers the registration request with a JWT built from the stored app key and secret and
         * the user id from createClient; missing settings fall back to empty strings.
         */
        override fun onCredentialsRequired(clientRegistration: ClientRegistration) {
            val applicationKey = mSettings?.appKey ?: ""
            val applicationSecret: String = mSettings?.appSecret ?: ""
            val userName: String? = mUserId

            val jwt: String = JWT.create(applicationKey, applicationSecret, userName!!)

            clientRegistration.register(jwt)
        }

        override fun onLogMessage(level: Int, area: String, message: String) {
            // Maps the SDK log level onto the matching android.util.Log call. Levels outside these
            // five are not logged.
            when (level) {
                Log.DEBUG -> Log.d(area, message)
                Log.ERROR -> Log.e(area, message)
                Log.INFO -> Log.i(area, message)
                Log.VERBOSE -> Log.v(area, message)
                Log.WARN -> Log.w(area, message)
            }
        }

        override fun onPushTokenRegistered() {
            Log.d(TAG, "Push token registered.")
        }

        override fun onPushTokenRegistrationFailed(error: SinchError) {
            Log.e(TAG, "Push token registration failed." + error.message)
        }

        override fun onPushTokenUnregistered() {
            Log.d(TAG, "Push token unregistered.")
        }

        override fun onPushTokenUnregistrationFailed(error: SinchError) {
            Log.e(TAG, "Push token unregistration failed." + error.message)
        }

        override fun onUserRegistered() {
            Log.d(TAG, "User registered.")
        }

        override fun onUserRegistrationFailed(error: SinchError) {
            Log.e(TAG, "User registration failed: " + error.message)
        }
    }

    inner class SinchCallClientListener : CallControllerListener {


        /**
         * The two checks exclude each other through isVideoOffered, so at most one fires. A video
         * call needs RTC_VIDEO enabled, an audio-only call needs RTC_AUDIO, and a call whose
         * feature is disabled is ignored.
         */
        override fun onIncomingCall(callClient: CallController, call: Call) {
            if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.RTC_VIDEO) && call.details.isVideoOffered) {
                setIncomingCallIntent(call)
            }
            if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.RTC_AUDIO) && !call.details.isVideoOffered) {
                setIncomingCallIntent(call)
            }
        }

        /**
         * The intent carries the message id and the call id, which IncomingCallComposeActivity
         * uses to look up the call. A CallStartEvent with the remote user id is emitted before the
         * UI is shown.
         */
        private fun setIncomingCallIntent(call: Call) {
            Log.d(TAG, "Incoming call")
            val intent = Intent(applicationContext, IncomingCallComposeActivity::class.java)
            intent.putExtra("id", IncomingCallComposeActivity.MESSAGE_ID)
            intent.putExtra(
                CALL_ID, call.callId
            )

            val context = applicationContext

            val isAppOnForeground = isAppOnForeground(context)

            // In the background the activity gets a new task and clears any existing one; in the
            // foreground it only needs NEW_TASK because it starts from a service context.
            if (!isAppOnForeground) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            mSinchServiceInterface.sendStartCauseCall(
                call.remoteUserId
            )

            // Android 10 and later restrict activity starts from the background, so there the call
            // is shown as a full-screen notification. Earlier versions, or an app in the
            // foreground, launch the activity directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppOnForeground) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = createIncomingCallNotification(call.remoteUserId, intent)
                notificationManager.notify(IncomingCallComposeActivity.MESSAGE_ID, notification)
            } else {
                startActivity(intent)
            }
        }

        /**
         * Reports the app as foreground only if a running process has this package's name and
         * IMPORTANCE_FOREGROUND. A null process list counts as background.
         */
        private fun isAppOnForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            if (appProcesses == null) {
                return false
            }
            val packageName = context.packageName
            for (appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName == packageName
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Tapping the notification or its full-screen intent opens the call screen through request
         * code 112. The answer and ignore buttons use request code 111 with different actions, so
         * they stay separate PendingIntents. Being ongoing, the notification cannot be swiped
         * away.
         */
        @TargetApi(Build.VERSION_CODES.Q)
        private fun createIncomingCallNotification(userId: String, intent: Intent): Notification {
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 112,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The content text is the second element of getDetails() applied to the remote user
            // id.
            val userName = userId.getDetails().second

            val b = NotificationCompat.Builder(
                applicationContext,
                SinchPushNotificationService.CHANNEL_ID
            )
                .setContentTitle(getString(R.string.label_incoming_calls))
                .setContentText(userName)
                .setLargeIcon(getBitmap(applicationContext, R.drawable.icon))
                .setSmallIcon(R.drawable.icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .addAction(
                    R.drawable.ic_call,
                    getString(R.string.label_answer),
                    getPendingIntent(intent, "answer")
                )
                .addAction(
                    R.drawable.ic_end_call,
                    getString(R.string.label_ignore),
                    getPendingIntent(intent, "ignore")
                )
                .setOngoing(true)
                .build()
            return b
        }

        /**
         * Sets the action on the given intent before wrapping it, so the activity can tell
         * "answer" from "ignore".
         */
        private fun getPendingIntent(intent: Intent, action: String): PendingIntent {
            intent.action = action
            return PendingIntent.getActivity(
                applicationContext, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * getDimension returns pixels as a float, and toInt truncates them. The drawable is drawn
         * to fill an ARGB_8888 bitmap of the notification large-icon size.
         */
        private fun getBitmap(context: Context, icon: Int): Bitmap {
            val largeIconWidth =
                context.resources.getDimension(R.dimen.notification_large_icon_width)
                    .toInt()
            val largeIconHeight =
                context.resources.getDimension(R.dimen.notification_large_icon_height)
                    .toInt()

            val drawable = context.resources.getDrawable(icon)
            val bitmap: Bitmap =
                Bitmap.createBitmap(largeIconWidth, largeIconHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, largeIconWidth, largeIconHeight)
            drawable.draw(canvas)
            return bitmap
        }

    }

    /**
     * All four values live in the private "Sinch" preferences file. Each getter returns "" when
     * its key is absent, and each setter writes asynchronously through apply.
     */
    inner class PersistedSettings(context: Context) {
        private val mStore: SharedPreferences =
            context.getSharedPreferences("Sinch", Context.MODE_PRIVATE)

        var username: String?
            get() = mStore.getString("Username", "")
            set(username) {
                val editor = mStore.edit()
                editor.putString("Username", username)
                editor.apply()
            }

        var appKey: String?
            get() = mStore.getString("AppKey", "")
            set(username) {
                val editor = mStore.edit()
                editor.putString("AppKey", username)
                editor.apply()
            }

        var appSecret: String?
            get() = mStore.getString("AppSecret", "")
            set(appSecret) {
                val editor = mStore.edit()
                editor.putString("AppSecret", appSecret)
                editor.apply()
            }

        var pushSenderId: String?
            get() = mStore.getString("PushSenderId", "")
            set(username) {
                val editor = mStore.edit()
                editor.putString("PushSenderId", username)
                editor.apply()
            }

    }

    /**
     * Callback for client start success or failure, called from MySinchClientListener when
     * mListener is set.
     */
    interface StartFailedListener {
        fun onStarted()
        fun onFailed(error: SinchError?)
    }

    /**
     * The binder returned to bound callers. It exposes client control, call placement, settings
     * access and the event flow, and every method works on the enclosing service's state.
     */
    inner class SinchServiceInterface : Binder() {
        /**
         * Set to true whenever this binder places an outgoing call.
         */
        var isStartedCall: Boolean = false

        val isStarted: Boolean
            get() = if (this@SinchService.isStarted && mSinchClient?.isStarted == true) {
                true
            } else {
                false
            }

        fun startClient() {
            start()
        }

        /**
         * Called after the permission the service asked for is granted; it restarts only while a
         * messenger is bound.
         */
        fun retryStartAfterPermissionGranted() {
            attemptAutoStart()
        }

        /**
         * Only the username is checked here; createClientIfNecessary still needs the key and
         * secret before a client exists to take the payload.
         */
        fun relayRemotePushNotificationPayload(payload: CallNotificationResult?) {
            if (!hasUsername()) {
                Log.e(TAG, "Unable to relay the push notification!")
                return
            }
            createClientIfNecessary()
            mSinchClient!!.relayRemotePushNotification(payload!!)
        }

        /**
         * MediaConstraints(true) asks for video. A CallStartEvent goes out before the call is
         * placed.
         */
        fun callUserVideo(userId: String?): Call {
            isStartedCall = true
            if (userId != null) {
                sendStartCauseCall(userId)
            }

            return mSinchClient!!.callController.callUser(
                userId!!,
                MediaConstraints(true)
            )
        }

        /**
         * Same as callUserVideo, but MediaConstraints(false) makes the call audio only.
         */
        fun callUserAudio(userId: String?): Call {
            isStartedCall = true
            if (userId != null) {
                sendStartCauseCall(userId)
            }
            return mSinchClient!!.callController.callUser(
                userId!!,
                MediaConstraints(false)
            )
        }

        /**
         * Each send method launches on a new main-thread scope. Because the flow drops the oldest
         * value when full, the emit returns immediately.
         */
        fun sendEndCauseCall(call: Call) {
            MainScope().launch {
                eventBus.emit(SinchServiceEventBus.CallEndEvent(call))
            }
        }

        fun sendEstablishedEventCall(userID: String) {
            MainScope().launch {
                eventBus.emit(SinchServiceEventBus.CallEstablishedEvent(userID))
            }
        }

        fun sendStartCauseCall(userID: String) {
            MainScope().launch {
                eventBus.emit(SinchServiceEventBus.CallStartEvent(userID))
            }
        }

        fun getCall(callId: String?): Call? {
            return mSinchClient!!.callController!!.getCall(callId!!)
        }

        /**
         * Null until the client has started, so callers must check before routing audio.
         */
        val audioController: AudioController?
            get() {
                if (!isStarted) {
                    return null
                }
                return mSinchClient?.audioController
            }

        /**
         * Null until the client has started, just like audioController.
         */
        val videoController: VideoController?
            get() {
                if (!isStarted) {
                    return null
                }
                return mSinchClient?.videoController
            }

        /**
         * These credential properties pass straight through to PersistedSettings. New values only
         * take effect when the client is next created, because an existing client is reused.
         */
        var pushSenderId: String?
            get() = mSettings?.pushSenderId
            set(pushSenderId) {
                mSettings?.pushSenderId = pushSenderId
            }

        var username: String?
            get() = mSettings?.username
            set(username) {
                mSettings?.username = username
            }

        var appSecret: String?
            get() = mSettings?.appSecret
            set(appSecret) {
                mSettings?.appSecret = appSecret
            }

        var appKey: String?
            get() = mSettings?.appKey
            set(appKey) {
                mSettings?.appKey = appKey
            }

        val eventBus: MutableSharedFlow<SinchServiceEventBus>
            get() = this@SinchService.eventBus
    }


    companion object {
        val TAG: String = SinchService::class.java.simpleName
        /**
         * The `what` code the service sends when start needs a runtime permission.
         */
        const val MESSAGE_PERMISSIONS_NEEDED: Int = 1
        /**
         * Bundle key that holds the missing permission's name in that message.
         */
        const val REQUIRED_PERMISSION: String = "REQUIRED_PERMISSION"
        /**
         * Intent extra key under which binders must pass their Messenger.
         */
        const val MESSENGER: String = "MESSENGER"
        const val CALL_ID: String = "CALL_ID"
        const val ENVIRONMENT: String = "ocra.api.sinch.com"
    }
}
