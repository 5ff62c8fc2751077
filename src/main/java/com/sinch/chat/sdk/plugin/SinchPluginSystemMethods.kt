/*
 * Implements the methods the SDK exposes to plugins. Events go through one shared flow, and the
 * metadata and handler lists are returned by reference, so a plugin's additions land in these same
 * lists. sendMessage runs on the IO dispatcher. It picks config, region and identity from
 * authModel or falls back to the SDK's globals, builds a client for that region, authenticates,
 * and sends either a fallback or a text message.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.repositories.MessageRepositoryImpl
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import sinch.chat.sdk.v1alpha2.Resources

class SinchPluginSystemMethods : SinchPluginAvailablePluginMethods {
    /**
     * This getter calls PreferenceManager on every access instead of caching the token.
     */
    override val authInfo: SinchTokenInfo?
        get() = PreferenceManager.default().userToken

    /**
     * With DROP_OLDEST, emit never suspends. When there are no subscribers, events are lost, and
     * when collectors lag, the oldest buffered event is discarded.
     */
    private val flow = MutableSharedFlow<SinchPluginEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Plugins add their metadata and message handlers to these through the getters below.
     */
    private var listOfAdditionalMetadata: MutableList<SinchMetadata> = mutableListOf()
    private var listOfCustomMessageHandlers: MutableList<(e: Resources.Entry) -> Result<SinchChatItem>?> = mutableListOf()
    private var listOfCustomMessageHandlersAsync: List<(e: Resources.Entry, handler: (Result<SinchChatItem>) -> Unit) -> Unit> = mutableListOf()

    /**
     * sinchChatFragment invokes this on each read and yields null while it is unset.
     */
    internal var _sinchChatFragmentGetter: (() -> Fragment)? = null

    override val eventListener: MutableSharedFlow<SinchPluginEvent>
        get() = flow
    override val additionalMetadata: MutableList<SinchMetadata>
        get() = listOfAdditionalMetadata
    override val sinchChatFragment: Fragment?
        get() = _sinchChatFragmentGetter?.invoke()
    override val customMessageHandlers: MutableList<(entry: Resources.Entry) -> Result<SinchChatItem>?>
        get() = listOfCustomMessageHandlers

    override val customMessageHandlersAsync: List<(entry: Resources.Entry, handler: (Result<SinchChatItem>) -> Unit) -> Unit>
        get() = listOfCustomMessageHandlersAsync

    override suspend fun sendMessage(
        message: SinchMessageType,
        authModel: SinchTokenInfo?,
        options: SinchStartChatOptions?
    ): SinchSendMessageResult = withContext(Dispatchers.IO) {
        // Example: with authModel present, the config takes authModel's IDs and region, and
        // language comes from the global config or defaults to "en". With authModel null, the
        // global config is used as is, possibly null.
        val sinchConfig = authModel?.let {
            val language = SinchChatSDK.sinchConfig?.language ?: "en"
            SinchConfig(
                clientID = it.clientID,
                projectID = it.projectID,
                configID = it.configID,
                region = it.region,
                language = language
            )
        } ?: SinchChatSDK.sinchConfig

        // If neither authModel nor the global config has a region, an Error is returned before any
        // client exists, so nothing needs closing.
        val region = authModel?.region ?: SinchChatSDK.sinchConfig?.region ?: return@withContext SinchSendMessageResult.Error(
            Exception("Region is null")
        )

        val apiClient = ApiClientImpl(region, null)
        try {

        // The identity follows the same precedence as the config. A null repository returns an
        // Error, and the finally block still runs.
        val repository = SinchChatSDK.getAuthenticationRepository(
            apiClient,
            sinchConfig,
            authModel?.sinchIdentity ?: SinchChatSDK.sinchIdentity
        ) ?: return@withContext SinchSendMessageResult.Error(
            Exception("Authentication repository is null")
        )

        val messageRepository = MessageRepositoryImpl(
            apiClient,
            repository
        )

        // The when covers every subclass of the sealed type, so a new message kind must be handled
        // here before this compiles.
        val result: SinchSendMessageResult = when (message) {
            is SinchMessageType.FallbackMessage -> {
                messageRepository.sendFallbackMessage(message.custom)
            }

            is SinchMessageType.TextMessage -> {
                // The text is wrapped in a Conversation API TextMessage before sending.
                val messageObject = TextMessage.newBuilder()
                    .setText(message.text)
                    .build()
                // A message the filter holds back was not sent.
                messageRepository.sendTextMessage(messageObject)
                    ?: SinchSendMessageResult.Error(Exception("Message is filtered out"))
            }
        }

        return@withContext result
        } finally {
            // Runs on every exit so the per-call channel does not stay open.
            apiClient.channel.shutdownNow()
        }
    }

    /**
     * This ignores sendMessage's per-call auth and starts the chat through SinchChatSDK.chat.
     */
    override fun startChatWithCurrentConfig(context: Context, options: SinchStartChatOptions?) {
        SinchChatSDK.chat.start(context, options)
    }
}
