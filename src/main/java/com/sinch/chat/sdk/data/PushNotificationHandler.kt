package com.sinch.chat.sdk.data

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

/**
 * Notification channel of the chat's pushes (created by [PushNotificationHandlerImpl]).
 */
internal const val SINCH_CHAT_CHANNEL_ID = "sinch_chat_rtc_channel"

/**
 * Sender, conversation and topic of the last push shown as a notification.
 */
internal var TEMP_PUSH_ADRESSEE: String? = null
internal var TEMP_PUSH_UUID: String? = null
internal var TEMP_PUSH_TOPIC_ID: String? = null

/**
 * Handles the chat's pushes and the device token they are sent to.
 */
internal interface PushNotificationHandler {
    /**
     * Returns false for a message that is not the chat's.
     */
    fun onMessageReceived(notification: RemoteMessage): Boolean
    fun onNewToken(token: String)
    fun setContext(context: Context)
    fun unsubscribe(callback: (results: UnsubscribeResult?) -> Unit)
}
