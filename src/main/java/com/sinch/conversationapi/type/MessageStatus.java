package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A message status update.
 * Protobuf type {@code MessageStatus}
 */
public final class MessageStatus extends GeneratedMessageLite<MessageStatus, MessageStatus.Builder> implements MessageStatusOrBuilder {
  private MessageStatus() {
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @return The status.
   */
  @java.lang.Override
  public Status getStatus() {
    Status result = Status.forNumber(status_);
    return result == null ? Status.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   * @param value The status to set.
   */
  private void setStatus(Status value) {
    status_ = value.getNumber();
  }
  /**
   * <pre>
   * The status of the message.
   * </pre>
   *
   * <code>.Status status = 1;</code>
   */
  private void clearStatus() {
    status_ = 0;
  }

  public static final int EVENT_TIME_FIELD_NUMBER = 2;
  private Timestamp eventTime_;
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   * @return whether the eventTime field is set.
   */
  @java.lang.Override
  public boolean hasEventTime() {
    return eventTime_ != null;
  }
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   * @return The eventTime.
   */
  @java.lang.Override
  public Timestamp getEventTime() {
    return eventTime_ == null ? Timestamp.getDefaultInstance() : eventTime_;
  }
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   */
  private void setEventTime(Timestamp value) {
    value.getClass();
  eventTime_ = value;
    }
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   */
  private void mergeEventTime(Timestamp value) {
    value.getClass();
  if (eventTime_ != null &&
        eventTime_ != Timestamp.getDefaultInstance()) {
      eventTime_ =
        Timestamp.newBuilder(eventTime_).mergeFrom(value).buildPartial();
    } else {
      eventTime_ = value;
    }
  }
  /**
   * <pre>
   * The time the status was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp event_time = 2;</code>
   */
  private void clearEventTime() {  eventTime_ = null;
    }

  public static final int REASON_FIELD_NUMBER = 3;
  private String reason_ = "";
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @return The reason.
   */
  @java.lang.Override
  public String getReason() {
    return reason_;
  }
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @return The bytes for reason.
   */
  @java.lang.Override
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  private void clearReason() {
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   * The reason for the status.
   * </pre>
   *
   * <code>string reason = 3;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();

  }

  public static MessageStatus parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageStatus parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageStatus parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageStatus parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageStatus parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageStatus parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageStatus parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageStatus parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageStatus parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageStatus parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageStatus parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MessageStatus prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A message status update.
   * </pre>
   *
   * Protobuf type {@code MessageStatus}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MessageStatus, Builder> implements
      MessageStatusOrBuilder {
    // Construct using MessageStatus.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The status of the message.
     * </pre>
     *
     * <code>.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     * The status of the message.
     * </pre>
     *
     * <code>.Status status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * The status of the message.
     * </pre>
     *
     * <code>.Status status = 1;</code>
     * @return The status.
     */
    @java.lang.Override
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * The status of the message.
     * </pre>
     *
     * <code>.Status status = 1;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * The status of the message.
     * </pre>
     *
     * <code>.Status status = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     * @return whether the eventTime field is set.
     */
    @java.lang.Override
    public boolean hasEventTime() {
      return instance.hasEventTime();
    }
    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     * @return The eventTime.
     */
    @java.lang.Override
    public Timestamp getEventTime() {
      return instance.getEventTime();
    }
    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     */
    public Builder setEventTime(Timestamp value) {
      copyOnWrite();
      instance.setEventTime(value);
      return this;
      }
    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     */
    public Builder setEventTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setEventTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     */
    public Builder mergeEventTime(Timestamp value) {
      copyOnWrite();
      instance.mergeEventTime(value);
      return this;
    }
    /**
     * <pre>
     * The time the status was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp event_time = 2;</code>
     */
    public Builder clearEventTime() {  copyOnWrite();
      instance.clearEventTime();
      return this;
    }

    /**
     * <pre>
     * The reason for the status.
     * </pre>
     *
     * <code>string reason = 3;</code>
     * @return The reason.
     */
    @java.lang.Override
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     * The reason for the status.
     * </pre>
     *
     * <code>string reason = 3;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <pre>
     * The reason for the status.
     * </pre>
     *
     * <code>string reason = 3;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <pre>
     * The reason for the status.
     * </pre>
     *
     * <code>string reason = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <pre>
     * The reason for the status.
     * </pre>
     *
     * <code>string reason = 3;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "eventTime_",
            "reason_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\t\u0003" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MessageStatus> parser = PARSER;
        if (parser == null) {
          synchronized (MessageStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MessageStatus>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MessageStatus DEFAULT_INSTANCE;
  static {
    MessageStatus defaultInstance = new MessageStatus();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MessageStatus.class, defaultInstance);
  }

  public static MessageStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageStatus> PARSER;

  public static Parser<MessageStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
