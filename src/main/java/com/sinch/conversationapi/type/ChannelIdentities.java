package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *
 *  A list of channel recipient identities.
 * </pre>
 */

public final class ChannelIdentities extends
    GeneratedMessageLite<
        ChannelIdentities, ChannelIdentities.Builder> implements
    ChannelIdentitiesOrBuilder {
  private ChannelIdentities() {
    channelIdentities_ = emptyProtobufList();
  }
  public static final int CHANNEL_IDENTITIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ChannelRecipientIdentity> channelIdentities_;
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  public List<ChannelRecipientIdentity> getChannelIdentitiesList() {
    return channelIdentities_;
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  public List<? extends ChannelRecipientIdentityOrBuilder>
      getChannelIdentitiesOrBuilderList() {
    return channelIdentities_;
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  public int getChannelIdentitiesCount() {
    return channelIdentities_.size();
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  public ChannelRecipientIdentity getChannelIdentities(int index) {
    return channelIdentities_.get(index);
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  public ChannelRecipientIdentityOrBuilder getChannelIdentitiesOrBuilder(
      int index) {
    return channelIdentities_.get(index);
  }
  private void ensureChannelIdentitiesIsMutable() {
    Internal.ProtobufList<ChannelRecipientIdentity> tmp = channelIdentities_;
    if (!tmp.isModifiable()) {
      channelIdentities_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void setChannelIdentities(
      int index, ChannelRecipientIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.set(index, value);
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void addChannelIdentities(ChannelRecipientIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(value);
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void addChannelIdentities(
      int index, ChannelRecipientIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(index, value);
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void addAllChannelIdentities(
      Iterable<? extends ChannelRecipientIdentity> values) {
    ensureChannelIdentitiesIsMutable();
    AbstractMessageLite.addAll(
        values, channelIdentities_);
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void clearChannelIdentities() {
    channelIdentities_ = emptyProtobufList();
  }
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  private void removeChannelIdentities(int index) {
    ensureChannelIdentitiesIsMutable();
    channelIdentities_.remove(index);
  }

  public static ChannelIdentities parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentities parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentities parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentities parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentities parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelIdentities parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelIdentities parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentities parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelIdentities parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentities parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelIdentities parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelIdentities parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelIdentities prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *
   *  A list of channel recipient identities.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChannelIdentities, Builder> implements
      ChannelIdentitiesOrBuilder {
    // Construct using com.sinch.conversationapi.type.ChannelIdentities.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    @java.lang.Override
    public List<ChannelRecipientIdentity> getChannelIdentitiesList() {
      return Collections.unmodifiableList(
          instance.getChannelIdentitiesList());
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    @java.lang.Override
    public int getChannelIdentitiesCount() {
      return instance.getChannelIdentitiesCount();
    }/**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    @java.lang.Override
    public ChannelRecipientIdentity getChannelIdentities(int index) {
      return instance.getChannelIdentities(index);
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder setChannelIdentities(
        int index, ChannelRecipientIdentity value) {
      copyOnWrite();
      instance.setChannelIdentities(index, value);
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder setChannelIdentities(
        int index, ChannelRecipientIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentities(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder addChannelIdentities(ChannelRecipientIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(value);
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder addChannelIdentities(
        int index, ChannelRecipientIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(index, value);
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder addChannelIdentities(
        ChannelRecipientIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder addChannelIdentities(
        int index, ChannelRecipientIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder addAllChannelIdentities(
        Iterable<? extends ChannelRecipientIdentity> values) {
      copyOnWrite();
      instance.addAllChannelIdentities(values);
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder clearChannelIdentities() {
      copyOnWrite();
      instance.clearChannelIdentities();
      return this;
    }
    /**
     * <pre>
     *  The channel identities.
     * </pre>
     *
     * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
     */
    public Builder removeChannelIdentities(int index) {
      copyOnWrite();
      instance.removeChannelIdentities(index);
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
        return new ChannelIdentities();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channelIdentities_",
            ChannelRecipientIdentity.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChannelIdentities> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelIdentities.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelIdentities>(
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


  private static final ChannelIdentities DEFAULT_INSTANCE;
  static {
    ChannelIdentities defaultInstance = new ChannelIdentities();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChannelIdentities.class, defaultInstance);
  }

  public static ChannelIdentities getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelIdentities> PARSER;

  public static Parser<ChannelIdentities> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
