/*
 * Stand-in (not the real SDK) for the RTC SDK's push configuration: the FCM sender id and the
 * device's registration token, which the stand-in (stubs.rtc.RtcStandIn) records for the user so
 * that calls to the user arrive as pushes to that device.
 */
package com.sinch.android.rtc

class PushConfiguration private constructor(val senderId: String, val registrationToken: String) {

    class FcmBuilder internal constructor() {
        private var senderId: String? = null
        private var registrationToken: String? = null

        fun senderID(senderId: String) = apply { this.senderId = senderId }
        fun registrationToken(token: String) = apply { registrationToken = token }
        fun build() = PushConfiguration(
            senderId ?: throw IllegalStateException("senderID is required"),
            registrationToken ?: throw IllegalStateException("registrationToken is required")
        )
    }

    companion object {
        @JvmStatic
        fun fcmPushConfigurationBuilder() = FcmBuilder()
    }
}
