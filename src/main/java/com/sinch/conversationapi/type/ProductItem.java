package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProductItem extends GeneratedMessageLite<ProductItem, ProductItem.Builder> implements ProductItemOrBuilder {
   public static final int ID_FIELD_NUMBER = 1;
   private String id_ = "";
   public static final int MARKETPLACE_FIELD_NUMBER = 2;
   private String marketplace_ = "";
   public static final int QUANTITY_FIELD_NUMBER = 3;
   private int quantity_;
   public static final int ITEM_PRICE_FIELD_NUMBER = 4;
   private float itemPrice_;
   public static final int CURRENCY_FIELD_NUMBER = 5;
   private String currency_ = "";
   private static final ProductItem DEFAULT_INSTANCE = new ProductItem();
   private static volatile Parser<ProductItem> PARSER;

   private ProductItem() {
   }

   @Override
   public String getId() {
      return this.id_;
   }

   @Override
   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void setIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   @Override
   public String getMarketplace() {
      return this.marketplace_;
   }

   @Override
   public ByteString getMarketplaceBytes() {
      return ByteString.copyFromUtf8(this.marketplace_);
   }

   private void setMarketplace(String value) {
      value.getClass();
      this.marketplace_ = value;
   }

   private void clearMarketplace() {
      this.marketplace_ = getDefaultInstance().getMarketplace();
   }

   private void setMarketplaceBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.marketplace_ = value.toStringUtf8();
   }

   @Override
   public int getQuantity() {
      return this.quantity_;
   }

   private void setQuantity(int value) {
      this.quantity_ = value;
   }

   private void clearQuantity() {
      this.quantity_ = 0;
   }

   @Override
   public float getItemPrice() {
      return this.itemPrice_;
   }

   private void setItemPrice(float value) {
      this.itemPrice_ = value;
   }

   private void clearItemPrice() {
      this.itemPrice_ = 0.0F;
   }

   @Override
   public String getCurrency() {
      return this.currency_;
   }

   @Override
   public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(this.currency_);
   }

   private void setCurrency(String value) {
      value.getClass();
      this.currency_ = value;
   }

   private void clearCurrency() {
      this.currency_ = getDefaultInstance().getCurrency();
   }

   private void setCurrencyBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.currency_ = value.toStringUtf8();
   }

   public static ProductItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProductItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProductItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProductItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProductItem.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static ProductItem.Builder newBuilder(ProductItem prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ProductItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ProductItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ProductItem();
         case NEW_BUILDER:
            return new ProductItem.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"id_", "marketplace_", "quantity_", "itemPrice_", "currency_"};
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0001\u0005\u0208",
               objects
            );
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<ProductItem> parser = PARSER;
            if (parser == null) {
               synchronized (ProductItem.class) {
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
      GeneratedMessageLite.registerDefaultInstance(ProductItem.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ProductItem, ProductItem.Builder> implements ProductItemOrBuilder {
      private Builder() {
         super(ProductItem.DEFAULT_INSTANCE);
      }

      @Override
      public String getId() {
         return ((ProductItem)this.instance).getId();
      }

      @Override
      public ByteString getIdBytes() {
         return ((ProductItem)this.instance).getIdBytes();
      }

      public ProductItem.Builder setId(String value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setId(value);
         return this;
      }

      public ProductItem.Builder clearId() {
         this.copyOnWrite();
         ((ProductItem)this.instance).clearId();
         return this;
      }

      public ProductItem.Builder setIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setIdBytes(value);
         return this;
      }

      @Override
      public String getMarketplace() {
         return ((ProductItem)this.instance).getMarketplace();
      }

      @Override
      public ByteString getMarketplaceBytes() {
         return ((ProductItem)this.instance).getMarketplaceBytes();
      }

      public ProductItem.Builder setMarketplace(String value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setMarketplace(value);
         return this;
      }

      public ProductItem.Builder clearMarketplace() {
         this.copyOnWrite();
         ((ProductItem)this.instance).clearMarketplace();
         return this;
      }

      public ProductItem.Builder setMarketplaceBytes(ByteString value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setMarketplaceBytes(value);
         return this;
      }

      @Override
      public int getQuantity() {
         return ((ProductItem)this.instance).getQuantity();
      }

      public ProductItem.Builder setQuantity(int value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setQuantity(value);
         return this;
      }

      public ProductItem.Builder clearQuantity() {
         this.copyOnWrite();
         ((ProductItem)this.instance).clearQuantity();
         return this;
      }

      @Override
      public float getItemPrice() {
         return ((ProductItem)this.instance).getItemPrice();
      }

      public ProductItem.Builder setItemPrice(float value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setItemPrice(value);
         return this;
      }

      public ProductItem.Builder clearItemPrice() {
         this.copyOnWrite();
         ((ProductItem)this.instance).clearItemPrice();
         return this;
      }

      @Override
      public String getCurrency() {
         return ((ProductItem)this.instance).getCurrency();
      }

      @Override
      public ByteString getCurrencyBytes() {
         return ((ProductItem)this.instance).getCurrencyBytes();
      }

      public ProductItem.Builder setCurrency(String value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setCurrency(value);
         return this;
      }

      public ProductItem.Builder clearCurrency() {
         this.copyOnWrite();
         ((ProductItem)this.instance).clearCurrency();
         return this;
      }

      public ProductItem.Builder setCurrencyBytes(ByteString value) {
         this.copyOnWrite();
         ((ProductItem)this.instance).setCurrencyBytes(value);
         return this;
      }
   }
}
