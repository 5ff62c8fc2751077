package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of an App. id and display_name each come as a String and as a ByteString of the
 * same field. display_name need not be unique across Apps, so only id identifies an App.
 * processing_mode and conversation_metadata_report_view each expose a raw int through the Value
 * getter, which keeps numbers the enum has no constant for. channel_credentials is a list, and
 * getChannelCredentials expects an index from 0 up to the count minus one.
 */
public interface AppOrBuilder extends
        // @@protoc_insertion_point(interface_extends:conversation.type.App)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * App identifier in UUID format/
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <pre>
     * App identifier in UUID format/
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     * User defined App display name, can be same for multiple Apps
     * </pre>
     *
     * <code>string display_name = 2;</code>
     */
    String getDisplayName();
    /**
     * <pre>
     * User defined App display name, can be same for multiple Apps
     * </pre>
     *
     * <code>string display_name = 2;</code>
     */
    ByteString
    getDisplayNameBytes();

    /**
     * <code>.conversation.type.ProcessingMode processing_mode = 3;</code>
     */
    int getProcessingModeValue();
    /**
     * <code>.conversation.type.ProcessingMode processing_mode = 3;</code>
     */
    ProcessingMode getProcessingMode();

    /**
     * <code>.conversation.type.RetentionPolicy retention_policy = 9;</code>
     */
    boolean hasRetentionPolicy();
    /**
     * <code>.conversation.type.RetentionPolicy retention_policy = 9;</code>
     */
    RetentionPolicy getRetentionPolicy();

    /**
     * <pre>
     * RetentionPolicy
     * </pre>
     *
     * <code>.conversation.type.RetentionPolicy dispatch_retention_policy = 10;</code>
     */
    boolean hasDispatchRetentionPolicy();
    /**
     * <pre>
     * RetentionPolicy
     * </pre>
     *
     * <code>.conversation.type.RetentionPolicy dispatch_retention_policy = 10;</code>
     */
    RetentionPolicy getDispatchRetentionPolicy();

    /**
     * <code>.conversation.type.QueueStats queue_stats = 11;</code>
     */
    boolean hasQueueStats();
    /**
     * <code>.conversation.type.QueueStats queue_stats = 11;</code>
     */
    QueueStats getQueueStats();

    /**
     * <code>repeated .conversation.type.ConversationChannelCredential channel_credentials = 8;</code>
     */
    List<ConversationChannelCredential>
    getChannelCredentialsList();
    /**
     * <code>repeated .conversation.type.ConversationChannelCredential channel_credentials = 8;</code>
     */
    ConversationChannelCredential getChannelCredentials(int index);
    /**
     * <code>repeated .conversation.type.ConversationChannelCredential channel_credentials = 8;</code>
     */
    int getChannelCredentialsCount();

    /**
     * <code>.conversation.type.RateLimits rate_limits = 5;</code>
     */
    boolean hasRateLimits();
    /**
     * <code>.conversation.type.RateLimits rate_limits = 5;</code>
     */
    RateLimits getRateLimits();

    /**
     * <code>.conversation.type.ConversationMetadataReportView conversation_metadata_report_view = 4;</code>
     */
    int getConversationMetadataReportViewValue();
    /**
     * <code>.conversation.type.ConversationMetadataReportView conversation_metadata_report_view = 4;</code>
     */
    ConversationMetadataReportView getConversationMetadataReportView();

    /**
     * <pre>
     * Smart Conversation configuration for LLM processing
     * </pre>
     *
     * <code>.conversation.type.SmartConversation smart_conversation = 6;</code>
     */
    boolean hasSmartConversation();
    /**
     * <pre>
     * Smart Conversation configuration for LLM processing
     * </pre>
     *
     * <code>.conversation.type.SmartConversation smart_conversation = 6;</code>
     */
    SmartConversation getSmartConversation();
}
