/*
 * Read-only view shared by the override message and its builder, exposing a set of alternative
 * message kinds. Each kind pairs a has-method, telling whether that kind is present, with a getter
 * that returns it. getMessageCase reports which kind is set.
 */
package com.sinch.conversationapi.type;

public interface OmniMessageOverrideOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Call the has-method before reading the getter to tell an absent kind from a present one.
   */
  boolean hasTextMessage();
  com.sinch.conversationapi.type.TextMessage getTextMessage();

  boolean hasMediaMessage();
  com.sinch.conversationapi.type.MediaMessage getMediaMessage();

  boolean hasTemplateMessage();
  com.sinch.conversationapi.type.TemplateMessage getTemplateMessage();

  boolean hasLocationMessage();
  com.sinch.conversationapi.type.LocationMessage getLocationMessage();

  boolean hasChoiceMessage();
  com.sinch.conversationapi.type.ChoiceMessage getChoiceMessage();

  boolean hasCardMessage();
  com.sinch.conversationapi.type.CardMessage getCardMessage();

  boolean hasCarouselMessage();
  com.sinch.conversationapi.type.CarouselMessage getCarouselMessage();

  boolean hasListMessage();
  com.sinch.conversationapi.type.ListMessage getListMessage();

  boolean hasContactInfoMessage();
  com.sinch.conversationapi.type.ContactInfoMessage getContactInfoMessage();

  /**
   * A single case value sums up the same presence the has-methods test one at a time.
   */
  public com.sinch.conversationapi.type.OmniMessageOverride.MessageCase getMessageCase();
}
