package com.sinch.sdk.rtc.rtc_video.storage

import kotlinx.serialization.Serializable

/**
 * The RTC application's key (api) and secret that a stored chat identity calls with.
 */
@Serializable
data class RTCSdkAuth(
    val api: String,
    val secret: String,
)
