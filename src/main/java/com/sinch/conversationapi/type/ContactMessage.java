package com.sinch.conversationapi.type;

public  final class ContactMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ContactMessage, ContactMessage.Builder> implements
    ContactMessageOrBuilder {
  private ContactMessage() {
  }
  // Number of the oneof field currently held in message_, 0 when none is set.
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    TEXT_MESSAGE(1),
    MEDIA_MESSAGE(2),
    LOCATION_MESSAGE(3),
    CHOICE_RESPONSE_MESSAGE(4),
    MEDIA_CARD_MESSAGE(6),
    FALLBACK_MESSAGE(7),
    MULTIPLE_CHOICE_RESPONSE_MESSAGE(8),
    PRODUCT_RESPONSE_MESSAGE(9),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 1: return TEXT_MESSAGE;
        case 2: return MEDIA_MESSAGE;
        case 3: return LOCATION_MESSAGE;
        case 4: return CHOICE_RESPONSE_MESSAGE;
        case 6: return MEDIA_CARD_MESSAGE;
        case 7: return FALLBACK_MESSAGE;
        case 8: return MULTIPLE_CHOICE_RESPONSE_MESSAGE;
        case 9: return PRODUCT_RESPONSE_MESSAGE;
        case 0: return MESSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public MessageCase
  getMessageCase() {
    return MessageCase.forNumber(
        messageCase_);
  }

  private void clearMessage() {
    messageCase_ = 0;
    message_ = null;
  }

  public static final int REPLY_TO_FIELD_NUMBER = 5;
  private ReplyTo replyTo_;
  @java.lang.Override
  public boolean hasReplyTo() {
    return replyTo_ != null;
  }
  @java.lang.Override
  public ReplyTo getReplyTo() {
    return replyTo_ == null ? ReplyTo.getDefaultInstance() : replyTo_;
  }
  private void setReplyTo(ReplyTo value) {
    value.getClass();  
    replyTo_ = value;
    
    }
  private void mergeReplyTo(ReplyTo value) {
    value.getClass();  
    if (replyTo_ != null &&
        replyTo_ != ReplyTo.getDefaultInstance()) {
      replyTo_ =
        ReplyTo.newBuilder(replyTo_).mergeFrom(value).buildPartial();
    } else {
      replyTo_ = value;
    }
    
  }
  private void clearReplyTo() {  replyTo_ = null;
    
  }

  public static final int TEXT_MESSAGE_FIELD_NUMBER = 1;
  @java.lang.Override
  public boolean hasTextMessage() {
    return messageCase_ == 1;
  }
  @java.lang.Override
  public TextMessage getTextMessage() {
    if (messageCase_ == 1) {
       return (TextMessage) message_;
    }
    return TextMessage.getDefaultInstance();
  }
  private void setTextMessage(TextMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 1;
  }
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (messageCase_ == 1 &&
        message_ != TextMessage.getDefaultInstance()) {
      message_ = TextMessage.newBuilder((TextMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 1;
  }
  private void clearTextMessage() {
    if (messageCase_ == 1) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MEDIA_MESSAGE_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasMediaMessage() {
    return messageCase_ == 2;
  }
  @java.lang.Override
  public MediaMessage getMediaMessage() {
    if (messageCase_ == 2) {
       return (MediaMessage) message_;
    }
    return MediaMessage.getDefaultInstance();
  }
  private void setMediaMessage(MediaMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 2;
  }
  private void mergeMediaMessage(MediaMessage value) {
    value.getClass();
  if (messageCase_ == 2 &&
        message_ != MediaMessage.getDefaultInstance()) {
      message_ = MediaMessage.newBuilder((MediaMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 2;
  }
  private void clearMediaMessage() {
    if (messageCase_ == 2) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasLocationMessage() {
    return messageCase_ == 3;
  }
  @java.lang.Override
  public LocationMessage getLocationMessage() {
    if (messageCase_ == 3) {
       return (LocationMessage) message_;
    }
    return LocationMessage.getDefaultInstance();
  }
  private void setLocationMessage(LocationMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
  }
  private void mergeLocationMessage(LocationMessage value) {
    value.getClass();
  if (messageCase_ == 3 &&
        message_ != LocationMessage.getDefaultInstance()) {
      message_ = LocationMessage.newBuilder((LocationMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearLocationMessage() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHOICE_RESPONSE_MESSAGE_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasChoiceResponseMessage() {
    return messageCase_ == 4;
  }
  @java.lang.Override
  public ChoiceResponseMessage getChoiceResponseMessage() {
    if (messageCase_ == 4) {
       return (ChoiceResponseMessage) message_;
    }
    return ChoiceResponseMessage.getDefaultInstance();
  }
  private void setChoiceResponseMessage(ChoiceResponseMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
  }
  private void mergeChoiceResponseMessage(ChoiceResponseMessage value) {
    value.getClass();
  if (messageCase_ == 4 &&
        message_ != ChoiceResponseMessage.getDefaultInstance()) {
      message_ = ChoiceResponseMessage.newBuilder((ChoiceResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearChoiceResponseMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MEDIA_CARD_MESSAGE_FIELD_NUMBER = 6;
  @java.lang.Override
  public boolean hasMediaCardMessage() {
    return messageCase_ == 6;
  }
  @java.lang.Override
  public MediaCardMessage getMediaCardMessage() {
    if (messageCase_ == 6) {
       return (MediaCardMessage) message_;
    }
    return MediaCardMessage.getDefaultInstance();
  }
  private void setMediaCardMessage(MediaCardMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 6;
  }
  private void mergeMediaCardMessage(MediaCardMessage value) {
    value.getClass();
  if (messageCase_ == 6 &&
        message_ != MediaCardMessage.getDefaultInstance()) {
      message_ = MediaCardMessage.newBuilder((MediaCardMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearMediaCardMessage() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int FALLBACK_MESSAGE_FIELD_NUMBER = 7;
  @java.lang.Override
  public boolean hasFallbackMessage() {
    return messageCase_ == 7;
  }
  @java.lang.Override
  public FallbackMessage getFallbackMessage() {
    if (messageCase_ == 7) {
       return (FallbackMessage) message_;
    }
    return FallbackMessage.getDefaultInstance();
  }
  private void setFallbackMessage(FallbackMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 7;
  }
  private void mergeFallbackMessage(FallbackMessage value) {
    value.getClass();
  if (messageCase_ == 7 &&
        message_ != FallbackMessage.getDefaultInstance()) {
      message_ = FallbackMessage.newBuilder((FallbackMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearFallbackMessage() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MULTIPLE_CHOICE_RESPONSE_MESSAGE_FIELD_NUMBER = 8;
  @java.lang.Override
  public boolean hasMultipleChoiceResponseMessage() {
    return messageCase_ == 8;
  }
  @java.lang.Override
  public MultipleChoiceResponseMessage getMultipleChoiceResponseMessage() {
    if (messageCase_ == 8) {
       return (MultipleChoiceResponseMessage) message_;
    }
    return MultipleChoiceResponseMessage.getDefaultInstance();
  }
  private void setMultipleChoiceResponseMessage(MultipleChoiceResponseMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 8;
  }
  private void mergeMultipleChoiceResponseMessage(MultipleChoiceResponseMessage value) {
    value.getClass();
  if (messageCase_ == 8 &&
        message_ != MultipleChoiceResponseMessage.getDefaultInstance()) {
      message_ = MultipleChoiceResponseMessage.newBuilder((MultipleChoiceResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearMultipleChoiceResponseMessage() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int PRODUCT_RESPONSE_MESSAGE_FIELD_NUMBER = 9;
  @java.lang.Override
  public boolean hasProductResponseMessage() {
    return messageCase_ == 9;
  }
  @java.lang.Override
  public ProductResponseMessage getProductResponseMessage() {
    if (messageCase_ == 9) {
       return (ProductResponseMessage) message_;
    }
    return ProductResponseMessage.getDefaultInstance();
  }
  private void setProductResponseMessage(ProductResponseMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 9;
  }
  private void mergeProductResponseMessage(ProductResponseMessage value) {
    value.getClass();
  if (messageCase_ == 9 &&
        message_ != ProductResponseMessage.getDefaultInstance()) {
      message_ = ProductResponseMessage.newBuilder((ProductResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearProductResponseMessage() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static ContactMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContactMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContactMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContactMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContactMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContactMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ContactMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ContactMessage, Builder> implements
      ContactMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ContactMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasReplyTo() {
      return instance.hasReplyTo();
    }
    @java.lang.Override
    public ReplyTo getReplyTo() {
      return instance.getReplyTo();
    }
    public Builder setReplyTo(ReplyTo value) {
      copyOnWrite();
      instance.setReplyTo(value);
      return this;
      }
    public Builder setReplyTo(
        ReplyTo.Builder builderForValue) {
      copyOnWrite();
      instance.setReplyTo(builderForValue.build());
      return this;
    }
    public Builder mergeReplyTo(ReplyTo value) {
      copyOnWrite();
      instance.mergeReplyTo(value);
      return this;
    }
    public Builder clearReplyTo() {  copyOnWrite();
      instance.clearReplyTo();
      return this;
    }


    @java.lang.Override
    public boolean hasTextMessage() {
      return instance.hasTextMessage();
    }
    @java.lang.Override
    public TextMessage getTextMessage() {
      return instance.getTextMessage();
    }
    public Builder setTextMessage(TextMessage value) {
      copyOnWrite();
      instance.setTextMessage(value);
      return this;
    }
    public Builder setTextMessage(
        TextMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTextMessage(builderForValue.build());
      return this;
    }
    public Builder mergeTextMessage(TextMessage value) {
      copyOnWrite();
      instance.mergeTextMessage(value);
      return this;
    }
    public Builder clearTextMessage() {  copyOnWrite();
      instance.clearTextMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasMediaMessage() {
      return instance.hasMediaMessage();
    }
    @java.lang.Override
    public MediaMessage getMediaMessage() {
      return instance.getMediaMessage();
    }
    public Builder setMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.setMediaMessage(value);
      return this;
    }
    public Builder setMediaMessage(
        MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.mergeMediaMessage(value);
      return this;
    }
    public Builder clearMediaMessage() {  copyOnWrite();
      instance.clearMediaMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasLocationMessage() {
      return instance.hasLocationMessage();
    }
    @java.lang.Override
    public LocationMessage getLocationMessage() {
      return instance.getLocationMessage();
    }
    public Builder setLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.setLocationMessage(value);
      return this;
    }
    public Builder setLocationMessage(
        LocationMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationMessage(builderForValue.build());
      return this;
    }
    public Builder mergeLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.mergeLocationMessage(value);
      return this;
    }
    public Builder clearLocationMessage() {  copyOnWrite();
      instance.clearLocationMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasChoiceResponseMessage() {
      return instance.hasChoiceResponseMessage();
    }
    @java.lang.Override
    public ChoiceResponseMessage getChoiceResponseMessage() {
      return instance.getChoiceResponseMessage();
    }
    public Builder setChoiceResponseMessage(ChoiceResponseMessage value) {
      copyOnWrite();
      instance.setChoiceResponseMessage(value);
      return this;
    }
    public Builder setChoiceResponseMessage(
        ChoiceResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setChoiceResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeChoiceResponseMessage(ChoiceResponseMessage value) {
      copyOnWrite();
      instance.mergeChoiceResponseMessage(value);
      return this;
    }
    public Builder clearChoiceResponseMessage() {  copyOnWrite();
      instance.clearChoiceResponseMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasMediaCardMessage() {
      return instance.hasMediaCardMessage();
    }
    @java.lang.Override
    public MediaCardMessage getMediaCardMessage() {
      return instance.getMediaCardMessage();
    }
    public Builder setMediaCardMessage(MediaCardMessage value) {
      copyOnWrite();
      instance.setMediaCardMessage(value);
      return this;
    }
    public Builder setMediaCardMessage(
        MediaCardMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaCardMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMediaCardMessage(MediaCardMessage value) {
      copyOnWrite();
      instance.mergeMediaCardMessage(value);
      return this;
    }
    public Builder clearMediaCardMessage() {  copyOnWrite();
      instance.clearMediaCardMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasFallbackMessage() {
      return instance.hasFallbackMessage();
    }
    @java.lang.Override
    public FallbackMessage getFallbackMessage() {
      return instance.getFallbackMessage();
    }
    public Builder setFallbackMessage(FallbackMessage value) {
      copyOnWrite();
      instance.setFallbackMessage(value);
      return this;
    }
    public Builder setFallbackMessage(
        FallbackMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setFallbackMessage(builderForValue.build());
      return this;
    }
    public Builder mergeFallbackMessage(FallbackMessage value) {
      copyOnWrite();
      instance.mergeFallbackMessage(value);
      return this;
    }
    public Builder clearFallbackMessage() {  copyOnWrite();
      instance.clearFallbackMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasMultipleChoiceResponseMessage() {
      return instance.hasMultipleChoiceResponseMessage();
    }
    @java.lang.Override
    public MultipleChoiceResponseMessage getMultipleChoiceResponseMessage() {
      return instance.getMultipleChoiceResponseMessage();
    }
    public Builder setMultipleChoiceResponseMessage(MultipleChoiceResponseMessage value) {
      copyOnWrite();
      instance.setMultipleChoiceResponseMessage(value);
      return this;
    }
    public Builder setMultipleChoiceResponseMessage(
        MultipleChoiceResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMultipleChoiceResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMultipleChoiceResponseMessage(MultipleChoiceResponseMessage value) {
      copyOnWrite();
      instance.mergeMultipleChoiceResponseMessage(value);
      return this;
    }
    public Builder clearMultipleChoiceResponseMessage() {  copyOnWrite();
      instance.clearMultipleChoiceResponseMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasProductResponseMessage() {
      return instance.hasProductResponseMessage();
    }
    @java.lang.Override
    public ProductResponseMessage getProductResponseMessage() {
      return instance.getProductResponseMessage();
    }
    public Builder setProductResponseMessage(ProductResponseMessage value) {
      copyOnWrite();
      instance.setProductResponseMessage(value);
      return this;
    }
    public Builder setProductResponseMessage(
        ProductResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setProductResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeProductResponseMessage(ProductResponseMessage value) {
      copyOnWrite();
      instance.mergeProductResponseMessage(value);
      return this;
    }
    public Builder clearProductResponseMessage() {  copyOnWrite();
      instance.clearProductResponseMessage();
      return this;
    }

    @java.lang.Override
    public MessageCase
        getMessageCase() {
      return instance.getMessageCase();
    }

    public Builder clearMessage() {  copyOnWrite();
      instance.clearMessage();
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
        return new ContactMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "message_",
            "messageCase_",
            TextMessage.class,
            MediaMessage.class,
            LocationMessage.class,
            ChoiceResponseMessage.class,
            "replyTo_",
            MediaCardMessage.class,
            FallbackMessage.class,
            MultipleChoiceResponseMessage.class,
            ProductResponseMessage.class,
          };
          // Encoded field layout read by the protobuf-lite runtime.
          java.lang.String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003" +
              "<\u0000\u0004<\u0000\u0005\t\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ContactMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ContactMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ContactMessage>(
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


  private static final ContactMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ContactMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactMessage.class, DEFAULT_INSTANCE);
  }

  public static ContactMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ContactMessage> PARSER;

  public static com.google.protobuf.Parser<ContactMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
