/*
 * Read-only view shared by ListItem and its Builder, where at most one of choice or product is
 * set.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListItemOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasChoice();
  ChoiceItem getChoice();

  boolean hasProduct();
  ProductItem getProduct();

  /**
   * ITEM_NOT_SET when neither alternative holds a value.
   */
  public ListItem.ItemCase getItemCase();
}
