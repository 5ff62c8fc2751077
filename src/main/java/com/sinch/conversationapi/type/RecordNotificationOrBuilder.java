package com.sinch.conversationapi.type;

/**
 * Read-only view that both RecordNotification and its Builder implement, so code can read fields
 * from either. Enum fields have two getters: the int one returns the raw number, even one
 * RecordStatus has no constant for, while the enum one reports such numbers as UNRECOGNIZED. Only
 * message fields have has methods; unset strings read as "".
 */
public interface RecordNotificationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string entity_id = 1;</code>
     * @return The entityId.
     */
    String getEntityId();
    /**
     * <code>string entity_id = 1;</code>
     * @return The bytes for entityId.
     */
    com.google.protobuf.ByteString
    getEntityIdBytes();

    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @return The enum numeric value on the wire for recordStatus.
     */
    int getRecordStatusValue();
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @return The recordStatus.
     */
    RecordStatus getRecordStatus();

    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    boolean hasChannelIdentity();
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    ChannelIdentity getChannelIdentity();

    /**
     * <code>string contact_id = 4;</code>
     * @return The contactId.
     */
    String getContactId();
    /**
     * <code>string contact_id = 4;</code>
     * @return The bytes for contactId.
     */
    com.google.protobuf.ByteString
    getContactIdBytes();

    /**
     * <code>string conversation_id = 5;</code>
     * @return The conversationId.
     */
    String getConversationId();
    /**
     * <code>string conversation_id = 5;</code>
     * @return The bytes for conversationId.
     */
    com.google.protobuf.ByteString
    getConversationIdBytes();

    /**
     * <code>.type.Reason reason = 6;</code>
     */
    boolean hasReason();
    /**
     * <code>.type.Reason reason = 6;</code>
     */
    Reason getReason();

    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    int getProcessingModeValue();
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    ProcessingMode getProcessingMode();
}
