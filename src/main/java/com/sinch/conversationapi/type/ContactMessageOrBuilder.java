package com.sinch.conversationapi.type;

/**
 * Shared by ContactMessage and its builder. An unset getter returns that type's default instance,
 * not null. To find which content the message carries, read getMessageCase once rather than
 * probing each has method in turn.
 */
public interface ContactMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Text message.
   * </pre>
   */
  boolean hasTextMessage();
  /**
   * <pre>
   * Text message.
   * </pre>
   */
  TextMessage getTextMessage();

  /**
   * <pre>
   * Media message.
   * </pre>
   */
  boolean hasMediaMessage();
  /**
   * <pre>
   * Media message.
   * </pre>
   */
  MediaMessage getMediaMessage();

  /**
   * <pre>
   * Location message.
   * </pre>
   */
  boolean hasLocationMessage();
  /**
   * <pre>
   * Location message.
   * </pre>
   */
  LocationMessage getLocationMessage();

  /**
   * <pre>
   * Response to a choice.
   * </pre>
   */
  boolean hasChoiceResponseMessage();
  /**
   * <pre>
   * Response to a choice.
   * </pre>
   */
  ChoiceResponseMessage getChoiceResponseMessage();

  /**
   * <pre>
   * Response with multiple choices.
   * </pre>
   */
  boolean hasMultipleChoiceResponseMessage();
  /**
   * <pre>
   * Response with multiple choices.
   * </pre>
   */
  MultipleChoiceResponseMessage getMultipleChoiceResponseMessage();

  /**
   * <pre>
   * Media card message.
   * </pre>
   */
  boolean hasMediaCardMessage();
  /**
   * <pre>
   * Media card message.
   * </pre>
   */
  MediaCardMessage getMediaCardMessage();

  /**
   * <pre>
   * Fallback message.
   * </pre>
   */
  boolean hasFallbackMessage();
  /**
   * <pre>
   * Fallback message.
   * </pre>
   */
  FallbackMessage getFallbackMessage();

  /**
   * <pre>
   * Response to a product message.
   * </pre>
   */
  boolean hasProductResponseMessage();
  /**
   * <pre>
   * Response to a product message.
   * </pre>
   */
  ProductResponseMessage getProductResponseMessage();

  /**
   * <pre>
   * Reference to the message this one replies to.
   * </pre>
   */
  boolean hasReplyTo();
  /**
   * <pre>
   * Reference to the message this one replies to.
   * </pre>
   */
  ReplyTo getReplyTo();

  /**
   * Reports which alternative of the message content is set. At most one of those alternatives
   * holds a value at a time.
   */
  public ContactMessage.MessageCase getMessageCase();
}
