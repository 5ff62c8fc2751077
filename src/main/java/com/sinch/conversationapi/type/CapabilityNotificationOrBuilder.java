package com.sinch.conversationapi.type;

/**
 * Read side shared by CapabilityNotification and its Builder, so a method added here must be
 * implemented in both. The string getters return "" when a field is unset. getReason returns
 * Reason's default instance when unset, so use hasReason to tell absent from empty. The enum
 * getters turn numbers with no constant into UNRECOGNIZED, while the *Value getters keep the raw
 * wire number.
 */
public interface CapabilityNotificationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string request_id = 7;</code>
     *
     * @return The requestId.
     */
    java.lang.String getRequestId();

    /**
     * <code>string request_id = 7;</code>
     *
     * @return The bytes for requestId.
     */
    com.google.protobuf.ByteString
    getRequestIdBytes();

    /**
     * <code>string contact_id = 1;</code>
     *
     * @return The contactId.
     */
    java.lang.String getContactId();

    /**
     * <code>string contact_id = 1;</code>
     *
     * @return The bytes for contactId.
     */
    com.google.protobuf.ByteString
    getContactIdBytes();

    /**
     * <code>string identity = 2;</code>
     *
     * @return The identity.
     */
    java.lang.String getIdentity();

    /**
     * <code>string identity = 2;</code>
     *
     * @return The bytes for identity.
     */
    com.google.protobuf.ByteString
    getIdentityBytes();

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    int getChannelValue();

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @return The channel.
     */
    ConversationChannel getChannel();

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @return The enum numeric value on the wire for capabilityStatus.
     */
    int getCapabilityStatusValue();

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @return The capabilityStatus.
     */
    CapabilityStatus getCapabilityStatus();

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    boolean hasReason();

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    Reason getReason();

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @return A list containing the channelCapabilities.
     */
    java.util.List<java.lang.String>
    getChannelCapabilitiesList();

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @return The count of channelCapabilities.
     */
    int getChannelCapabilitiesCount();

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The channelCapabilities at the given index.
     */
    java.lang.String getChannelCapabilities(int index);

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the channelCapabilities at the given index.
     */
    com.google.protobuf.ByteString
    getChannelCapabilitiesBytes(int index);
}
