/*
 * Defines what a plugin can reach after initialize: current token info, a shared flow of plugin
 * events, lists it can add metadata and synchronous message handlers to, the chat fragment if one
 * is present, and calls that send a message or start the chat.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import kotlinx.coroutines.flow.MutableSharedFlow
import sinch.chat.sdk.v1alpha2.Resources

interface SinchPluginAvailablePluginMethods {
    val authInfo: SinchTokenInfo?
    val eventListener: MutableSharedFlow<SinchPluginEvent>
    val additionalMetadata: MutableList<SinchMetadata>
    val sinchChatFragment: Fragment?
    val customMessageHandlers: MutableList<(entry: Resources.Entry) -> Result<SinchChatItem>?>
    /**
     * This is a read-only List, unlike the synchronous handlers, so plugins cannot add to it
     * through this interface.
     */
    val customMessageHandlersAsync: List<(entry: Resources.Entry, handler: (Result<SinchChatItem>) -> Unit) -> Unit>
    suspend fun sendMessage(
        message: SinchMessageType,
        authModel: SinchTokenInfo?,
        options: SinchStartChatOptions?
    ): SinchSendMessageResult
    fun startChatWithCurrentConfig(context: Context, options: SinchStartChatOptions?)
}
