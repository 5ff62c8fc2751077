package com.cydera.rwmanila.utils

import android.content.Context
import com.cydera.rwmanila.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchInitializationOptions
import com.sinch.sdk.rtc.SinchVideoRTCPluginSDK
import com.sinch.sdk.rtc.SinchVideoRTCPluginSDKOptions

/**
 * Starts the bundled chat SDK once per process (the Live Chat screen sets [hasInitialized] before it
 * asks for the messaging token, then calls [initialize] with it).
 */
object SinchChatInitializer {

    var hasInitialized: Boolean = false

    /**
     * With a messaging token the SDK also turns its push on and registers the token, and starts with its calling plugin
     * (calls with the agent from the chat), which registers the same token for the agent's calls and signs in to the
     * RTC service with the Sinch application's key and secret (settings rtc.appKey / rtc.appSecret); the plugin can't
     * sign in without a token.
     */
    fun initialize(context: Context, token: String?) {
        val calls = token?.let {
            SinchVideoRTCPluginSDK(
                { context }, System.getProperty("rtc.appKey", "YOUR_SINCH_APPLICATION_KEY"),
                System.getProperty("rtc.appSecret", "YOUR_SINCH_APPLICATION_SECRET"), context.getString(R.string.gcm_defaultSenderId),
                SinchVideoRTCPluginSDKOptions(true, it)
            )
        }
        SinchChatSDK.initialize(context, SinchInitializationOptions(pushDeviceToken = token, plugins = listOfNotNull(calls)))
    }
}
