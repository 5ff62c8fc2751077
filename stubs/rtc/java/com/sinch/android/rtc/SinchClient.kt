/*
 * Stand-in (not the real SDK) for the RTC SDK's client, which no registry serves: started with the
 * user's signed token, it is the user's connection to the RTC stand-in (stubs.rtc.RtcStandIn), which
 * places the user's calls and hands over calls that came by push. No media flows: the audio
 * controller switches the device's microphone and speaker, the video controller has plain views.
 * Listener callbacks come on the main thread.
 */
package com.sinch.android.rtc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.sinch.android.rtc.calling.CallController
import com.sinch.android.rtc.calling.CallNotificationResult
import com.sinch.android.rtc.video.VideoController
import stubs.rtc.RtcStandIn

class SinchClient private constructor(
    private val context: Context,
    val userId: String,
    private val applicationKey: String,
    private val push: PushConfiguration?,
    val displayName: String?,
) {
    private val listeners = mutableListOf<SinchClientListener>()

    var isStarted: Boolean = false
        private set
    private var terminated = false

    val callController = CallController(this)
    val audioController = AudioController(context)
    val videoController = VideoController(context)

    fun addSinchClientListener(listener: SinchClientListener) {
        listeners.add(listener)
    }

    /** Throws [MissingPermissionException] for a permission a call needs and the app does not hold. */
    fun checkManifest() {
        for (permission in listOf(Manifest.permission.RECORD_AUDIO)) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw MissingPermissionException(permission)
            }
        }
    }

    /** Asks the listeners for the user's signed token and connects; they hear onClientStarted or onClientFailed. */
    fun start() {
        check(!isStarted) { "SinchClient already started" }
        check(!terminated) { "SinchClient terminated" }
        RtcStandIn.onMain {
            listeners.toList().forEach { listener ->
                listener.onCredentialsRequired(object : ClientRegistration {
                    override fun register(jwt: String) = connect(jwt)
                })
            }
        }
    }

    private fun connect(jwt: String) {
        val error = RtcStandIn.registerUser(applicationKey, userId, jwt)
        RtcStandIn.onMain {
            if (error != null || terminated) {
                listeners.toList().forEach { it.onClientFailed(this, SinchError(error ?: "terminated")) }
                return@onMain
            }
            if (isStarted) return@onMain
            isStarted = true
            RtcStandIn.online(this)
            listeners.toList().forEach { it.onUserRegistered() }
            if (push != null) {
                RtcStandIn.registerPushToken(userId, push.registrationToken)
                listeners.toList().forEach { it.onPushTokenRegistered() }
            }
            listeners.toList().forEach { it.onClientStarted(this) }
        }
    }

    /** Takes over the call a push announced; the call controller's listeners hear of it. */
    fun relayRemotePushNotification(result: CallNotificationResult) {
        check(isStarted) { "SinchClient not started" }
        callController.takeIncoming(result)
    }

    /** Ends the calls in progress, then disconnects. */
    fun terminateGracefully() {
        callController.hangUpAll()
        terminate()
    }

    internal fun terminate() {
        terminated = true
        isStarted = false
        RtcStandIn.offline(this)
    }

    class Builder internal constructor() {
        private var context: Context? = null
        private var userId: String? = null
        private var applicationKey: String? = null
        private var push: PushConfiguration? = null
        private var displayName: String? = null

        fun context(context: Context) = apply { this.context = context }
        fun userId(id: String) = apply { userId = id }
        fun applicationKey(key: String) = apply { applicationKey = key }
        /** The stand-in runs in this process: the environment host is not needed. */
        fun environmentHost(host: String) = this
        fun pushConfiguration(configuration: PushConfiguration) = apply { push = configuration }
        fun pushNotificationDisplayName(name: String) = apply { displayName = name }
        fun build() = SinchClient(
            context ?: throw IllegalStateException("context is required"),
            userId ?: throw IllegalStateException("userId is required"),
            applicationKey ?: throw IllegalStateException("applicationKey is required"),
            push,
            displayName
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** Stand-in for the RTC SDK's internals entry: ends a client at once, without hanging up its calls. */
object Internals {
    @JvmStatic
    fun terminateForcefully(client: SinchClient?) {
        client?.terminate()
    }
}
