/*
 * Keeps SDK-wide state in one singleton (stored config, identity, plugin methods) and coordinates
 * setup and teardown around it. initialize must run first: it prepares PreferenceManager, wires
 * push to in-app handlers that hop to the main executor to show a dialog, and hands one shared
 * SinchPluginSystemMethods to every plugin. setIdentity checks the given credentials by requesting
 * an auth token, and stores config and identity only when that succeeds; it then re-registers push
 * tokens. removeIdentity clears the stored pair only after a successful push unsubscribe. Identity
 * changes and call requests reach plugins as events emitted from the main scope.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.util.Log

import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat

import com.sinch.chat.sdk.data.InAppNotificationHandler
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import com.sinch.chat.sdk.data.repositories.AuthenticationRepositoryImpl
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import com.sinch.chat.sdk.plugin.SinchPluginSystemMethods
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppCardDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppCarouselDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppChoiceDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppLocationDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppMediaDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppTextDialog
import com.sinch.conversationapi.type.CardMessage
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.ChoiceMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object SinchChatSDK {

    /**
     * Written together only in setIdentity after a successful token request, and cleared together
     * in removeIdentity; getAuthenticationRepository uses these as its default arguments.
     */
    internal var sinchConfig: SinchConfig? = null
    internal var sinchIdentity: SinchIdentity? = null

    internal var sinchChatOptions: SinchStartChatOptions? = null
    /**
     * Created only when initialize receives a non-null plugin list; while it is null, every emit
     * through it is skipped by the safe calls.
     */
    internal var pluginSystemMethods: SinchPluginSystemMethods? = null

    val chat = SinchChat()
    val push = SinchPush()

    var disabledFeatures: List<SinchEnabledFeatures> = mutableListOf()

    /**
     * Returns a repository only when both config and identity are non-null. With the defaults it
     * reads the stored pair, so it returns null before any setIdentity success. setIdentity passes
     * its new arguments explicitly instead.
     */
    internal fun getAuthenticationRepository(
        apiClient: ApiClientImpl,
        config: SinchConfig? = sinchConfig,
        identity: SinchIdentity? = sinchIdentity
    ): AuthenticationRepositoryImpl? {
        return if (config == null) {
            null
        } else {
            if (identity == null) {
                null
            } else {
                AuthenticationRepositoryImpl(
                    apiClient, config, identity
                )
            }
        }
    }


    /**
     * runBlocking makes the caller's thread wait until the whole block has finished.
     */
    fun initialize(context: Context, options: SinchInitializationOptions?) = runBlocking {
        if (SinchSDKLogs.ENABLED)
            Log.d("SINCH_CHAT", "initialization started...")

        PreferenceManager.init(context)

        if (SinchSDKLogs.ENABLED)
            Log.d("SINCH_CHAT", "initialized preference manager")

        // Push is set up only when a device token is supplied. The token is handed over before the
        // context and the in-app listener are attached.
        options?.pushDeviceToken?.let { token ->

            if (SinchSDKLogs.ENABLED)
                Log.d("SINCH_CHAT", "push device token exist, initializing...")

            push.setEnabled(true)
            push.onNewToken(token)
            push.setContext(context)
            // Every handler forwards to workerThread, which reposts the message to the main thread
            // so the dialog is built there.
            push.setInAppNotificationListener(object : InAppNotificationHandler {
                override fun onHandleInAppCard(cardMessage: CardMessage) {
                    workerThread(context, cardMessage)
                }

                override fun onHandleInAppCarousel(carousel: CarouselMessage) {
                    workerThread(context, carousel)
                }

                override fun onHandleInAppChoice(choiceMessage: ChoiceMessage) {
                    workerThread(context, choiceMessage)
                }

                override fun onHandleInAppLocation(locationMessage: LocationMessage) {
                    workerThread(context, locationMessage)
                }

                override fun onHandleMedia(mediaMessage: MediaMessage) {
                    workerThread(context, mediaMessage)
                }

                override fun onHandleText(textMessage: TextMessage) {
                    workerThread(context, textMessage)
                }
            })
        }

        // Each initialize call that has plugins replaces any earlier instance. Every plugin gets
        // this same object, so events emitted later through its eventListener reach all of them.
        options?.plugins?.let { plugins ->
            this@SinchChatSDK.pluginSystemMethods = SinchPluginSystemMethods()

            plugins.forEach {
                it.initialize(pluginSystemMethods!!)
            }
        }

        if (SinchSDKLogs.ENABLED)
            Log.d("SINCH_CHAT", "sdk initialized...")
    }

    fun removeIdentity(callback: (result: SinchRemoveIdentityResult) -> Unit = {}) {
        // The stored pair is cleared only on Success. On Error it stays set, and a null result is
        // reported as an error with its own message.
        push.unsubscribe { unsubscribeResult ->
            when (unsubscribeResult) {
                is UnsubscribeResult.Success -> {
                    sinchConfig = null
                    sinchIdentity = null

                    if (SinchSDKLogs.ENABLED)
                        Log.d("SINCH_CHAT", "idenitity removed")

                    // emit is launched in MainScope, so the callback below runs without waiting
                    // for plugins to receive the event.
                    MainScope().launch {
                        pluginSystemMethods?.eventListener?.emit(
                            SinchPluginEvent.onRemoveIdentity
                        )
                    }

                    callback(SinchRemoveIdentityResult.Success)
                }
                is UnsubscribeResult.Error -> {
                    if (SinchSDKLogs.ENABLED)
                        Log.d("SINCH_CHAT", "idenitity NOT removed -> $unsubscribeResult")

                    callback(SinchRemoveIdentityResult.Error(unsubscribeResult.error))

                }
                null -> {
                    callback(SinchRemoveIdentityResult.Error(Exception("stack is not created")))
                }
            }
        }
    }

    /**
     * Only emits the event; nothing happens when no plugins were installed.
     */
    fun startAudioCall(context: Context) {
        MainScope().launch {
            pluginSystemMethods?.eventListener?.emit(
                SinchPluginEvent.onStartAudioCall
            )
        }
    }

    fun startVideoCall(context: Context) {
        MainScope().launch {
            pluginSystemMethods?.eventListener?.emit(
                SinchPluginEvent.onStartVideoCall
            )
        }
    }

    /**
     * Posts to the main executor of the given context; message types that showInAppDialog does not
     * match produce no dialog.
     */
    @WorkerThread
    fun workerThread(appContext: Context, message: Any) {
        ContextCompat.getMainExecutor(appContext)
            .execute {
                showInAppDialog(message, appContext)
            }
    }

    @JvmStatic
    fun setIdentity(
        config: SinchConfig, identity: SinchIdentity, completion: (Result<Unit>) -> Unit
    ) {
        if (SinchSDKLogs.ENABLED)
            Log.d("SINCH_CHAT", "setting identity...")

        // A temporary client with no auth, used only for the token request; its channel is shut
        // down in both the Success and Error branches.
        val apiClient = ApiClientImpl(
            region = config.region,
            auth = null
        )

        if (SinchSDKLogs.ENABLED)
            Log.d("SINCH_CHAT", "api client initialized...")

        MainScope().launch {
            if (SinchSDKLogs.ENABLED)
                Log.d("SINCH_CHAT", "main scope lanuched...")

            // Fails early when initialize has not yet prepared PreferenceManager, before any
            // network request is made.
            if (!PreferenceManager.isInitialized()) {
                completion(Result.failure(Throwable("Authentication error! ")))
                return@launch
            }

            when (val result =
                getAuthenticationRepository(apiClient, config, identity)?.getAuthenticationToken()) {
                is GetSinchAuthTokenResult.Success -> {
                    // When no identity is stored yet (both null), this is a first login and
                    // registerNewDeviceTokenIfNeeded runs. When an identity is being replaced,
                    // registerLastSentDeviceToken runs instead. In both cases the new pair is
                    // stored before the push call.
                    if (sinchConfig == null && sinchIdentity == null) {
                        sinchConfig = config
                        sinchIdentity = identity

                        push.registerNewDeviceTokenIfNeeded()
                    } else {
                        sinchConfig = config
                        sinchIdentity = identity

                        push.registerLastSentDeviceToken()
                    }

                    // emit is called inside the launched coroutine, so completion is reported only
                    // after this emit returns.
                    pluginSystemMethods?.eventListener?.emit(
                        SinchPluginEvent.onSetIdentity(config, identity)
                    )

                    apiClient.channel.shutdownNow()

                    if (SinchSDKLogs.ENABLED)
                        Log.d("SINCH_CHAT", "identity succeeded")

                    completion(Result.success(Unit))
                }
                is GetSinchAuthTokenResult.Error -> {
                    if (SinchSDKLogs.ENABLED)
                        Log.d("SINCH_CHAT", "identity error", result.error)

                    apiClient.channel.shutdownNow()
                    // The message carries the repository's error, so callers see the cause in the
                    // failure.
                    completion(Result.failure(Throwable("Authentication error! ${result.error}")))
                }
                null -> {
                    // No repository or no token result: completion is not called
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of the message. Each branch builds the matching dialog with
     * the given context and shows it at once.
     */
    private fun showInAppDialog(message: Any, appContext: Context) {
        when (message) {
            is TextMessage -> {
                val inAppTextDialog = InAppTextDialog(appContext, message)
                inAppTextDialog.show()
            }
            is CardMessage -> {
                val inAppCardDialog = InAppCardDialog(appContext, message)
                inAppCardDialog.show()
            }
            is ChoiceMessage -> {
                val inAppChoiceDialog = InAppChoiceDialog(appContext, message)
                inAppChoiceDialog.show()
            }
            is LocationMessage -> {
                val locationDialog = InAppLocationDialog(appContext, message)
                locationDialog.show()
            }
            is MediaMessage -> {
                val inAppMediaDialog = InAppMediaDialog(appContext, message)
                inAppMediaDialog.show()
            }
            is CarouselMessage -> {
                val inAppCarouselDialog = InAppCarouselDialog(appContext, message)
                inAppCarouselDialog.show()
            }
        }
    }

}
