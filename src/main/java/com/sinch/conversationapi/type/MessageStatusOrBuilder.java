package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read view shared by MessageStatus and its Builder. getStatus maps numbers missing from Status to
 * UNRECOGNIZED, while getStatusValue keeps the raw number. getEventTime returns the default
 * Timestamp when unset, so use hasEventTime to tell unset apart.
 */
public interface MessageStatusOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @return The status.
   */
  Status getStatus();

  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   * @return whether the eventTime field is set.
   */
  boolean hasEventTime();
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   * @return The eventTime.
   */
  Timestamp getEventTime();

  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @return The reason.
   */
  String getReason();
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @return The bytes for reason.
   */
  ByteString
      getReasonBytes();
}
