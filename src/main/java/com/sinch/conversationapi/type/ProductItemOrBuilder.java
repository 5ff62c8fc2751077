/*
 * Read-only accessors shared by ProductItem and its Builder, so either one can be read the same
 * way.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductItemOrBuilder extends MessageLiteOrBuilder {
   String getId();

   /**
    * Both implementations re-encode the string as UTF-8 on each call.
    */
   ByteString getIdBytes();

   String getMarketplace();

   ByteString getMarketplaceBytes();

   int getQuantity();

   float getItemPrice();

   String getCurrency();

   ByteString getCurrencyBytes();
}
