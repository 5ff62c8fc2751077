package com.sinch.chat.sdk

import android.graphics.drawable.Drawable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Additional options to pass during chat start.
 * Only [topicID], [metadata] and the flags are serialized; [logo], [back] and [customTitle] are not.
 */
@Serializable
class SinchStartChatOptions(
    val topicID: String? = null,
    var metadata: List<SinchMetadata> = emptyList(),
    var ignoreChatStatus: Boolean = false,
    var shouldInitializeConversation: Boolean = false,
    var sendDocumentAsTextMessage: Boolean = false,
    var enableEndChatFeature: Boolean = false,
    @Transient
    var logo: Drawable? = null,
    @Transient
    var back: Int? = null,
    @Transient
    var customTitle: String? = null,
) {

    /**
     * Compares only topicID, metadata, ignoreChatStatus and shouldInitializeConversation. Options
     * that differ only in the other two flags, logo, back or customTitle still count as equal.
     * Metadata lists must match element by element, in order.
     */
    fun isEqual(options: SinchStartChatOptions?): Boolean {
        // A null argument is never equal.
        return options != null &&
                topicID == options.topicID &&
                metadata == options.metadata &&
                ignoreChatStatus == options.ignoreChatStatus &&
                shouldInitializeConversation == options.shouldInitializeConversation
    }
}
