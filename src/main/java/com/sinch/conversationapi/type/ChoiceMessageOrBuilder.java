package com.sinch.conversationapi.type;

/**
 * Read view shared by ChoiceMessage and its Builder. getTextMessage returns the default instance
 * when unset, so check hasTextMessage. An unset choices list is empty, not null.
 */
public interface ChoiceMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  boolean hasTextMessage();
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  TextMessage getTextMessage();

  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  java.util.List<Choice> 
      getChoicesList();
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  Choice getChoices(int index);
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  int getChoicesCount();
}
