/*
 * Stand-in (not the real SDK) for the RTC SDK's registration and push-token callbacks, which no
 * registry serves: the calling plugin implements them, and SinchClient / UserController call them
 * on the main thread. See stubs.rtc.RtcStandIn for the whole stand-in.
 */
package com.sinch.android.rtc

/** Hands the stand-in the signed token (JWT) for the user being registered. */
interface ClientRegistration {
    fun register(jwt: String)
}

interface UserRegistrationCallback {
    fun onCredentialsRequired(clientRegistration: ClientRegistration)
    fun onUserRegistered()
    fun onUserRegistrationFailed(error: SinchError)
}

interface PushTokenRegistrationCallback {
    fun onPushTokenRegistered()
    fun onPushTokenRegistrationFailed(error: SinchError)
}

interface PushTokenUnregistrationCallback {
    fun onPushTokenUnregistered()
    fun onPushTokenUnregistrationFailed(error: SinchError)
}

interface SinchClientListener : UserRegistrationCallback, PushTokenRegistrationCallback, PushTokenUnregistrationCallback {
    fun onClientFailed(client: SinchClient, error: SinchError)
    fun onClientStarted(client: SinchClient)
    fun onLogMessage(level: Int, area: String, message: String)
}

/** Why a registration, a start or a call failed. */
class SinchError(val message: String?) {
    override fun toString(): String = "SinchError(message=$message)"
}

/** A permission a call needs that the app has not been granted. */
class MissingPermissionException(val requiredPermission: String) :
    RuntimeException("Missing permission: $requiredPermission")
