package com.sinch.conversationapi.type;

/**
 * Read-only view of type.OptIn. Use hasRecipient to tell whether the recipient field is set, since
 * getRecipient alone does not show that. Channels come in two forms: getChannelsList and
 * getChannels(index) give enum constants, while getChannelsValueList and getChannelsValue(index)
 * give the numeric values on the wire. Both forms have getChannelsCount entries and take an index
 * from zero up to that count. getProcessingStrategyValue likewise gives the raw wire number behind
 * getProcessingStrategy.
 */
public interface OptInOrBuilder extends
    // @@protoc_insertion_point(interface_extends:type.OptIn)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Identifier of the app dispatching the opt-in.
   * </pre>
   *
   * <code>string app_id = 1;</code>
   * @return The appId.
   */
  java.lang.String getAppId();
  /**
   * <pre>
   * Identifier of the app dispatching the opt-in.
   * </pre>
   *
   * <code>string app_id = 1;</code>
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * <pre>
   * Recipient associated with the opt-in.
   * </pre>
   *
   * <code>.type.Recipient recipient = 2;</code>
   * @return Whether the recipient field is set.
   */
  boolean hasRecipient();
  /**
   * <pre>
   * Recipient associated with the opt-in.
   * </pre>
   *
   * <code>.type.Recipient recipient = 2;</code>
   * @return The recipient.
   */
  com.sinch.conversationapi.type.Recipient getRecipient();

  /**
   * <pre>
   * Channels associated with the opt-in.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channels = 3;</code>
   * @return A list containing the channels.
   */
  java.util.List<com.sinch.conversationapi.type.ConversationChannel> getChannelsList();
  /**
   * <pre>
   * Channels associated with the opt-in.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channels = 3;</code>
   * @return The count of channels.
   */
  int getChannelsCount();
  /**
   * <pre>
   * Channels associated with the opt-in.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channels = 3;</code>
   * @param index The index of the element to return.
   * @return The channels at the given index.
   */
  com.sinch.conversationapi.type.ConversationChannel getChannels(int index);
  /**
   * <pre>
   * Channels associated with the opt-in.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channels = 3;</code>
   * @return A list containing the enum numeric values on the wire for channels.
   */
  java.util.List<java.lang.Integer>
  getChannelsValueList();
  /**
   * <pre>
   * Channels associated with the opt-in.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channels = 3;</code>
   * @param index The index of the element to return.
   * @return The enum numeric value on the wire of channels at the given index.
   */
  int getChannelsValue(int index);

  /**
   * <pre>
   * Optional processing strategy for the opt-in.
   * </pre>
   *
   * <code>.type.ProcessingStrategy processing_strategy = 4;</code>
   * @return The enum numeric value on the wire for processingStrategy.
   */
  int getProcessingStrategyValue();
  /**
   * <pre>
   * Optional processing strategy for the opt-in.
   * </pre>
   *
   * <code>.type.ProcessingStrategy processing_strategy = 4;</code>
   * @return The processingStrategy.
   */
  com.sinch.conversationapi.type.ProcessingStrategy getProcessingStrategy();
}
