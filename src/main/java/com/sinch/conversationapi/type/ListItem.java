package com.sinch.conversationapi.type;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * A list item
 * </pre>
 */
public  final class ListItem extends
    GeneratedMessageLite<ListItem, ListItem.Builder> implements
    ListItemOrBuilder {
  private ListItem() {
  }
  private int itemCase_ = 0;
  private java.lang.Object item_;
  public enum ItemCase {
    CHOICE(1),
    PRODUCT(2),
    ITEM_NOT_SET(0);
    private final int value;
    private ItemCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ItemCase valueOf(int value) {
      return forNumber(value);
    }

    public static ItemCase forNumber(int value) {
      switch (value) {
        case 1: return CHOICE;
        case 2: return PRODUCT;
        case 0: return ITEM_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public ItemCase
  getItemCase() {
    return ItemCase.forNumber(
        itemCase_);
  }

  private void clearItem() {
    itemCase_ = 0;
    item_ = null;
  }

  public static final int CHOICE_FIELD_NUMBER = 1;
  @java.lang.Override
  public boolean hasChoice() {
    return itemCase_ == 1;
  }
  @java.lang.Override
  public ChoiceItem getChoice() {
    if (itemCase_ == 1) {
       return (ChoiceItem) item_;
    }
    return ChoiceItem.getDefaultInstance();
  }
  private void setChoice(ChoiceItem value) {
    value.getClass();
  item_ = value;
    itemCase_ = 1;
  }
  private void clearChoice() {
    if (itemCase_ == 1) {
      itemCase_ = 0;
      item_ = null;
    }
  }
  private void mergeChoice(ChoiceItem value) {
    value.getClass();
  if (itemCase_ == 1
            && item_ != ChoiceItem.getDefaultInstance()) {
      item_ = ChoiceItem.newBuilder((ChoiceItem) item_)
          .mergeFrom(value).buildPartial();
    } else {
      item_ = value;
    }
    itemCase_ = 1;
  }

  public static final int PRODUCT_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasProduct() {
    return itemCase_ == 2;
  }
  @java.lang.Override
  public ProductItem getProduct() {
    if (itemCase_ == 2) {
       return (ProductItem) item_;
    }
    return ProductItem.getDefaultInstance();
  }
  private void setProduct(ProductItem value) {
    value.getClass();
  item_ = value;
    itemCase_ = 2;
  }
  private void clearProduct() {
    if (itemCase_ == 2) {
      itemCase_ = 0;
      item_ = null;
    }
  }
  private void mergeProduct(ProductItem value) {
    value.getClass();
  if (itemCase_ == 2
            && item_ != ProductItem.getDefaultInstance()) {
      item_ = ProductItem.newBuilder((ProductItem) item_)
          .mergeFrom(value).buildPartial();
    } else {
      item_ = value;
    }
    itemCase_ = 2;
  }

  public static ListItem parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListItem parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ListItem, Builder> implements
      ListItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public ItemCase
        getItemCase() {
      return instance.getItemCase();
    }

    public Builder clearItem() {
      copyOnWrite();
      instance.clearItem();
      return this;
    }


    @java.lang.Override
    public boolean hasChoice() {
      return instance.hasChoice();
    }
    @java.lang.Override
    public ChoiceItem getChoice() {
      return instance.getChoice();
    }
    public Builder setChoice(ChoiceItem value) {
      copyOnWrite();
      instance.setChoice(value);
      return this;
    }
    public Builder setChoice(
        ChoiceItem.Builder builderForValue) {
      copyOnWrite();
      instance.setChoice(builderForValue.build());
      return this;
    }
    public Builder mergeChoice(ChoiceItem value) {
      copyOnWrite();
      instance.mergeChoice(value);
      return this;
    }
    public Builder clearChoice() {
      copyOnWrite();
      instance.clearChoice();
      return this;
    }

    @java.lang.Override
    public boolean hasProduct() {
      return instance.hasProduct();
    }
    @java.lang.Override
    public ProductItem getProduct() {
      return instance.getProduct();
    }
    public Builder setProduct(ProductItem value) {
      copyOnWrite();
      instance.setProduct(value);
      return this;
    }
    public Builder setProduct(
        ProductItem.Builder builderForValue) {
      copyOnWrite();
      instance.setProduct(builderForValue.build());
      return this;
    }
    public Builder mergeProduct(ProductItem value) {
      copyOnWrite();
      instance.mergeProduct(value);
      return this;
    }
    public Builder clearProduct() {
      copyOnWrite();
      instance.clearProduct();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "item_",
            "itemCase_",
            com.sinch.conversationapi.type.ChoiceItem.class,
            com.sinch.conversationapi.type.ProductItem.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListItem> parser = PARSER;
        if (parser == null) {
          synchronized (ListItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListItem DEFAULT_INSTANCE;
  static {
    ListItem defaultInstance = new ListItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ListItem.class, defaultInstance);
  }

  public static ListItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListItem> PARSER;

  public static com.google.protobuf.Parser<ListItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
