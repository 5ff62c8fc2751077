package com.sinch.conversationapi.type;

/**
 * Implemented by both the message and its Builder, so callers can read fields from either. Unset
 * strings read as empty, never null. getChannel maps wire numbers it doesn't know to UNRECOGNIZED,
 * while getChannelValue keeps the raw number. getAnalysisResults returns an empty default Struct
 * when unset, so use hasAnalysisResults to tell absence apart.
 */
public interface SmartConversationNotificationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * ID of the Contact
     * </pre>
     *
     * @return The contactId.
     */
    java.lang.String getContactId();
    /**
     * <pre>
     * ID of the Contact
     * </pre>
     *
     * @return The bytes for contactId.
     */
    com.google.protobuf.ByteString
    getContactIdBytes();

    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @return The channelIdentity.
     */
    java.lang.String getChannelIdentity();
    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @return The bytes for channelIdentity.
     */
    com.google.protobuf.ByteString
    getChannelIdentityBytes();

    /**
     * @return The enum numeric value on the wire for channel.
     */
    int getChannelValue();
    /**
     * @return The channel.
     */
    ConversationChannel getChannel();

    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @return The messageId.
     */
    java.lang.String getMessageId();
    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @return The bytes for messageId.
     */
    com.google.protobuf.ByteString
    getMessageIdBytes();

    /**
     * <pre>
     * Conversation ID
     * </pre>
     *
     * @return The conversationId.
     */
    java.lang.String getConversationId();
    /**
     * <pre>
     * Conversation ID
     * </pre>
     *
     * @return The bytes for conversationId.
     */
    com.google.protobuf.ByteString
    getConversationIdBytes();

    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    boolean hasAnalysisResults();
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    com.google.protobuf.Struct getAnalysisResults();
}
