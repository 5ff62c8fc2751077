/*
 * Events that travel on the plugin eventListener flow: chat start, identity set or removed, video
 * or audio call start, and view creation, which carries the view and its fragment if one exists.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchStartChatOptions

@Suppress("CanSealedSubClassBeObject")
sealed class SinchPluginEvent {
    class onStartChat(
        val options: SinchStartChatOptions?,
        val context: Context,
    ) : SinchPluginEvent()

    class onSetIdentity(
        val config: SinchConfig,
        val identity: SinchIdentity
    ) : SinchPluginEvent()

    /**
     * It carries no data, so a single shared object serves every emission.
     */
    object onRemoveIdentity: SinchPluginEvent()

    object onStartVideoCall: SinchPluginEvent()
    object onStartAudioCall: SinchPluginEvent()

    class onViewCreated(
        val view: View,
        val fragment: Fragment?
    ) : SinchPluginEvent()
}
