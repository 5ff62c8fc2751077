/*
 * Read accessors shared by EventDeliveryReport and its Builder, so callers can inspect a built
 * report or one still being built.
 */
package com.sinch.conversationapi.type;

public interface EventDeliveryReportOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getEventId();

    com.google.protobuf.ByteString
    getEventIdBytes();

    /**
     * Raw stored number; getStatus maps numbers with no known constant to UNRECOGNIZED.
     */
    int getStatusValue();

    com.sinch.conversationapi.type.Status getStatus();

    /**
     * False when unset; getChannelIdentity then returns the default instance, never null.
     */
    boolean hasChannelIdentity();

    com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity();

    String getContactId();

    com.google.protobuf.ByteString
    getContactIdBytes();

    boolean hasReason();

    com.sinch.conversationapi.type.Reason getReason();

    String getMetadata();

    com.google.protobuf.ByteString
    getMetadataBytes();

    int getProcessingModeValue();

    com.sinch.conversationapi.type.ProcessingMode getProcessingMode();
}
