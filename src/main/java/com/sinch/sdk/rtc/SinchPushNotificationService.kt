/*
 * Handles Firebase Cloud Messaging events for the Sinch calling SDK. Incoming messages that carry
 * a Sinch payload are parsed and passed on to a bound SinchService. Each new FCM token goes to the
 * chat SDK and is stored. If an older token was stored, the Sinch push registration is moved from
 * the old token to the new one. For that move, the user id, app key and secret are read from
 * SinchService into fields, which later feed UserController building and the JWT in
 * onCredentialsRequired.
 */
package com.sinch.sdk.rtc

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.PushConfiguration
import com.sinch.android.rtc.PushTokenRegistrationCallback
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.SinchPush
import com.sinch.android.rtc.UserController
import com.sinch.android.rtc.UserRegistrationCallback
import com.sinch.android.rtc.calling.CallNotificationResult
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.sdk.rtc.rtc_video.JWT
import com.sinch.sdk.rtc.rtc_video.Settings
import com.sinch.sdk.rtc.rtc_video.SimplePushTokenUnregistrationCallback
import com.sinch.sdk.rtc.rtc_video.SinchService
import java.io.IOException

open class SinchPushNotificationService : FirebaseMessagingService(), PushTokenRegistrationCallback,
    UserRegistrationCallback {

    companion object {
        private val TAG: String = "SinchPushNotificationService"
        /**
         * Mutable and shared by every instance; it is used as the id of the notification channel
         * created below.
         */
        var CHANNEL_ID: String = "Sinch Push Notification Channel"
    }

    /**
     * These three fields are only set in updateFcmPushToken's service callback and stay null until
     * then; a null key or secret is passed on as an empty string.
     */
    private var appKey: String? = null
    private var appSecret: String? = null
    private var mUserId: String? = null

    /**
     * Callers invoke this only on API 26 or newer, since NotificationChannel does not exist on
     * older platforms.
     */
    private fun createNotificationChannel(importance: Int) {
        val channel = NotificationChannel(CHANNEL_ID, "Sinch", importance).apply {
            description = "Incoming Sinch Push Notifications."
        }

        val notificationManager: NotificationManager =
            getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(channel)
    }

    private fun createUserController(
        registrationToken: String,
        userId: String,
    ): UserController {
        // A new controller is built for every register or unregister call. The `!!` on the sender
        // id throws if the Firebase options have none.
        return UserController.builder()
            .context(this.applicationContext)
            .applicationKey(appKey ?: "")
            .userId(userId)
            .environmentHost("ocra.api.sinch.com")
            .pushConfiguration(
                PushConfiguration.fcmPushConfigurationBuilder()
                    .senderID(FirebaseApp.getInstance().options.gcmSenderId!!)
                    .registrationToken(registrationToken)
                    .build()
            )
            .build()
    }

    private fun registerPushConfiguration(registrationToken: String, userId: String) {
        val controller: UserController = createUserController(registrationToken, userId)
        // This service is passed as both callbacks, so registration can call back into
        // onCredentialsRequired, which needs mUserId to be set already.
        controller.registerUser(this, this)
    }

    private fun unregisterPushConfiguration(registrationToken: String, userId: String) {
        val controller = createUserController(registrationToken, userId)
        controller.unregisterPushToken(SimplePushTokenUnregistrationCallback())
    }

    private fun updateFcmPushToken(oldRegistrationToken: String, newRegistrationToken: String) {
        // A throwaway connection that unbinds itself once connected, so each token update binds
        // SinchService only once.
        object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
                val serviceInterface = service as SinchService.SinchServiceInterface
                // With no logged-in username, nothing is re-registered and the fields keep their
                // previous values.
                if (serviceInterface.username != null && serviceInterface.username!!.isNotEmpty()) {
                    mUserId = serviceInterface.username
                    appKey = serviceInterface.appKey
                    appSecret = serviceInterface.appSecret
                    try {
                        // The old token is removed before the new one is registered under the same
                        // user id.
                        unregisterPushConfiguration(oldRegistrationToken, mUserId!!)
                        registerPushConfiguration(newRegistrationToken, mUserId!!)
                    } catch (e: IOException) {
                        Log.e(TAG, "Error while updating push token", e)
                    }
                }
                // Runs whether or not the update happened, so the binding is released in both
                // cases.
                applicationContext.unbindService(this)
            }

            override fun onServiceDisconnected(componentName: ComponentName) {}
            fun update() {
                applicationContext.bindService(
                    Intent(
                        applicationContext,
                        SinchService::class.java
                    ), this, BIND_AUTO_CREATE
                )
            }
        }.update()
    }

    override fun onCredentialsRequired(clientRegistration: ClientRegistration) {
        // Precondition: mUserId must be non-null here, or `!!` throws. It is only set by a prior
        // token update.
        clientRegistration.register(JWT.create(appKey ?: "", appSecret ?: "", mUserId!!))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload: MutableMap<String, String> = remoteMessage.data
        // Messages without a Sinch payload are ignored.
        if (SinchPush.isSinchPushPayload(payload)) {
            var result: CallNotificationResult
            try {
                result = SinchPush.queryPushNotificationPayload(applicationContext, payload)
            } catch (e: Exception) {
                Log.e(TAG, "Error while executing queryPushNotificationPayload", e)
                // If the payload cannot be parsed, the message is dropped after logging.
                return
            }
            Log.d(TAG, "queryPushNotificationPayload() -> display name: " + result.displayName)
            Log.d(TAG, "queryPushNotificationPayload() -> call headers: " + result.callHeaders)
            Log.d(TAG, "queryPushNotificationPayload() -> remote user ID: " + result.remoteUserId)


            object : ServiceConnection {
                // Holds the parsed result between the bind request and the connection callback.
                private var callNotificationResult: CallNotificationResult? = null
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    if (this.callNotificationResult != null) {
                        val serviceInterface = service as SinchService.SinchServiceInterface
                        try {
                            serviceInterface.relayRemotePushNotificationPayload(
                                this.callNotificationResult!!
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "Error while executing relayRemotePushNotificationPayload", e)
                        }
                    }
                    // Cleared after the first connection, so a later reconnect does not relay the
                    // same call again.
                    callNotificationResult = null
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }

                fun relayCallNotification(callNotificationResult: CallNotificationResult?) {
                    this.callNotificationResult = callNotificationResult
                    // Notification channels exist only from API 26 (O), so older devices skip
                    // creating one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        createNotificationChannel(NotificationManager.IMPORTANCE_MAX)
                    }
                    applicationContext.bindService(
                        Intent(
                            applicationContext,
                            SinchService::class.java
                        ), this, BIND_AUTO_CREATE
                    )
                }

            }.relayCallNotification(result)
        }
    }

    /**
     * Order: forward the token to the chat SDK, compare it with the stored token, then store the
     * new one.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(
            TAG,
            "onNewToken called with registration token: $token"
        )

        // Forward to Chat SDK to update FCM token
        SinchChatSDK.push.onNewToken(token)

        val registrationToken = Settings.getFcmRegistrationToken(this)
        // The first token ever received only gets stored. The Sinch re-registration happens only
        // when a non-empty earlier token exists.
        if (registrationToken != null && registrationToken.isNotEmpty()) {
            updateFcmPushToken(registrationToken, token)
        }
        // Saved right away, while the re-registration runs later on bind; that step uses the
        // tokens passed as arguments, not Settings.
        Settings.setFcmRegistrationToken(this, token)
    }

    /**
     * This callback and the three below only log; a failure is not retried.
     */
    override fun onPushTokenRegistered() {
        Log.d(TAG, "Successfully registered new push token")
    }

    override fun onPushTokenRegistrationFailed(error: SinchError) {
        Log.e(TAG, "Error while registering new push token: " + error.message)
    }

    override fun onUserRegistered() {
        Log.d(TAG, "Successfully registered user")
    }

    override fun onUserRegistrationFailed(error: SinchError) {
        Log.e(TAG, "Error while registering user: " + error.message)
    }
}
