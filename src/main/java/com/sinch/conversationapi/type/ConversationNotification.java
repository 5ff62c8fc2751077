package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConversationNotification extends
    GeneratedMessageLite<
        ConversationNotification, ConversationNotification.Builder> implements
    ConversationNotificationOrBuilder {
  private ConversationNotification() {
  }
  private int notificationCase_ = 0;
  private java.lang.Object notification_;
  public enum NotificationCase {
    CONVERSATION_START_NOTIFICATION(1),
    CONVERSATION_STOP_NOTIFICATION(2),
    CONVERSATION_DELETE_NOTIFICATION(3),
    NOTIFICATION_NOT_SET(0);
    private final int value;
    private NotificationCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotificationCase valueOf(int value) {
      return forNumber(value);
    }

    public static NotificationCase forNumber(int value) {
      switch (value) {
        case 1: return CONVERSATION_START_NOTIFICATION;
        case 2: return CONVERSATION_STOP_NOTIFICATION;
        case 3: return CONVERSATION_DELETE_NOTIFICATION;
        case 0: return NOTIFICATION_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public NotificationCase
  getNotificationCase() {
    return NotificationCase.forNumber(
        notificationCase_);
  }

  private void clearNotification() {
    notificationCase_ = 0;
    notification_ = null;
  }

  public static final int CONVERSATION_START_NOTIFICATION_FIELD_NUMBER = 1;
  @java.lang.Override
  public boolean hasConversationStartNotification() {
    return notificationCase_ == 1;
  }
  @java.lang.Override
  public ConversationStartNotification getConversationStartNotification() {
    if (notificationCase_ == 1) {
       return (ConversationStartNotification) notification_;
    }
    return ConversationStartNotification.getDefaultInstance();
  }
  private void setConversationStartNotification(ConversationStartNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 1;
  }
  private void mergeConversationStartNotification(ConversationStartNotification value) {
    value.getClass();
  if (notificationCase_ == 1 &&
        notification_ != ConversationStartNotification.getDefaultInstance()) {
      notification_ = ConversationStartNotification.newBuilder((ConversationStartNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 1;
  }
  private void clearConversationStartNotification() {
    if (notificationCase_ == 1) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static final int CONVERSATION_STOP_NOTIFICATION_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasConversationStopNotification() {
    return notificationCase_ == 2;
  }
  @java.lang.Override
  public ConversationStopNotification getConversationStopNotification() {
    if (notificationCase_ == 2) {
       return (ConversationStopNotification) notification_;
    }
    return ConversationStopNotification.getDefaultInstance();
  }
  private void setConversationStopNotification(ConversationStopNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 2;
  }
  private void mergeConversationStopNotification(ConversationStopNotification value) {
    value.getClass();
  if (notificationCase_ == 2 &&
        notification_ != ConversationStopNotification.getDefaultInstance()) {
      notification_ = ConversationStopNotification.newBuilder((ConversationStopNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 2;
  }
  private void clearConversationStopNotification() {
    if (notificationCase_ == 2) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static final int CONVERSATION_DELETE_NOTIFICATION_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasConversationDeleteNotification() {
    return notificationCase_ == 3;
  }
  @java.lang.Override
  public ConversationDeleteNotification getConversationDeleteNotification() {
    if (notificationCase_ == 3) {
       return (ConversationDeleteNotification) notification_;
    }
    return ConversationDeleteNotification.getDefaultInstance();
  }
  private void setConversationDeleteNotification(ConversationDeleteNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 3;
  }
  private void mergeConversationDeleteNotification(ConversationDeleteNotification value) {
    value.getClass();
  if (notificationCase_ == 3 &&
        notification_ != ConversationDeleteNotification.getDefaultInstance()) {
      notification_ = ConversationDeleteNotification.newBuilder((ConversationDeleteNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 3;
  }
  private void clearConversationDeleteNotification() {
    if (notificationCase_ == 3) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static ConversationNotification parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationNotification parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationNotification parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConversationNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ConversationNotification, Builder> implements
      ConversationNotificationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public NotificationCase
    getNotificationCase() {
      return instance.getNotificationCase();
    }

    public Builder clearNotification() {
      copyOnWrite();
      instance.clearNotification();
      return this;
    }


    @java.lang.Override
    public boolean hasConversationStartNotification() {
      return instance.hasConversationStartNotification();
    }
    @java.lang.Override
    public ConversationStartNotification getConversationStartNotification() {
      return instance.getConversationStartNotification();
    }
    public Builder setConversationStartNotification(ConversationStartNotification value) {
      copyOnWrite();
      instance.setConversationStartNotification(value);
      return this;
      }
    public Builder setConversationStartNotification(
        ConversationStartNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationStartNotification(builderForValue.build());
      return this;
    }
    public Builder mergeConversationStartNotification(ConversationStartNotification value) {
      copyOnWrite();
      instance.mergeConversationStartNotification(value);
      return this;
    }
    public Builder clearConversationStartNotification() {
      copyOnWrite();
      instance.clearConversationStartNotification();
      return this;
    }

    @java.lang.Override
    public boolean hasConversationStopNotification() {
      return instance.hasConversationStopNotification();
    }
    @java.lang.Override
    public ConversationStopNotification getConversationStopNotification() {
      return instance.getConversationStopNotification();
    }
    public Builder setConversationStopNotification(ConversationStopNotification value) {
      copyOnWrite();
      instance.setConversationStopNotification(value);
      return this;
      }
    public Builder setConversationStopNotification(
        ConversationStopNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationStopNotification(builderForValue.build());
      return this;
    }
    public Builder mergeConversationStopNotification(ConversationStopNotification value) {
      copyOnWrite();
      instance.mergeConversationStopNotification(value);
      return this;
    }
    public Builder clearConversationStopNotification() {
      copyOnWrite();
      instance.clearConversationStopNotification();
      return this;
    }

    @java.lang.Override
    public boolean hasConversationDeleteNotification() {
      return instance.hasConversationDeleteNotification();
    }
    @java.lang.Override
    public ConversationDeleteNotification getConversationDeleteNotification() {
      return instance.getConversationDeleteNotification();
    }
    public Builder setConversationDeleteNotification(ConversationDeleteNotification value) {
      copyOnWrite();
      instance.setConversationDeleteNotification(value);
      return this;
      }
    public Builder setConversationDeleteNotification(
        ConversationDeleteNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationDeleteNotification(builderForValue.build());
      return this;
    }
    public Builder mergeConversationDeleteNotification(ConversationDeleteNotification value) {
      copyOnWrite();
      instance.mergeConversationDeleteNotification(value);
      return this;
    }
    public Builder clearConversationDeleteNotification() {
      copyOnWrite();
      instance.clearConversationDeleteNotification();
      return this;
    }
  }
  // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConversationNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "notification_",
            "notificationCase_",
            ConversationStartNotification.class,
            ConversationStopNotification.class,
            ConversationDeleteNotification.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000" +
              "\u0002<\u0000\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ConversationNotification> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationNotification>(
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


  private static final ConversationNotification DEFAULT_INSTANCE;
  static {
    ConversationNotification defaultInstance = new ConversationNotification();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConversationNotification.class, defaultInstance);
  }

  public static ConversationNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConversationNotification> PARSER;

  public static Parser<ConversationNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
