/*
 * Handles push messages for the chat SDK. Messages whose data "owner" is not "sinch" are rejected;
 * the rest either become a system notification, are swallowed, or have an in-app payload decoded
 * and passed to an in-app handler by message kind. Device tokens pass through preferences: a new
 * token is stored as pending, and registerDeviceToken sends it through a push repository on the
 * main scope, then moves it to the last-sent slot on success. Each network call builds short-lived
 * API clients and shuts their channels down afterwards. setContext must run before channels or
 * notifications can be created.
 */
package com.sinch.chat.sdk.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.SinchChatActivity
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchChatState
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.apiclient.PushApiClientImpl
import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import com.sinch.chat.sdk.data.repositories.PushRepositoryImpl
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.preferences.Preferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import sinch.push.dispatch.v1beta1.Dispatch

internal class PushNotificationHandlerImpl : PushNotificationHandler {

    /**
     * Holds two token slots: deviceTokenToSend is the pending token (non-null means a send is
     * still owed) and lastSentDeviceToken is the token the server last accepted.
     */
    internal val preferences: Preferences = PreferenceManager.default()
    /**
     * Must be assigned before a message with an "inApp" payload arrives, or handlePushNotification
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inAppNotificationHandler: InAppNotificationHandler

    /**
     * Null until setContext is called; the channel, group and notification paths do nothing while
     * it is null.
     */
    private var context: Context? = null

    /**
     * Creates the high-importance channel once per install. If a channel with this ID already
     * exists, the return inside the inline run leaves the whole method, so the existing channel is
     * never modified.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannelIfNeeded() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

        notificationManager?.run {
            val channelID = "sinch_chat_rtc_channel"
            val notificationChannel = notificationChannels.firstOrNull { it.id == channelID }
            if (null != notificationChannel) {
                return
            }

            context?.let {
                val name: CharSequence = getApplicationName(it)
                val mChannel = NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_HIGH)

                mChannel.enableLights(true)
                mChannel.importance = NotificationManager.IMPORTANCE_HIGH
                mChannel.lightColor = Color.YELLOW
                mChannel.enableVibration(true)
                // Android reads this pattern as an initial delay followed by alternating vibrate
                // and pause durations in milliseconds.
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

                createNotificationChannel(mChannel)
            }
        }
    }

    /**
     * Registers the channel group only when no group with this ID exists yet, using the app name
     * as its label.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationGroupIfNeeded() {
        context?.let {
            val name: CharSequence = getApplicationName(it)
            val notificationManager = it.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

            notificationManager?.run {
                val notificationChannelGroup = notificationChannelGroups
                    .firstOrNull { group -> group.id == "sinch_chat_group" }

                if (null != notificationChannelGroup) {
                    return
                }
                createNotificationChannelGroup(
                    NotificationChannelGroup(
                        "sinch_chat_group",
                        name
                    )
                )
            }
        }
    }

    /**
     * A labelRes of 0 means the label has no string resource, so the literal nonLocalizedLabel is
     * used instead of a localized lookup.
     */
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    /**
     * Each message kind is tested with its own if rather than else-if, so every kind that reports
     * itself present is forwarded. A payload with none present does nothing.
     */
    private fun handlePushNotification(payload: Dispatch.Payload) {
        if (payload.message.hasCardMessage()) {
            val cardMessage = payload.message.cardMessage
            inAppNotificationHandler.onHandleInAppCard(cardMessage)
        }

        if (payload.message.hasChoiceMessage()) {
            val choiceMessage = payload.message.choiceMessage
            inAppNotificationHandler.onHandleInAppChoice(choiceMessage)
        }

        if (payload.message.hasLocationMessage()) {
            val locationMessage = payload.message.locationMessage
            inAppNotificationHandler.onHandleInAppLocation(locationMessage)
        }

        if (payload.message.hasTextMessage()) {
            val textMessage = payload.message.textMessage
            inAppNotificationHandler.onHandleText(textMessage)
        }

        if (payload.message.hasMediaMessage()) {
            val mediaMessage = payload.message.mediaMessage
            inAppNotificationHandler.onHandleMedia(mediaMessage)
        }

        if (payload.message.hasCarouselMessage()) {
            val carouselMessage = payload.message.carouselMessage
            inAppNotificationHandler.onHandleInAppCarousel(carouselMessage)
        }
    }

