/*
 * Outgoing message kinds for sendMessage: a fallback carrying custom content, or plain text.
 */
package com.sinch.chat.sdk.plugin

@Suppress("CanSealedSubClassBeObject")
sealed class SinchMessageType {
    class FallbackMessage(val custom: String) : SinchMessageType()
    class TextMessage(val text: String) : SinchMessageType()
}
