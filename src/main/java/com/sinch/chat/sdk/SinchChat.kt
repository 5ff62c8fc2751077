package com.sinch.chat.sdk

import android.content.Context
import android.content.Intent

/**
 * The chat part of the SDK ([SinchChatSDK.chat]): opens the chat screen and holds its state and
 * the app's hooks into it.
 */
class SinchChat {

    internal var state: SinchChatState = SinchChatState.IDLE

    val advanced = SinchChatAdvanced()

    /**
     * The inbox: the member's past conversations, each opened again in the chat.
     */
    val inbox = SinchChatInbox()

    /**
     * Opens the chat screen for the identity set with [SinchChatSDK.setIdentity]; fails while no
     * identity is set.
     */
    fun start(context: Context, options: SinchStartChatOptions? = null): Result<Unit> {
        val config = SinchChatSDK.sinchConfig
        val identity = SinchChatSDK.sinchIdentity
        if (config == null || identity == null) {
            return Result.failure(IllegalStateException("setIdentity must succeed before the chat starts"))
        }
        // Options reach the chat through SinchChatSDK, not through the intent extras.
        SinchChatSDK.sinchChatOptions = options

        val intent = Intent(context, SinchChatActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return Result.success(Unit)
    }
}

/**
 * Hooks the app may set on the chat screen.
 */
class SinchChatAdvanced {

    /**
     * Called when the user taps a location message; decides through its callback whether the
     * default location dialog opens.
     */
    var locationMessageHandler: ((Context, SinchLocationMessageHandlerModel, (SinchAdvancedLocationMessageResult) -> Unit) -> Unit)? =
        null

    /**
     * Called each time the chat screen resumes.
     */
    var onViewResumeHandler: ((Context, SinchStartChatOptions?) -> Unit)? = null

    /**
     * Sending stays enabled: nothing in this build turns it off.
     */
    private val sendingMessagesEnabled = true

    /**
     * Set by the chat screen while it shows, to enable or disable its message input.
     */
    private var enableSendingMessagesHandler: (() -> Unit)? = null
    private var disableSendingMessagesHandler: (() -> Unit)? = null

    fun isSendingMessagesEnabled(): Boolean = sendingMessagesEnabled

    internal fun setEnableSendingMessagesHandler(handler: (() -> Unit)?) {
        enableSendingMessagesHandler = handler
    }

    internal fun setDisableSendingMessagesHandler(handler: (() -> Unit)?) {
        disableSendingMessagesHandler = handler
    }
}
