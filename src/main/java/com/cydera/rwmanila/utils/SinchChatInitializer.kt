package com.cydera.rwmanila.utils

import android.content.Context
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchInitializationOptions

/**
 * Starts the bundled chat SDK once per process (the Live Chat screen sets [hasInitialized] before it
 * asks for the messaging token, then calls [initialize] with it).
 */
object SinchChatInitializer {

    var hasInitialized: Boolean = false

    /**
     * With a messaging token the SDK also turns its push on and registers the token.
     */
    fun initialize(context: Context, token: String?) {
        SinchChatSDK.initialize(context, SinchInitializationOptions(pushDeviceToken = token))
    }
}
