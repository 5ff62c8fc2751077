/*
 * Stand-in (not the real SDK) for the RTC SDK's user controller: registers a user (and the user's
 * push token) with the RTC stand-in (stubs.rtc.RtcStandIn) without starting a client, and
 * unregisters the push token. Callbacks come on the main thread.
 */
package com.sinch.android.rtc

import android.content.Context
import stubs.rtc.RtcStandIn

class UserController private constructor(
    private val applicationKey: String,
    private val userId: String,
    private val push: PushConfiguration?,
) {

    /** Asks [userCallback] for the user's signed token, registers the user, then the push token. */
    fun registerUser(userCallback: UserRegistrationCallback, pushCallback: PushTokenRegistrationCallback) {
        RtcStandIn.onMain {
            userCallback.onCredentialsRequired(object : ClientRegistration {
                override fun register(jwt: String) {
                    val error = RtcStandIn.registerUser(applicationKey, userId, jwt)
                    RtcStandIn.onMain {
                        if (error != null) {
                            userCallback.onUserRegistrationFailed(SinchError(error))
                            return@onMain
                        }
                        userCallback.onUserRegistered()
                        if (push != null) {
                            RtcStandIn.registerPushToken(userId, push.registrationToken)
                            pushCallback.onPushTokenRegistered()
                        }
                    }
                }
            })
        }
    }

    fun unregisterPushToken(callback: PushTokenUnregistrationCallback) {
        RtcStandIn.onMain {
            if (push != null && RtcStandIn.unregisterPushToken(userId, push.registrationToken)) {
                callback.onPushTokenUnregistered()
            } else {
                callback.onPushTokenUnregistrationFailed(SinchError("no push token registered for $userId"))
            }
        }
    }

    class Builder internal constructor() {
        private var applicationKey: String? = null
        private var userId: String? = null
        private var push: PushConfiguration? = null

        /** The stand-in runs in this process: the context and the environment host are not needed. */
        fun context(context: Context) = this
        fun applicationKey(key: String) = apply { applicationKey = key }
        fun userId(id: String) = apply { userId = id }
        fun environmentHost(host: String) = this
        fun pushConfiguration(configuration: PushConfiguration) = apply { push = configuration }
        fun build() = UserController(
            applicationKey ?: throw IllegalStateException("applicationKey is required"),
            userId ?: throw IllegalStateException("userId is required"),
            push
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
