package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ChannelIdentity and its Builder. getChannelValue returns the stored number
 * as is, while getChannel maps numbers without a ConversationChannel entry to UNRECOGNIZED. Unset
 * strings read as empty, not null.
 */
public interface ChannelIdentityOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  int getChannelValue();
  /**
   * <pre>
   * The channel.
   * </pre>
   *
   * <code>ConversationChannel channel = 1;</code>
   */
  ConversationChannel getChannel();

  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  String getIdentity();
  /**
   * <pre>
   * The identity on the channel.
   * </pre>
   *
   * <code>string identity = 2;</code>
   */
  ByteString
      getIdentityBytes();

  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  String getAppId();
  /**
   * <pre>
   * The app ID.
   * </pre>
   *
   * <code>string app_id = 3;</code>
   */
  ByteString
      getAppIdBytes();
}
