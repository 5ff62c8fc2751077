package com.sinch.chat.sdk

/**
 * What a location message handler tells the chat: show the default location dialog, or not.
 */
sealed class SinchAdvancedLocationMessageResult {
    object NormalPropagation : SinchAdvancedLocationMessageResult()
    object StopPropagation : SinchAdvancedLocationMessageResult()
}
