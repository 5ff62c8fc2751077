package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * A channel, an identity on it and an app ID.
 * </pre>
 */

public final class ChannelIdentity extends
    GeneratedMessageLite<
        ChannelIdentity, ChannelIdentity.Builder> implements
    ChannelIdentityOrBuilder {
  private ChannelIdentity() {
    identity_ = "";
    appId_ = "";
  }
  public static final int CHANNEL_FIELD_NUMBER = 1;
  private int channel_;
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  @java.lang.Override
  public int getChannelValue() {
    return channel_;
  }
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  @java.lang.Override
  public ConversationChannel getChannel() {
    ConversationChannel result = ConversationChannel.forNumber(channel_);
    return result == null ? ConversationChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  private void setChannelValue(int value) {
      channel_ = value;
  }
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  private void setChannel(ConversationChannel value) {
    channel_ = value.getNumber();
  }
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  private void clearChannel() {
    channel_ = 0;
  }

  public static final int IDENTITY_FIELD_NUMBER = 2;
  private String identity_;
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  @java.lang.Override
  public String getIdentity() {
    return identity_;
  }
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getIdentityBytes() {
    return ByteString.copyFromUtf8(identity_);
  }
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  private void setIdentity(
      String value) {
    value.getClass();
  
    identity_ = value;
  }
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  private void clearIdentity() {
    
    identity_ = getDefaultInstance().getIdentity();
  }
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  private void setIdentityBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    identity_  = value.toStringUtf8();

  }

  public static final int APP_ID_FIELD_NUMBER = 3;
  private String appId_;
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  @java.lang.Override
  public String getAppId() {
    return appId_;
  }
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getAppIdBytes() {
    return ByteString.copyFromUtf8(appId_);
  }
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  private void setAppId(
      String value) {
    value.getClass();
  
    appId_ = value;
  }
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  private void clearAppId() {
    
    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  private void setAppIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    appId_  = value.toStringUtf8();

  }

  public static ChannelIdentity parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentity parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentity parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelIdentity parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelIdentity parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelIdentity prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A channel, an identity on it and an app ID.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChannelIdentity, Builder> implements
      ChannelIdentityOrBuilder {
    // Construct using com.sinch.conversationapi.type.ChannelIdentity.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    @java.lang.Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    /**
     * <pre>
     * The channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    @java.lang.Override
    public ConversationChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     * The channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    /**
     * <pre>
     * The channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    public Builder setChannel(ConversationChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     * The channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <pre>
     * The identity on the channel.
     * </pre>
     *
     * <code>string identity = 2;</code>
     */
    @java.lang.Override
    public String getIdentity() {
      return instance.getIdentity();
    }
    /**
     * <pre>
     * The identity on the channel.
     * </pre>
     *
     * <code>string identity = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getIdentityBytes() {
      return instance.getIdentityBytes();
    }
    /**
     * <pre>
     * The identity on the channel.
     * </pre>
     *
     * <code>string identity = 2;</code>
     */
    public Builder setIdentity(
        String value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
    }
    /**
     * <pre>
     * The identity on the channel.
     * </pre>
     *
     * <code>string identity = 2;</code>
     */
    public Builder clearIdentity() {
      copyOnWrite();
      instance.clearIdentity();
      return this;
    }
    /**
     * <pre>
     * The identity on the channel.
     * </pre>
     *
     * <code>string identity = 2;</code>
     */
    public Builder setIdentityBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdentityBytes(value);
      return this;
    }

    /**
     * <pre>
     * The app ID.
     * </pre>
     *
     * <code>string app_id = 3;</code>
     */
    @java.lang.Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * <pre>
     * The app ID.
     * </pre>
     *
     * <code>string app_id = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <pre>
     * The app ID.
     * </pre>
     *
     * <code>string app_id = 3;</code>
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <pre>
     * The app ID.
     * </pre>
     *
     * <code>string app_id = 3;</code>
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * <pre>
     * The app ID.
     * </pre>
     *
     * <code>string app_id = 3;</code>
     */
    public Builder setAppIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelIdentity();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channel_",
            "identity_",
            "appId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChannelIdentity> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelIdentity.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelIdentity>(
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


  private static final ChannelIdentity DEFAULT_INSTANCE;
  static {
    ChannelIdentity defaultInstance = new ChannelIdentity();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChannelIdentity.class, defaultInstance);
  }

  public static ChannelIdentity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelIdentity> PARSER;

  public static Parser<ChannelIdentity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
