/*
 * Opens the inbox screen and reopens stored conversations. start sends the SDK's current config
 * and region hosts to SinchInboxChatActivity as intent extras. openConversation first switches the
 * SDK identity to a stored inbox entry, then starts chat. Both read shared SinchChatSDK state, so
 * config and identity must already be set.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.content.Intent
import android.util.Log
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.preferences.InboxSettingsSDK
import com.sinch.chat.sdk.preferences.PreferenceManager

class SinchChatInbox {

  fun start(context: Context, options: SinchStartChatOptions? = null) {

    val config = SinchChatSDK.sinchConfig
    val identity = SinchChatSDK.sinchIdentity

    // If either config or identity is null, start does nothing and logs nothing.
    if (config != null && identity != null) {
      SinchChatSDK.sinchChatOptions = options

      val intent = Intent(context, SinchInboxChatActivity::class.java)

      intent.putExtra("configId", config.configID)
      intent.putExtra("clientID", config.clientID)
      intent.putExtra("language", config.language)
      intent.putExtra("projectID", config.projectID)
      intent.putExtra("configRegionHost", config.region.host)
      intent.putExtra("configRegionPushHost", config.region.pushHost)

      context.startActivity(intent)

    }
  }

  fun getLastConversations(): List<InboxMessage> {
    // Returns an empty list when no conversations have been stored.
    return PreferenceManager.default().listOfConversations ?: emptyList()
  }

  fun openConversation(context: Context, inbox: InboxMessage) {
    SinchChatSDK.setIdentity(config = inbox.config, identity = inbox.identity)
    { result ->
      if (result.isFailure) {
        Log.e("error", "Setting the identity failed", result.exceptionOrNull())
        // On failure the chat is not started and the conversation is not recorded.
        return@setIdentity
      }
      val options = SinchChatSDK.sinchChatOptions ?: SinchStartChatOptions()
      options.shouldInitializeConversation = true
      InboxSettingsSDK.addConversations(inbox.config, inbox.identity)

      SinchChatSDK.chat.start(context, options)
    }
  }
}
