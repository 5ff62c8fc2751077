package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by ChannelIdentities and its Builder. The Builder's list getter returns an
 * unmodifiable view, so changes go through Builder methods.
 */
public interface ChannelIdentitiesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  List<ChannelRecipientIdentity> 
      getChannelIdentitiesList();
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  ChannelRecipientIdentity getChannelIdentities(int index);
  /**
   * <pre>
   *  The channel identities.
   * </pre>
   *
   * <code>repeated ChannelRecipientIdentity channel_identities = 1;</code>
   */
  int getChannelIdentitiesCount();
}
