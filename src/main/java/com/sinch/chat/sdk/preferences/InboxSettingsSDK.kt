/*
 * Keeps the inbox conversation list in the default preferences: addConversations replaces it with
 * a single entry, while setLastMessage updates the matching entry's text and send date and writes
 * the list back. PreferenceManager.init must run before this object is first used, because
 * preferences is read when the object initializes.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.data.models.InboxMessage
import org.threeten.bp.format.DateTimeFormatter

internal object InboxSettingsSDK {

    private const val PREF_NAME = "inboxPref"
    private const val LAST_MESSAGE = "pref_last_Message"
    private const val ALL_MESSAGES = "pref_all_messages"
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val preferences: Preferences = PreferenceManager.default()

    /**
     * stores last messages for given channel/profile in preferences
     *
     */
    @JvmStatic
    fun setLastMessage(configId: String, lastMessage: String, sendDate: Long) {
        val messages = getConversations() ?: listOf()
        // Only the first entry whose configID matches is changed; with no match, the unchanged
        // list is still written back. The update mutates the InboxMessage in place before saving.
        messages.find { it.config.configID == configId }?.apply {
            text = lastMessage
            this.sendDate = sendDate
        }
        setConversation(messages)
    }

    /**
     * replaces stored conversations with a single one for given config/identity
     *
     */
    @JvmStatic
    fun addConversations(config: SinchConfig, identity: SinchIdentity) {
        val arch = ArrayList(preferences.listOfConversations ?: listOf())

        val current = InboxMessage(config = config, identity = identity)

        arch.clear()
        arch.add(current)
        preferences.listOfConversations = arch
    }

    /**
     * Never actually returns null; an unset list reads as empty.
     */
    fun getConversations(): List<InboxMessage>? = preferences.listOfConversations ?: listOf()
    fun setConversation(data: List<InboxMessage>) {
        preferences.listOfConversations = data
    }
}
