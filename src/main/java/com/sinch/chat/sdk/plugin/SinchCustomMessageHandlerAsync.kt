package com.sinch.chat.sdk.plugin

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import sinch.chat.sdk.v1alpha2.Resources

/**
 * A plugin's asynchronous message handler: turns an entry into a chat item and hands the result
 * (or null, for an entry it does not handle) to the callback.
 */
typealias SinchCustomMessageHandlerAsync = (entry: Resources.Entry, handler: (Result<SinchChatItem>?) -> Unit) -> Unit
