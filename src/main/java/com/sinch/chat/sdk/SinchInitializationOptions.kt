package com.sinch.chat.sdk

import com.sinch.chat.sdk.plugin.SinchPlugin
import kotlinx.serialization.Serializable

/**
 * Init Options for Sinch Chat.
 */
@Serializable
data class SinchInitializationOptions(

    /**
     * Push Device Token
     */
    var pushDeviceToken: String? = null,

    /**
     * Additional Sinch plugins
     */
    var plugins: List<SinchPlugin>? = null,
)
