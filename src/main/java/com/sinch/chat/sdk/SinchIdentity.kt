/*
 * Serializable chat identity, either anonymous or self-signed with a user ID and signed secret.
 */
package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

@Serializable
sealed class SinchIdentity {
    @Serializable
    object Anonymous : SinchIdentity()

    @Serializable
    data class SelfSigned(val userID: String, val signedSecret: String) : SinchIdentity()
}
