/*
 * Read-only accessors shared by ProductResponseMessage and its Builder, whose product list comes
 * back wrapped as unmodifiable.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ProductResponseMessageOrBuilder extends MessageLiteOrBuilder {
   List<ProductItem> getProductsList();

   /**
    * Valid indexes run from zero to getProductsCount() minus one.
    */
   ProductItem getProducts(int index);

   int getProductsCount();

   String getText();

   ByteString getTextBytes();

   String getCatalogId();

   ByteString getCatalogIdBytes();
}
