/*
 * Stand-in state (not the real thing) behind ChatStandIn: users and their access tokens, one
 * conversation per user with all its entries, uploaded media, subscribed push tokens, and the
 * pushes the push service would have sent to them. The agent of each conversation answers what the
 * user sends (text, media, location, choice), greets on the conversation start and leaves when the
 * user ends the chat.
 */
package stubs.chat

import com.google.protobuf.Timestamp
import com.sinch.conversationapi.type.Agent
import com.sinch.conversationapi.type.AgentJoinedEvent
import com.sinch.conversationapi.type.AgentLeftEvent
import com.sinch.conversationapi.type.AppEvent
import com.sinch.conversationapi.type.AppMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.ContactMessage
import com.sinch.conversationapi.type.TextMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import sinch.chat.sdk.v1alpha2.Resources.Entry
import sinch.push.dispatch.v1beta1.Dispatch
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class ChatState(private val mediaBaseUrl: String) {

    class Media(val mimeType: String, val data: ByteArray)

    class Conversation(val userId: String) {
        val entries = mutableListOf<Entry>()
        val stream = MutableSharedFlow<Entry>(extraBufferCapacity = 64)
        var agentPresent = false
        var metadata: String? = null
    }

    val agentName = "Agent"

    /** The agent answers a moment after a message arrives, one answer after another. */
    private val agentDesk = Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-agent").apply { isDaemon = true } }
    private val clock = AtomicLong(System.currentTimeMillis())
    private val tokens = ConcurrentHashMap<String, String>()
    private val conversations = ConcurrentHashMap<String, Conversation>()
    private val mediaById = ConcurrentHashMap<String, Media>()
    private val pushTokens = ConcurrentHashMap<String, MutableSet<String>>()

    /** Pushes the push service would have delivered, each as the FCM data map the app receives. */
    val pushOutbox: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** A JWT-shaped access token whose payload carries the user's uuid. */
    fun issueToken(userId: String): String {
        var json = """{"uuid":"$userId"}"""
        // The SDK decodes the payload both as URL-safe and as plain Base64: keep to the common alphabet.
        var payload = Base64.getEncoder().encodeToString(json.toByteArray())
        while (payload.contains('+') || payload.contains('/')) {
            json += " "
            payload = Base64.getEncoder().encodeToString(json.toByteArray())
        }
        val token = "stand-in.$payload.${UUID.randomUUID()}"
        tokens[token] = userId
        return token
    }

    fun userOf(token: String?): String? = token?.let { tokens[it] }

    fun conversation(userId: String): Conversation = conversations.getOrPut(userId) { Conversation(userId) }

    /** One page of the conversation, newest page first, each page oldest entry first. */
    fun history(userId: String, pageSize: Int, pageToken: String): Pair<List<Entry>, String> {
        val entries = synchronized(conversation(userId)) { conversation(userId).entries.toList() }
        val end = entries.size - (pageToken.toIntOrNull() ?: 0)
        val start = maxOf(0, end - maxOf(pageSize, 1))
        val page = if (end > 0) entries.subList(start, end) else emptyList()
        return page to (if (start > 0) (entries.size - start).toString() else "")
    }

    fun storeMedia(mimeType: String, data: ByteArray): String {
        val id = UUID.randomUUID().toString() + extensionOf(mimeType)
        mediaById[id] = Media(mimeType, data)
        return mediaBaseUrl + id
    }

    fun media(id: String): Media? = mediaById[id]

    fun subscribePush(userId: String, deviceToken: String) {
        pushTokens.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(deviceToken)
    }

    fun unsubscribePush(userId: String, deviceToken: String) {
        pushTokens[userId]?.remove(deviceToken)
    }

    fun pushTokensOf(userId: String): Set<String> = pushTokens[userId].orEmpty()

    /** Stores what the user sent and lets the agent answer it; returns the message id. */
    fun receiveMessage(userId: String, message: ContactMessage): String {
        val conversation = conversation(userId)
        val id = add(conversation, Entry.newBuilder().setContactMessage(message))
        when {
            message.hasFallbackMessage() -> {
                if (!conversation.agentPresent) {
                    conversation.agentPresent = true
                    agentDoes(conversation, Entry.newBuilder().setAppEvent(
                        AppEvent.newBuilder().setAgentJoinedEvent(AgentJoinedEvent.newBuilder().setAgent(agent())).build()))
                    agentSays(conversation, "Hello, this is $agentName. How can I help you?")
                }
            }
            message.hasTextMessage() -> agentSays(conversation, "You wrote: \"${message.textMessage.text}\". Let me look into that for you.")
            message.hasMediaMessage() -> {
                val kind = mediaById[message.mediaMessage.url.substringAfterLast('/')]?.mimeType ?: "file"
                agentSays(conversation, "Thank you, I received your ${describe(kind)}.")
            }
            message.hasLocationMessage() -> agentSays(conversation,
                "Thank you, I see you at ${message.locationMessage.coordinates.latitude}, ${message.locationMessage.coordinates.longitude}.")
            message.hasChoiceResponseMessage() -> agentSays(conversation, "You chose ${message.choiceResponseMessage.postbackData}.")
        }
        return id
    }

    /** Stores an event the user sent; ending the conversation makes the agent leave. */
    fun receiveEvent(userId: String, event: ContactEvent): String {
        val conversation = conversation(userId)
        val name = event.genericEvent.payload.fieldsMap["name"]?.stringValue
        if (name == "EndConversationRequest" && conversation.agentPresent) {
            agentSays(conversation, "Thank you for chatting with us. Goodbye!")
            conversation.agentPresent = false
            agentDoes(conversation, Entry.newBuilder().setAppEvent(
                AppEvent.newBuilder().setAgentLeftEvent(AgentLeftEvent.newBuilder().setAgent(agent())).build()))
        }
        return UUID.randomUUID().toString()
    }

    private fun agent() = Agent.newBuilder().setDisplayName(agentName).build()

    private fun agentDoes(conversation: Conversation, entry: Entry.Builder) {
        agentDesk.schedule({
            awaitListener(conversation)
            add(conversation, entry)
        }, AGENT_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    /** The agent answers into an open chat: it waits (2 s at most) for the user's message stream. */
    private fun awaitListener(conversation: Conversation) {
        val until = System.currentTimeMillis() + 2000
        while (conversation.stream.subscriptionCount.value == 0 && System.currentTimeMillis() < until) Thread.sleep(20)
    }

    private fun agentSays(conversation: Conversation, text: String) {
        val message = AppMessage.newBuilder().setAgent(agent()).setTextMessage(TextMessage.newBuilder().setText(text)).build()
        agentDesk.schedule({
            awaitListener(conversation)
            add(conversation, Entry.newBuilder().setAppMessage(message))
            // The push service tells each of the user's devices about the agent's message.
            val payload = Dispatch.Payload.newBuilder().setMessage(message).build()
            val inApp = """{"payload":"${Base64.getEncoder().encodeToString(payload.toByteArray())}"}"""
            for (deviceToken in pushTokensOf(conversation.userId)) {
                pushOutbox.add(mapOf("owner" to "sinch", "inApp" to inApp, "device_token" to deviceToken))
            }
        }, AGENT_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    private fun add(conversation: Conversation, builder: Entry.Builder): String {
        val id = UUID.randomUUID().toString()
        val millis = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
        val entry = builder.setEntryId(id)
            .setDeliveryTime(Timestamp.newBuilder().setSeconds(millis / 1000).setNanos(((millis % 1000) * 1_000_000).toInt()).build())
            .build()
        synchronized(conversation) { conversation.entries.add(entry) }
        conversation.stream.tryEmit(entry)
        return id
    }

    private fun describe(mimeType: String) = when {
        mimeType.startsWith("image") -> "image"
        mimeType.startsWith("video") -> "video"
        mimeType.startsWith("audio") -> "voice message"
        else -> "document"
    }

    private fun extensionOf(mimeType: String) = when {
        mimeType.contains("jp") -> ".jpg"
        mimeType.contains("png") -> ".png"
        mimeType.contains("pdf") -> ".pdf"
        mimeType.contains("mp4") -> ".mp4"
        else -> ""
    }

    private companion object {
        const val AGENT_DELAY_MS = 300L
    }
}
