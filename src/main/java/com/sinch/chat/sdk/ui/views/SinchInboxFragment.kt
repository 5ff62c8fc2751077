/*
 * Shows an inbox screen that lists recent conversations and lets the user open one or start a new
 * one. On view creation it styles the toolbar from SinchUI colors and fills the list from
 * SinchChatSDK.chat.inbox.getLastConversations(). It also stores connection settings from the
 * fragment arguments, and it rebuilds the list on every resume. Tapping a row hands that message
 * to openConversation. Any toolbar menu click reapplies the identity with a config built from the
 * stored arguments, and only after that succeeds does it start a chat with
 * shouldInitializeConversation forced on.
 */
package com.sinch.chat.sdk.ui.views

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.databinding.SinchChatSdkInboxFragmentBinding
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.preferences.InboxSettingsSDK
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.inbox.InboxAdapter
import com.sinch.chat.sdk.ui.util.BaseFragment

internal class SinchInboxFragment : BaseFragment<SinchChatSdkInboxFragmentBinding>() {

    /**
     * These four ids and the two region hosts below are set from the arguments in onViewCreated
     * and are read only by reloadIdentity when it builds the SinchConfig.
     */
    private lateinit var configId: String
    private lateinit var clientID: String
    private lateinit var language: String
    private lateinit var projectID: String

    private lateinit var configRegionHost: String
    private lateinit var configRegionPushHost: String

    /**
     * Builds a config from the stored arguments and reapplies the current identity, falling back
     * to Anonymous when none is set. On failure it logs and returns, so neither the conversation
     * record nor the callback runs.
     */
    private fun reloadIdentity(callback: (() -> Unit)? = null) {

        val config = SinchConfig(
            clientID = clientID,
            configID = configId,
            projectID = projectID,
            language = language,
            region = SinchRegion.Custom(configRegionHost, configRegionPushHost)
        )
        val identity = SinchChatSDK.sinchIdentity ?: SinchIdentity.Anonymous

        SinchChatSDK.setIdentity(config, identity) {
            if (it.isFailure) {
                Log.e("error", "Setting the identity failed", it.exceptionOrNull())
                return@setIdentity
            }
            // The conversation is recorded through InboxSettingsSDK only when a callback is
            // passed, and just before that callback runs.
            callback?.let { listener ->
                InboxSettingsSDK.addConversations(config, identity)
                listener()
            }
        }
    }

    /**
     * Creates a new adapter over a fresh copy of the last conversations on each call, so calling
     * it from onResume shows conversations added while another screen was in front.
     */
    private fun setupInboxAdapter() {
        val inboxMessages = ArrayList<InboxMessage>()

        inboxMessages.addAll(
            SinchChatSDK.chat.inbox.getLastConversations()
        )
        val listener = object : ChatItemsListAdapter.OnInboxClickListener {

            override fun onItemClicked(item: InboxMessage) {
                SinchChatSDK.chat.inbox.openConversation(requireContext(), item)

            }
        }

        val adapter = InboxAdapter(inboxMessages, listener = listener)

        binding.sinchSdkInboxRvContent.adapter = adapter
        binding.sinchSdkInboxRvContent.layoutManager = LinearLayoutManager(context)
    }

    override fun onBackPressed() {
        requireActivity().finish()

    }

    override fun onResume() {
        super.onResume()
        setupInboxAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sinchSdkInboxToolbar.apply {
            setBackgroundColor(
                SinchUI.getColor(
                    requireContext(),
                    R.color.sinch_sdk_brand_primary,
                    SinchUI.toolbarBackground
                )
            )
            setTitle("Message center")
            setNavigationOnClickListener {
                onBackPressed()
            }
            setTitleFont(R.font.poppins_semibold, 16f)
            // The navigation icon is tinted only when a custom text color is set. The title color
            // below is set in both cases and falls back to the resource color.
            if (SinchUI.toolbarTextColor != null) {
                navigationIcon?.setTint(
                    SinchUI.getColor(
                        requireContext(),
                        R.color.sinch_sdk_toolbar_text_color,
                        SinchUI.toolbarTextColor
                    )
                )
            }
            setTitleTextColor(
                SinchUI.getColor(
                    requireContext(),
                    R.color.sinch_sdk_toolbar_text_color,
                    SinchUI.toolbarTextColor
                )
            )
            inflateMenu(R.menu.sinch_chat_sdk_inbox_menu)
            // Like the navigation icon, the new-conversation icon keeps its own tint unless a
            // custom text color exists.
            if (SinchUI.toolbarTextColor != null) {
                menu.findItem(R.id.new_conversation_button).icon?.setTint(
                    SinchUI.getColor(
                        requireContext(),
                        R.color.sinch_sdk_toolbar_text_color,
                        SinchUI.toolbarTextColor
                    )
                )
            }
            // Every menu item, whatever its id, starts a new conversation, and the click is always
            // reported as handled.
            setOnMenuItemClickListener {
                showDummyConversation()
                true
            }
        }
        setupInboxAdapter()

        // getString with an "" default yields non-null whenever arguments exist, so the !! throws
        // only when the fragment has no arguments at all.
        configId = arguments?.getString("configId", "")!!
        clientID = arguments?.getString("clientID", "")!!
        language = arguments?.getString("language", "")!!
        projectID = arguments?.getString("projectID", "")!!
        configRegionHost = arguments?.getString("configRegionHost", "")!!
        configRegionPushHost = arguments?.getString("configRegionPushHost", "")!!
    }

    /**
     * Reuses the SDK's current options object when there is one, so the flag set here stays on
     * that shared object afterwards. The start is deferred until the identity reload succeeds.
     */
    private fun showDummyConversation() {
        val chatOptions = (SinchChatSDK.sinchChatOptions ?: SinchStartChatOptions()).also {
            it.shouldInitializeConversation = true
        }
        reloadIdentity {
            SinchChatSDK.chat.start(requireContext(), chatOptions)
        }
    }

    override fun viewBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) -> SinchChatSdkInboxFragmentBinding {
        return SinchChatSdkInboxFragmentBinding::inflate
    }

}
