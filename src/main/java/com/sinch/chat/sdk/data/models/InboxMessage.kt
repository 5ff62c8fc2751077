/*
 * Holds one inbox message's text, status, send time and avatar, together with a SinchConfig and
 * SinchIdentity.
 */
package com.sinch.chat.sdk.data.models

import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import kotlinx.serialization.Serializable

/**
 * Only config and identity lack defaults, so every constructor call and every decoded input must
 * supply them.
 */
@Serializable
data class InboxMessage(
    var text: String? = "",
    val status: String = "",
    var sendDate: Long = 0,
    var avatarImage: String = "",
    var config: SinchConfig,
    var identity: SinchIdentity
)
