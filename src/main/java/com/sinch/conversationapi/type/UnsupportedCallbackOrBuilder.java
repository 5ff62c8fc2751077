package com.sinch.conversationapi.type;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can take
 * either one. Enum getters come in pairs: the plain getter yields UNRECOGNIZED for a number with
 * no matching constant, while the Value getter keeps that raw number. String getters never give
 * null; unset means "". Each Bytes getter encodes the string as UTF-8 again on every call. An
 * unset channel identity reads as the default instance, so check hasChannelIdentity to tell it
 * apart from an empty one.
 */
public interface UnsupportedCallbackOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    int getChannelValue();

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @return The channel.
     */
    ConversationChannel getChannel();

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @return The payload.
     */
    java.lang.String getPayload();

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @return The bytes for payload.
     */
    com.google.protobuf.ByteString
    getPayloadBytes();

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The id.
     */
    java.lang.String getId();

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @return The conversationId.
     */
    java.lang.String getConversationId();

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @return The bytes for conversationId.
     */
    com.google.protobuf.ByteString
    getConversationIdBytes();

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @return The contactId.
     */
    java.lang.String getContactId();

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @return The bytes for contactId.
     */
    com.google.protobuf.ByteString
    getContactIdBytes();

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     */
    boolean hasChannelIdentity();

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     *
     * @return The channelIdentity.
     */
    ChannelIdentity getChannelIdentity();

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @return The enum numeric value on the wire for processingMode.
     */
    int getProcessingModeValue();

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @return The processingMode.
     */
    ProcessingMode getProcessingMode();
}
