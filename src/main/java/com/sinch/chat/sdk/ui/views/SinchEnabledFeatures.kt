/*
 * Attachment and call features. The chat fragment checks the SDK's disabledFeatures set for
 * several of them to hide attachment buttons.
 */
package com.sinch.chat.sdk.ui.views

enum class SinchEnabledFeatures {
    SEND_IMAGE_MESSAGE_FROM_GALLERY,
    SEND_VIDEO_MESSAGE_FROM_GALLERY,
    SEND_VOICE_MESSAGE,
    SEND_LOCATION_MESSAGE,
    SEND_IMAGE_FROM_CAMERA,
    RTC_AUDIO,
    RTC_VIDEO,
    PDF_ATTACHMENT
}
