/*
 * Supplies the SDK's current start options, possibly null, each time it is invoked.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchStartChatOptions

internal object SinchOptionsProvider : () -> SinchStartChatOptions? {
    override fun invoke(): SinchStartChatOptions? = SinchChatSDK.sinchChatOptions
}