    /**
     * Returns silently when no region is configured. If no authentication repository is available,
     * both freshly built channels are shut down before returning so they are not left open.
     */
    private fun registerDeviceToken() {
        val region = SinchChatSDK.sinchConfig?.region ?: return
        val apiClient = ApiClientImpl(region, null)
        val pushApiClient = PushApiClientImpl(region, null)

        val authenticationRepository =
            SinchChatSDK.getAuthenticationRepository(apiClient) ?: run {
                apiClient.channel.shutdownNow()
                pushApiClient.channel.shutdownNow()
                return
            }

        val pushRepository = PushRepositoryImpl(
            apiClient = pushApiClient,
            authRepository = authenticationRepository
        )

        // Read once before launching, so the coroutine sends this value even if the preference
        // changes meanwhile.
        val deviceToken = preferences.deviceTokenToSend
        if (null != deviceToken) {
            MainScope().launch {
                val result = pushRepository.sendDeviceToken(
                    token = deviceToken
                )
                if (result is SendDeviceTokenResult.Success) {
                    // The pending slot is cleared only on success. After a failure the token stays
                    // pending, and the next registration call sends it again.
                    preferences.deviceTokenToSend = null
                    preferences.lastSentDeviceToken = deviceToken
                    if (SinchSDKLogs.ENABLED) {
                        Log.d("PushNotificationHandler", "SUCCESS subscribe for push")
                    }
                } else {
                    if (SinchSDKLogs.ENABLED) {
                        Log.e("PushNotificationHandler", "ERROR subscribe for push  -> $result")
                    }
                }
                // The channels are shut down inside the coroutine, after the request completes,
                // rather than right after launch.
                pushApiClient.channel.shutdownNow()
                apiClient.channel.shutdownNow()
            }
        } else {
            // With nothing pending, the clients were built only to be closed again.
            apiClient.channel.shutdownNow()
            pushApiClient.channel.shutdownNow()
        }
    }

    /**
     * Does nothing unless a context is set and the message carries a notification block. The
     * channel and group are ensured first on API 26+ because the builder there needs a channel ID.
     */
    private fun showNotificationInsideTheApp(message: RemoteMessage) {
        val context = context ?: return
        val notificationData = message.notification ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelIfNeeded()
            createNotificationGroupIfNeeded()
        }

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

        val notificationIntent = Intent(
            context,
            SinchChatActivity::class.java
        )
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // These shared values are overwritten by every shown notification, so they always hold the
        // data of the latest one, whichever notification the user taps.
        TEMP_PUSH_ADRESSEE = message.data["sender_id"]
        TEMP_PUSH_UUID = message.data["uuid"]
        TEMP_PUSH_TOPIC_ID = message.data["topic_id"]

