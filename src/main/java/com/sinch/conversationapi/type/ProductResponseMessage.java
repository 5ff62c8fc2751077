package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProductResponseMessage extends GeneratedMessageLite<ProductResponseMessage, ProductResponseMessage.Builder> implements ProductResponseMessageOrBuilder {
   public static final int PRODUCTS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<ProductItem> products_ = emptyProtobufList();
   public static final int TEXT_FIELD_NUMBER = 2;
   private String text_ = "";
   public static final int CATALOG_ID_FIELD_NUMBER = 3;
   private String catalogId_ = "";
   private static final ProductResponseMessage DEFAULT_INSTANCE = new ProductResponseMessage();
   private static volatile Parser<ProductResponseMessage> PARSER;

   private ProductResponseMessage() {
   }

   @Override
   public List<ProductItem> getProductsList() {
      return this.products_;
   }

   public List<? extends ProductItemOrBuilder> getProductsOrBuilderList() {
      return this.products_;
   }

   @Override
   public int getProductsCount() {
      return this.products_.size();
   }

   @Override
   public ProductItem getProducts(int index) {
      return this.products_.get(index);
   }

   public ProductItemOrBuilder getProductsOrBuilder(int index) {
      return this.products_.get(index);
   }

   private void ensureProductsIsMutable() {
      Internal.ProtobufList<ProductItem> tmp = this.products_;
      if (!tmp.isModifiable()) {
         this.products_ = GeneratedMessageLite.mutableCopy(tmp);
      }
   }

   private void setProducts(int index, ProductItem value) {
      value.getClass();
      this.ensureProductsIsMutable();
      this.products_.set(index, value);
   }

   private void addProducts(ProductItem value) {
      value.getClass();
      this.ensureProductsIsMutable();
      this.products_.add(value);
   }

   private void addProducts(int index, ProductItem value) {
      value.getClass();
      this.ensureProductsIsMutable();
      this.products_.add(index, value);
   }

   private void addAllProducts(Iterable<? extends ProductItem> values) {
      this.ensureProductsIsMutable();
      AbstractMessageLite.addAll(values, this.products_);
   }

   private void clearProducts() {
      this.products_ = emptyProtobufList();
   }

   private void removeProducts(int index) {
      this.ensureProductsIsMutable();
      this.products_.remove(index);
   }

   @Override
   public String getText() {
      return this.text_;
   }

   @Override
   public ByteString getTextBytes() {
      return ByteString.copyFromUtf8(this.text_);
   }

   private void setText(String value) {
      value.getClass();
      this.text_ = value;
   }

   private void clearText() {
      this.text_ = getDefaultInstance().getText();
   }

   private void setTextBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.text_ = value.toStringUtf8();
   }

   @Override
   public String getCatalogId() {
      return this.catalogId_;
   }

   @Override
   public ByteString getCatalogIdBytes() {
      return ByteString.copyFromUtf8(this.catalogId_);
   }

   private void setCatalogId(String value) {
      value.getClass();
      this.catalogId_ = value;
   }

   private void clearCatalogId() {
      this.catalogId_ = getDefaultInstance().getCatalogId();
   }

   private void setCatalogIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.catalogId_ = value.toStringUtf8();
   }

   public static ProductResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductResponseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductResponseMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductResponseMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductResponseMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductResponseMessage.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static ProductResponseMessage.Builder newBuilder(ProductResponseMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ProductResponseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ProductResponseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ProductResponseMessage();
         case NEW_BUILDER:
            return new ProductResponseMessage.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"products_", ProductItem.class, "text_", "catalogId_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u0208\u0003\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<ProductResponseMessage> parser = PARSER;
            if (parser == null) {
               synchronized (ProductResponseMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ProductResponseMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ProductResponseMessage, ProductResponseMessage.Builder> implements ProductResponseMessageOrBuilder {
      private Builder() {
         super(ProductResponseMessage.DEFAULT_INSTANCE);
      }

      @Override
      public List<ProductItem> getProductsList() {
         return Collections.<ProductItem>unmodifiableList(((ProductResponseMessage)this.instance).getProductsList());
      }

      @Override
      public int getProductsCount() {
         return ((ProductResponseMessage)this.instance).getProductsCount();
      }

      @Override
      public ProductItem getProducts(int index) {
         return ((ProductResponseMessage)this.instance).getProducts(index);
      }

      public ProductResponseMessage.Builder setProducts(int index, ProductItem value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setProducts(index, value);
         return this;
      }

      public ProductResponseMessage.Builder setProducts(int index, ProductItem.Builder builderForValue) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setProducts(index, builderForValue.build());
         return this;
      }

      public ProductResponseMessage.Builder addProducts(ProductItem value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).addProducts(value);
         return this;
      }

      public ProductResponseMessage.Builder addProducts(int index, ProductItem value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).addProducts(index, value);
         return this;
      }

      public ProductResponseMessage.Builder addProducts(ProductItem.Builder builderForValue) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).addProducts(builderForValue.build());
         return this;
      }

      public ProductResponseMessage.Builder addProducts(int index, ProductItem.Builder builderForValue) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).addProducts(index, builderForValue.build());
         return this;
      }

      public ProductResponseMessage.Builder addAllProducts(Iterable<? extends ProductItem> values) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).addAllProducts(values);
         return this;
      }

      public ProductResponseMessage.Builder clearProducts() {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).clearProducts();
         return this;
      }

      public ProductResponseMessage.Builder removeProducts(int index) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).removeProducts(index);
         return this;
      }

      @Override
      public String getText() {
         return ((ProductResponseMessage)this.instance).getText();
      }

      @Override
      public ByteString getTextBytes() {
         return ((ProductResponseMessage)this.instance).getTextBytes();
      }

      public ProductResponseMessage.Builder setText(String value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setText(value);
         return this;
      }

      public ProductResponseMessage.Builder clearText() {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).clearText();
         return this;
      }

      public ProductResponseMessage.Builder setTextBytes(ByteString value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setTextBytes(value);
         return this;
      }

      @Override
      public String getCatalogId() {
         return ((ProductResponseMessage)this.instance).getCatalogId();
      }

      @Override
      public ByteString getCatalogIdBytes() {
         return ((ProductResponseMessage)this.instance).getCatalogIdBytes();
      }

      public ProductResponseMessage.Builder setCatalogId(String value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setCatalogId(value);
         return this;
      }

      public ProductResponseMessage.Builder clearCatalogId() {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).clearCatalogId();
         return this;
      }

      public ProductResponseMessage.Builder setCatalogIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ProductResponseMessage)this.instance).setCatalogIdBytes(value);
         return this;
      }
   }
}
