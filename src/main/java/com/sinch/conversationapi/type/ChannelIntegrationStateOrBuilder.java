package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of the message and its builder; getStatusValue returns the raw number even
 * where getStatus yields UNRECOGNIZED.
 */
public interface ChannelIntegrationStateOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string description = 2;</code>
     */
    String getDescription();

    /**
     * <code>string description = 2;</code>
     */
    ByteString getDescriptionBytes();

    /**
     * <code>.ChannelIntegrationStatus status = 1;</code>
     */
    ChannelIntegrationStatus getStatus();

    /**
     * <code>.ChannelIntegrationStatus status = 1;</code>
     */
    int getStatusValue();
}
