/*
 * Singleton function object that inflates the chat fragment's view binding. It passes the
 * inflater, the optional container and the attach flag straight to the generated inflate method,
 * matching the inflater type the chat fragment's viewBindingInflater returns.
 */
package com.sinch.chat.sdk.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sinch.chat.sdk.databinding.SinchChatSdkFragmentBinding

private object SinchChatFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkFragmentBinding {
    override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): SinchChatSdkFragmentBinding {
        return SinchChatSdkFragmentBinding.inflate(inflater, container, attachToParent)
    }
}
