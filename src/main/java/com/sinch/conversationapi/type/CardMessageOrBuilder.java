/*
 * Read-only accessors shared by CardMessage and its Builder, so callers read title, description,
 * media, choices and height from either.
 */
package com.sinch.conversationapi.type;

public interface CardMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getTitle();
  com.google.protobuf.ByteString
      getTitleBytes();

  java.lang.String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

  boolean hasMediaMessage();
  MediaMessage getMediaMessage();

  java.util.List<Choice> 
      getChoicesList();
  Choice getChoices(int index);
  int getChoicesCount();

  /**
   * Returns the raw stored number; getHeight maps numbers it does not recognize to UNRECOGNIZED.
   */
  int getHeightValue();
  CardHeight getHeight();
}
