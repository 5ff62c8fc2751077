package com.sinch.sdk.rtc.rtc_video.storage

import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import kotlinx.serialization.Serializable

/**
 * Permits to store Chat configuration for:
 * - Chat
 * - Call
 */
@Serializable
data class ChatSettings(
    var tokenInfo: SinchTokenInfo,
    val rtcAuth: RTCSdkAuth,
    var chatOptions: SinchStartChatOptions?,
    var calleeID: String?,


    ) {
    /** isEqualTo (Boolean) - True if the other object is equal to this one */
    fun isEqualTo(rhs: ChatSettings): Boolean {
        // Null calleeIDs on both sides count as equal.
        return this.isEqualToWithoutCallee(rhs) && this.calleeID == rhs.calleeID
    }

    /** isEqualToWithoutCallee (Boolean) - True if the other object is equal to this one, ignoring the access token and calleeID */
    fun isEqualToWithoutCallee(rhs: ChatSettings): Boolean {
        // Auth matches on api and secret only. When this side has no chatOptions, options count as
        // equal whatever rhs holds; otherwise isEqual decides.
        return if (
            this.tokenInfo.compareWithoutAccessToken(rhs.tokenInfo) &&
            this.rtcAuth.api == rhs.rtcAuth.api &&
            this.rtcAuth.secret == rhs.rtcAuth.secret
        ) chatOptions?.isEqual(rhs.chatOptions) ?: true
        else false

    }
}
