/*
 * Gates push handling behind an enabled flag and forwards Firebase messages, new tokens and token
 * registration to one lazily created handler. Until setEnabled(true) is called, those calls do
 * nothing and onMessageReceived returns false; setContext, the in-app listener and unsubscribe
 * reach the handler regardless of the flag.
 */
package com.sinch.chat.sdk

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.data.InAppNotificationHandler
import com.sinch.chat.sdk.data.PushNotificationHandlerImpl
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

public class SinchPush {
    private var isEnabled: Boolean = false

    /**
     * Built on first access, which may be setContext or setInAppNotificationListener even while
     * disabled.
     */
    private val pushNotificationHandler: PushNotificationHandlerImpl by lazy {
        PushNotificationHandlerImpl()
    }

    public fun onMessageReceived(notification: RemoteMessage): Boolean {
        // Returns false without consulting the handler.
        if (!isEnabled) return false

        return pushNotificationHandler.onMessageReceived(notification)
    }

    public fun onNewToken(token: String) {
        if (!isEnabled) return

        pushNotificationHandler.onNewToken(token)
    }

    internal fun registerLastSentDeviceToken() {
        if (!isEnabled) return

        pushNotificationHandler.registerLastSentDeviceToken()
    }

    internal fun registerNewDeviceTokenIfNeeded() {
        if (!isEnabled) return

        pushNotificationHandler.registerNewDeviceTokenIfNeeded()
    }

    internal fun setContext(context: Context) {
        pushNotificationHandler.setContext(context)
    }

    internal fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    public fun setInAppNotificationListener(listener: InAppNotificationHandler) {
        pushNotificationHandler.inAppNotificationHandler = listener
    }

    /**
     * Not gated by isEnabled, so it runs even when push is disabled.
     */
    internal fun unsubscribe(callback: (UnsubscribeResult?) -> Unit) {
        pushNotificationHandler.unsubscribe(callback)
    }
}
