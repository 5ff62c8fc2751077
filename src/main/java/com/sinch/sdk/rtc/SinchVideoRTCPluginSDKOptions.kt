/*
 * Holds plugin start options: a video flag and an optional FCM token.
 */
package com.sinch.sdk.rtc

data class SinchVideoRTCPluginSDKOptions(
  val isVideoEnabled: Boolean,
  val fcmToken: String? = null,
) {
  override fun toString(): String {
    return "SinchVideoRTCPluginSDKOptions(isVideoEnabled=$isVideoEnabled, fcmToken=$fcmToken)"
  }

}
