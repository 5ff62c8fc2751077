package com.sinch.conversationapi.type;

public final class OmniMessageOverride extends
    com.google.protobuf.GeneratedMessageLite<
        OmniMessageOverride, OmniMessageOverride.Builder> implements
    OmniMessageOverrideOrBuilder {
  private OmniMessageOverride() {
  }
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    TEXT_MESSAGE(1),
    MEDIA_MESSAGE(2),
    TEMPLATE_MESSAGE(3),
    CHOICE_MESSAGE(4),
    CARD_MESSAGE(5),
    CAROUSEL_MESSAGE(6),
    LOCATION_MESSAGE(7),
    CONTACT_INFO_MESSAGE(8),
    LIST_MESSAGE(9),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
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
        case 3: return TEMPLATE_MESSAGE;
        case 4: return CHOICE_MESSAGE;
        case 5: return CARD_MESSAGE;
        case 6: return CAROUSEL_MESSAGE;
        case 7: return LOCATION_MESSAGE;
        case 8: return CONTACT_INFO_MESSAGE;
        case 9: return LIST_MESSAGE;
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
  @SuppressWarnings("ReferenceEquality")
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (messageCase_ == 1
        && message_ != TextMessage.getDefaultInstance()) {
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
  @SuppressWarnings("ReferenceEquality")
  private void mergeMediaMessage(MediaMessage value) {
    value.getClass();
  if (messageCase_ == 2
        && message_ != MediaMessage.getDefaultInstance()) {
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

  public static final int TEMPLATE_MESSAGE_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasTemplateMessage() {
    return messageCase_ == 3;
  }
  @java.lang.Override
  public TemplateMessage getTemplateMessage() {
    if (messageCase_ == 3) {
       return (TemplateMessage) message_;
    }
    return TemplateMessage.getDefaultInstance();
  }
  private void setTemplateMessage(TemplateMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTemplateMessage(TemplateMessage value) {
    value.getClass();
  if (messageCase_ == 3
        && message_ != TemplateMessage.getDefaultInstance()) {
      message_ = TemplateMessage.newBuilder((TemplateMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearTemplateMessage() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHOICE_MESSAGE_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasChoiceMessage() {
    return messageCase_ == 4;
  }
  @java.lang.Override
  public ChoiceMessage getChoiceMessage() {
    if (messageCase_ == 4) {
       return (ChoiceMessage) message_;
    }
    return ChoiceMessage.getDefaultInstance();
  }
  private void setChoiceMessage(ChoiceMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeChoiceMessage(ChoiceMessage value) {
    value.getClass();
  if (messageCase_ == 4
        && message_ != ChoiceMessage.getDefaultInstance()) {
      message_ = ChoiceMessage.newBuilder((ChoiceMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearChoiceMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CARD_MESSAGE_FIELD_NUMBER = 5;
  @java.lang.Override
  public boolean hasCardMessage() {
    return messageCase_ == 5;
  }
  @java.lang.Override
  public CardMessage getCardMessage() {
    if (messageCase_ == 5) {
       return (CardMessage) message_;
    }
    return CardMessage.getDefaultInstance();
  }
  private void setCardMessage(CardMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 5;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeCardMessage(CardMessage value) {
    value.getClass();
  if (messageCase_ == 5
        && message_ != CardMessage.getDefaultInstance()) {
      message_ = CardMessage.newBuilder((CardMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 5;
  }
  private void clearCardMessage() {
    if (messageCase_ == 5) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CAROUSEL_MESSAGE_FIELD_NUMBER = 6;
  @java.lang.Override
  public boolean hasCarouselMessage() {
    return messageCase_ == 6;
  }
  @java.lang.Override
  public CarouselMessage getCarouselMessage() {
    if (messageCase_ == 6) {
       return (CarouselMessage) message_;
    }
    return CarouselMessage.getDefaultInstance();
  }
  private void setCarouselMessage(CarouselMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 6;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeCarouselMessage(CarouselMessage value) {
    value.getClass();
  if (messageCase_ == 6
        && message_ != CarouselMessage.getDefaultInstance()) {
      message_ = CarouselMessage.newBuilder((CarouselMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearCarouselMessage() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 7;
  @java.lang.Override
  public boolean hasLocationMessage() {
    return messageCase_ == 7;
  }
  @java.lang.Override
  public LocationMessage getLocationMessage() {
    if (messageCase_ == 7) {
       return (LocationMessage) message_;
    }
    return LocationMessage.getDefaultInstance();
  }
  private void setLocationMessage(LocationMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 7;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeLocationMessage(LocationMessage value) {
    value.getClass();
  if (messageCase_ == 7
        && message_ != LocationMessage.getDefaultInstance()) {
      message_ = LocationMessage.newBuilder((LocationMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearLocationMessage() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CONTACT_INFO_MESSAGE_FIELD_NUMBER = 8;
  @java.lang.Override
  public boolean hasContactInfoMessage() {
    return messageCase_ == 8;
  }
  @java.lang.Override
  public ContactInfoMessage getContactInfoMessage() {
    if (messageCase_ == 8) {
       return (ContactInfoMessage) message_;
    }
    return ContactInfoMessage.getDefaultInstance();
  }
  private void setContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 8;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  if (messageCase_ == 8
        && message_ != ContactInfoMessage.getDefaultInstance()) {
      message_ = ContactInfoMessage.newBuilder((ContactInfoMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearContactInfoMessage() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LIST_MESSAGE_FIELD_NUMBER = 9;
  @java.lang.Override
  public boolean hasListMessage() {
    return messageCase_ == 9;
  }
  @java.lang.Override
  public ListMessage getListMessage() {
    if (messageCase_ == 9) {
       return (ListMessage) message_;
    }
    return ListMessage.getDefaultInstance();
  }
  private void setListMessage(ListMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 9;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeListMessage(ListMessage value) {
    value.getClass();
  if (messageCase_ == 9
        && message_ != ListMessage.getDefaultInstance()) {
      message_ = ListMessage.newBuilder((ListMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearListMessage() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static OmniMessageOverride parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OmniMessageOverride parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OmniMessageOverride prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OmniMessageOverride, Builder> implements
      OmniMessageOverrideOrBuilder {
    // Construct using com.sinch.conversationapi.type.OmniMessageOverride.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public MessageCase
        getMessageCase() {
      return instance.getMessageCase();
    }

    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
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
    public Builder clearTextMessage() {
      copyOnWrite();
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
    public Builder clearMediaMessage() {
      copyOnWrite();
      instance.clearMediaMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasTemplateMessage() {
      return instance.hasTemplateMessage();
    }
    @java.lang.Override
    public TemplateMessage getTemplateMessage() {
      return instance.getTemplateMessage();
    }
    public Builder setTemplateMessage(TemplateMessage value) {
      copyOnWrite();
      instance.setTemplateMessage(value);
      return this;
      }
    public Builder setTemplateMessage(
        TemplateMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTemplateMessage(builderForValue.build());
      return this;
    }
    public Builder mergeTemplateMessage(TemplateMessage value) {
      copyOnWrite();
      instance.mergeTemplateMessage(value);
      return this;
    }
    public Builder clearTemplateMessage() {
      copyOnWrite();
      instance.clearTemplateMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasChoiceMessage() {
      return instance.hasChoiceMessage();
    }
    @java.lang.Override
    public ChoiceMessage getChoiceMessage() {
      return instance.getChoiceMessage();
    }
    public Builder setChoiceMessage(ChoiceMessage value) {
      copyOnWrite();
      instance.setChoiceMessage(value);
      return this;
      }
    public Builder setChoiceMessage(
        ChoiceMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setChoiceMessage(builderForValue.build());
      return this;
    }
    public Builder mergeChoiceMessage(ChoiceMessage value) {
      copyOnWrite();
      instance.mergeChoiceMessage(value);
      return this;
    }
    public Builder clearChoiceMessage() {
      copyOnWrite();
      instance.clearChoiceMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasCardMessage() {
      return instance.hasCardMessage();
    }
    @java.lang.Override
    public CardMessage getCardMessage() {
      return instance.getCardMessage();
    }
    public Builder setCardMessage(CardMessage value) {
      copyOnWrite();
      instance.setCardMessage(value);
      return this;
      }
    public Builder setCardMessage(
        CardMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCardMessage(builderForValue.build());
      return this;
    }
    public Builder mergeCardMessage(CardMessage value) {
      copyOnWrite();
      instance.mergeCardMessage(value);
      return this;
    }
    public Builder clearCardMessage() {
      copyOnWrite();
      instance.clearCardMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasCarouselMessage() {
      return instance.hasCarouselMessage();
    }
    @java.lang.Override
    public CarouselMessage getCarouselMessage() {
      return instance.getCarouselMessage();
    }
    public Builder setCarouselMessage(CarouselMessage value) {
      copyOnWrite();
      instance.setCarouselMessage(value);
      return this;
      }
    public Builder setCarouselMessage(
        CarouselMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCarouselMessage(builderForValue.build());
      return this;
    }
    public Builder mergeCarouselMessage(CarouselMessage value) {
      copyOnWrite();
      instance.mergeCarouselMessage(value);
      return this;
    }
    public Builder clearCarouselMessage() {
      copyOnWrite();
      instance.clearCarouselMessage();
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
    public Builder clearLocationMessage() {
      copyOnWrite();
      instance.clearLocationMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasContactInfoMessage() {
      return instance.hasContactInfoMessage();
    }
    @java.lang.Override
    public ContactInfoMessage getContactInfoMessage() {
      return instance.getContactInfoMessage();
    }
    public Builder setContactInfoMessage(ContactInfoMessage value) {
      copyOnWrite();
      instance.setContactInfoMessage(value);
      return this;
      }
    public Builder setContactInfoMessage(
        ContactInfoMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setContactInfoMessage(builderForValue.build());
      return this;
    }
    public Builder mergeContactInfoMessage(ContactInfoMessage value) {
      copyOnWrite();
      instance.mergeContactInfoMessage(value);
      return this;
    }
    public Builder clearContactInfoMessage() {
      copyOnWrite();
      instance.clearContactInfoMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasListMessage() {
      return instance.hasListMessage();
    }
    @java.lang.Override
    public ListMessage getListMessage() {
      return instance.getListMessage();
    }
    public Builder setListMessage(ListMessage value) {
      copyOnWrite();
      instance.setListMessage(value);
      return this;
      }
    public Builder setListMessage(
        ListMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setListMessage(builderForValue.build());
      return this;
    }
    public Builder mergeListMessage(ListMessage value) {
      copyOnWrite();
      instance.mergeListMessage(value);
      return this;
    }
    public Builder clearListMessage() {
      copyOnWrite();
      instance.clearListMessage();
      return this;
    }

  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OmniMessageOverride();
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
            TemplateMessage.class,
            ChoiceMessage.class,
            CardMessage.class,
            CarouselMessage.class,
            LocationMessage.class,
            ContactInfoMessage.class,
            ListMessage.class,
          };
          java.lang.String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<" +
              "\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OmniMessageOverride> parser = PARSER;
        if (parser == null) {
          synchronized (OmniMessageOverride.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OmniMessageOverride>(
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


  private static final OmniMessageOverride DEFAULT_INSTANCE;
  static {
    OmniMessageOverride defaultInstance = new OmniMessageOverride();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OmniMessageOverride.class, defaultInstance);
  }

  public static OmniMessageOverride getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OmniMessageOverride> PARSER;

  public static com.google.protobuf.Parser<OmniMessageOverride> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