        // Request code 0 with an equal intent yields the same PendingIntent each time.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val intent = PendingIntent.getActivity(
            context,
            0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, SINCH_CHAT_CHANNEL_ID) else Notification.Builder(context))
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.body)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setSmallIcon(context.applicationInfo.icon)
            .build()

        // Milliseconds divided by 10000 give one ID per ten-second window. For example,
        // 1,700,000,005,000 and 1,700,000,009,999 both give 170,000,000, so the second
        // notification replaces the first.
        val id = (System.currentTimeMillis() / 10000).toInt()

        notificationManager!!.notify(id, notification)
    }

    /**
     * Returns false only for non-Sinch messages; every other path returns true, meaning the
     * message was consumed. Checks run in order: missing chat options, then a different topic,
     * then addressee metadata, then an in-app payload.
     */
    override fun onMessageReceived(notification: RemoteMessage): Boolean {
        Log.v("notification", notification.toString())
        if (notification.data["owner"] != "sinch") return false

        val inApp = notification.data["inApp"]
        val topicID = notification.data["topic_id"]
        val senderID = notification.data["sender_id"]
        val conversationID = notification.data["uuid"]

        val sinchChatOptions = SinchChatSDK.sinchChatOptions
        if (null == sinchChatOptions) {
            showNotificationInsideTheApp(notification)
            return true
        }
        // A topic_id that differs from the open chat's topic goes to the system tray. A message
        // with no topic_id skips this check.
        if (null != topicID && sinchChatOptions.topicID != topicID) {
            showNotificationInsideTheApp(notification)
            return true
        }

        // Once an "addressee" Custom metadata entry exists, the message is always consumed here.
        // It is shown only when the addressee equals the sender, differs from the conversation
        // uuid, and the chat is IDLE; otherwise nothing is shown and inApp is never decoded.
        if (null != senderID && null != conversationID) {
            val userAdressee = sinchChatOptions.metadata?.firstOrNull {
                it is SinchMetadata.Custom && it.key == "addressee"
            }
            userAdressee?.let {
                when (it) {
                    is SinchMetadata.Custom -> {
                        if (it.value == senderID && it.value != conversationID && SinchChatSDK.chat.state == SinchChatState.IDLE) {
                            showNotificationInsideTheApp(notification)
                            return true
                        }
                    }
                }
                return true
            }
        }

        // Decoding has three layers: JSON into NotificationPayload, then Base64, then the Dispatch
        // protobuf. Malformed input in any layer throws out of onMessageReceived.
        if (null != inApp) {
            val notificationPayload =
                Json.decodeFromString<NotificationPayload>(inApp)
            val payload = Dispatch.Payload.parseFrom(
                android.util.Base64.decode(
                    notificationPayload.payload,
                    android.util.Base64.DEFAULT
                )
            )
            handlePushNotification(payload = payload)
        }
        return true
    }

    /**
     * Channel setup runs on every new token. Sending happens only when the token differs from the
     * last accepted one, which avoids re-registering an unchanged token.
     */
    override fun onNewToken(token: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelIfNeeded()
            createNotificationGroupIfNeeded()
        }

        if (preferences.lastSentDeviceToken != token) {
            preferences.deviceTokenToSend = token
            registerDeviceToken()
        }
    }

    /**
     * If nothing is pending, the last sent token is queued again, so an already-registered token
     * is resent. If both slots are null, registerDeviceToken finds nothing to send and only closes
     * its clients.
     */
    fun registerLastSentDeviceToken() {
        if (preferences.deviceTokenToSend == null) {
            preferences.deviceTokenToSend = preferences.lastSentDeviceToken
        }
        registerDeviceToken()
    }

    /**
     * Same steps as registerLastSentDeviceToken: a pending token takes priority over the last sent
     * one.
     */
    fun registerNewDeviceTokenIfNeeded() {
        if (preferences.deviceTokenToSend == null) {
            preferences.deviceTokenToSend = preferences.lastSentDeviceToken
        }
        registerDeviceToken()
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Without a sent token, Success is reported at once with no network call. A missing region or
     * authentication repository reports null. lastSentDeviceToken is not cleared here, even after
     * success.
     */
    override fun unsubscribe(callback: (results: UnsubscribeResult?) -> Unit) {
        if (preferences.lastSentDeviceToken == null) {
            callback.invoke(UnsubscribeResult.Success)
        } else {
            val deviceToken = preferences.lastSentDeviceToken!!
            val region = SinchChatSDK.sinchConfig?.region ?: run {
                callback.invoke(null)
                return
            }
            val apiClient = ApiClientImpl(region, null)
            val pushApiClient = PushApiClientImpl(region, null)

            val authenticationRepository =
                SinchChatSDK.getAuthenticationRepository(apiClient) ?: run {
                    apiClient.channel.shutdownNow()
                    pushApiClient.channel.shutdownNow()
                    callback.invoke(null)
                    return
                }

            val pushRepository = PushRepositoryImpl(
                apiClient = pushApiClient,
                authRepository = authenticationRepository
            )

            MainScope().launch {
                val result = pushRepository.unsubscribe(deviceToken)
                if (result is UnsubscribeResult.Success) {
                    if (SinchSDKLogs.ENABLED) {
                        Log.d("PushNotificationHandler", "SUCCESS unsubscribe for push")
                    }
                } else {
                    if (SinchSDKLogs.ENABLED) {
                        Log.e("PushNotificationHandler", "ERROR unsubscribe for push  -> $result")
                    }
                }
                // The callback receives the repository result before the channels are shut down.
                callback.invoke(result)
                pushApiClient.channel.shutdownNow()
                apiClient.channel.shutdownNow()
            }
        }
    }
}
