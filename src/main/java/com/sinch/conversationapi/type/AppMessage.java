package com.sinch.conversationapi.type;

public final class AppMessage extends
    com.google.protobuf.GeneratedMessageLite<
        AppMessage, AppMessage.Builder> implements
    AppMessageOrBuilder {
  private AppMessage() {
    explicitChannelMessage_ = com.google.protobuf.MapFieldLite.emptyMapField();
    explicitChannelOmniMessage_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    TEXT_MESSAGE(2),
    MEDIA_MESSAGE(3),
    TEMPLATE_MESSAGE(4),
    CHOICE_MESSAGE(5),
    CARD_MESSAGE(6),
    CAROUSEL_MESSAGE(7),
    LOCATION_MESSAGE(8),
    CONTACT_INFO_MESSAGE(9),
    LIST_MESSAGE(11),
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
        case 2: return TEXT_MESSAGE;
        case 3: return MEDIA_MESSAGE;
        case 4: return TEMPLATE_MESSAGE;
        case 5: return CHOICE_MESSAGE;
        case 6: return CARD_MESSAGE;
        case 7: return CAROUSEL_MESSAGE;
        case 8: return LOCATION_MESSAGE;
        case 9: return CONTACT_INFO_MESSAGE;
        case 11: return LIST_MESSAGE;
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

  public static final int TEXT_MESSAGE_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasTextMessage() {
    return messageCase_ == 2;
  }
  @java.lang.Override
  public TextMessage getTextMessage() {
    if (messageCase_ == 2) {
       return (TextMessage) message_;
    }
    return TextMessage.getDefaultInstance();
  }
  private void setTextMessage(TextMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 2;
  }
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (messageCase_ == 2 &&
        message_ != TextMessage.getDefaultInstance()) {
      message_ = TextMessage.newBuilder((TextMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 2;
  }
  private void clearTextMessage() {
    if (messageCase_ == 2) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MEDIA_MESSAGE_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasMediaMessage() {
    return messageCase_ == 3;
  }
  @java.lang.Override
  public MediaMessage getMediaMessage() {
    if (messageCase_ == 3) {
       return (MediaMessage) message_;
    }
    return MediaMessage.getDefaultInstance();
  }
  private void setMediaMessage(MediaMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
  }
  private void mergeMediaMessage(MediaMessage value) {
    value.getClass();
  if (messageCase_ == 3 &&
        message_ != MediaMessage.getDefaultInstance()) {
      message_ = MediaMessage.newBuilder((MediaMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearMediaMessage() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int TEMPLATE_MESSAGE_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasTemplateMessage() {
    return messageCase_ == 4;
  }
  @java.lang.Override
  public TemplateMessage getTemplateMessage() {
    if (messageCase_ == 4) {
       return (TemplateMessage) message_;
    }
    return TemplateMessage.getDefaultInstance();
  }
  private void setTemplateMessage(TemplateMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
  }
  private void mergeTemplateMessage(TemplateMessage value) {
    value.getClass();
  if (messageCase_ == 4 &&
        message_ != TemplateMessage.getDefaultInstance()) {
      message_ = TemplateMessage.newBuilder((TemplateMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearTemplateMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHOICE_MESSAGE_FIELD_NUMBER = 5;
  @java.lang.Override
  public boolean hasChoiceMessage() {
    return messageCase_ == 5;
  }
  @java.lang.Override
  public ChoiceMessage getChoiceMessage() {
    if (messageCase_ == 5) {
       return (ChoiceMessage) message_;
    }
    return ChoiceMessage.getDefaultInstance();
  }
  private void setChoiceMessage(ChoiceMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 5;
  }
  private void mergeChoiceMessage(ChoiceMessage value) {
    value.getClass();
  if (messageCase_ == 5 &&
        message_ != ChoiceMessage.getDefaultInstance()) {
      message_ = ChoiceMessage.newBuilder((ChoiceMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 5;
  }
  private void clearChoiceMessage() {
    if (messageCase_ == 5) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CARD_MESSAGE_FIELD_NUMBER = 6;
  @java.lang.Override
  public boolean hasCardMessage() {
    return messageCase_ == 6;
  }
  @java.lang.Override
  public CardMessage getCardMessage() {
    if (messageCase_ == 6) {
       return (CardMessage) message_;
    }
    return CardMessage.getDefaultInstance();
  }
  private void setCardMessage(CardMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 6;
  }
  private void mergeCardMessage(CardMessage value) {
    value.getClass();
  if (messageCase_ == 6 &&
        message_ != CardMessage.getDefaultInstance()) {
      message_ = CardMessage.newBuilder((CardMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearCardMessage() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CAROUSEL_MESSAGE_FIELD_NUMBER = 7;
  @java.lang.Override
  public boolean hasCarouselMessage() {
    return messageCase_ == 7;
  }
  @java.lang.Override
  public CarouselMessage getCarouselMessage() {
    if (messageCase_ == 7) {
       return (CarouselMessage) message_;
    }
    return CarouselMessage.getDefaultInstance();
  }
  private void setCarouselMessage(CarouselMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 7;
  }
  private void mergeCarouselMessage(CarouselMessage value) {
    value.getClass();
  if (messageCase_ == 7 &&
        message_ != CarouselMessage.getDefaultInstance()) {
      message_ = CarouselMessage.newBuilder((CarouselMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearCarouselMessage() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 8;
  @java.lang.Override
  public boolean hasLocationMessage() {
    return messageCase_ == 8;
  }
  @java.lang.Override
  public LocationMessage getLocationMessage() {
    if (messageCase_ == 8) {
       return (LocationMessage) message_;
    }
    return LocationMessage.getDefaultInstance();
  }
  private void setLocationMessage(LocationMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 8;
  }
  private void mergeLocationMessage(LocationMessage value) {
    value.getClass();
  if (messageCase_ == 8 &&
        message_ != LocationMessage.getDefaultInstance()) {
      message_ = LocationMessage.newBuilder((LocationMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearLocationMessage() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CONTACT_INFO_MESSAGE_FIELD_NUMBER = 9;
  @java.lang.Override
  public boolean hasContactInfoMessage() {
    return messageCase_ == 9;
  }
  @java.lang.Override
  public ContactInfoMessage getContactInfoMessage() {
    if (messageCase_ == 9) {
       return (ContactInfoMessage) message_;
    }
    return ContactInfoMessage.getDefaultInstance();
  }
  private void setContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 9;
  }
  private void mergeContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  if (messageCase_ == 9 &&
        message_ != ContactInfoMessage.getDefaultInstance()) {
      message_ = ContactInfoMessage.newBuilder((ContactInfoMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearContactInfoMessage() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int AGENT_FIELD_NUMBER = 10;
  private Agent agent_;
  @java.lang.Override
  public boolean hasAgent() {
    return agent_ != null;
  }
  @java.lang.Override
  public Agent getAgent() {
    return agent_ == null ? Agent.getDefaultInstance() : agent_;
  }
  private void setAgent(Agent value) {
    value.getClass();
  agent_ = value;
    
    }
  private void mergeAgent(Agent value) {
    value.getClass();
  if (agent_ != null &&
        agent_ != Agent.getDefaultInstance()) {
      agent_ =
        Agent.newBuilder(agent_).mergeFrom(value).buildPartial();
    } else {
      agent_ = value;
    }
    
  }
  private void clearAgent() {  agent_ = null;
    
  }

  public static final int LIST_MESSAGE_FIELD_NUMBER = 11;
  @java.lang.Override
  public boolean hasListMessage() {
    return messageCase_ == 11;
  }
  @java.lang.Override
  public ListMessage getListMessage() {
    if (messageCase_ == 11) {
       return (ListMessage) message_;
    }
    return ListMessage.getDefaultInstance();
  }
  private void setListMessage(ListMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 11;
  }
  private void mergeListMessage(ListMessage value) {
    value.getClass();
  if (messageCase_ == 11 &&
        message_ != ListMessage.getDefaultInstance()) {
      message_ = ListMessage.newBuilder((ListMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 11;
  }
  private void clearListMessage() {
    if (messageCase_ == 11) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int EXPLICIT_CHANNEL_MESSAGE_FIELD_NUMBER = 1;
  public static final class ExplicitChannelMessageDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private ExplicitChannelMessageDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> explicitChannelMessage_;
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetExplicitChannelMessage() {
    return explicitChannelMessage_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableExplicitChannelMessage() {
    if (!explicitChannelMessage_.isMutable()) {
      explicitChannelMessage_ = explicitChannelMessage_.mutableCopy();
    }
    return explicitChannelMessage_;
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableExplicitChannelMessageMap() {
    return internalGetMutableExplicitChannelMessage();
  }

  @java.lang.Override
  public int getExplicitChannelMessageCount() {
    return internalGetExplicitChannelMessage().size();
  }
  @java.lang.Override
  public boolean containsExplicitChannelMessage(
      java.lang.String key) {
    key.getClass();
    return internalGetExplicitChannelMessage().containsKey(key);
  }
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getExplicitChannelMessage() {
    return getExplicitChannelMessageMap();
  }
  @java.lang.Override
  public java.util.Map<java.lang.String, java.lang.String> getExplicitChannelMessageMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExplicitChannelMessage());
  }
  @java.lang.Override
  public java.lang.String getExplicitChannelMessageOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetExplicitChannelMessage();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @java.lang.Override
  public java.lang.String getExplicitChannelMessageOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetExplicitChannelMessage();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final class ExplicitChannelOmniMessageDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                OmniMessageOverride.getDefaultInstance());

    private ExplicitChannelOmniMessageDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> explicitChannelOmniMessage_;
  private com.google.protobuf.MapFieldLite<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride>
  internalGetExplicitChannelOmniMessage() {
    return explicitChannelOmniMessage_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride>
  internalGetMutableExplicitChannelOmniMessage() {
    if (!explicitChannelOmniMessage_.isMutable()) {
      explicitChannelOmniMessage_ = explicitChannelOmniMessage_.mutableCopy();
    }
    return explicitChannelOmniMessage_;
  }
  private java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride>
  getMutableExplicitChannelOmniMessageMap() {
    return internalGetMutableExplicitChannelOmniMessage();
  }

  public static final int EXPLICIT_CHANNEL_OMNI_MESSAGE_FIELD_NUMBER = 12;
  @java.lang.Deprecated
  @java.lang.Override

  public java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> getExplicitChannelOmniMessage() {
    return getExplicitChannelOmniMessageMap();
  }
  @java.lang.Override
  public int getExplicitChannelOmniMessageCount() {
    return internalGetExplicitChannelOmniMessage().size();
  }
  @java.lang.Override

  public boolean containsExplicitChannelOmniMessage(
      java.lang.String key) {
    key.getClass(); return internalGetExplicitChannelOmniMessage().containsKey(key);
  }
  @java.lang.Override
  public java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> getExplicitChannelOmniMessageMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExplicitChannelOmniMessage());
  }
  @java.lang.Override

  public com.sinch.conversationapi.type.OmniMessageOverride getExplicitChannelOmniMessageOrDefault(
      java.lang.String key,
      com.sinch.conversationapi.type.OmniMessageOverride defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> map =
        internalGetExplicitChannelOmniMessage();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @java.lang.Override

  public com.sinch.conversationapi.type.OmniMessageOverride getExplicitChannelOmniMessageOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> map =
        internalGetExplicitChannelOmniMessage();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static AppMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppMessage, Builder> implements
      AppMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.AppMessage.newBuilder()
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
    public Builder clearTemplateMessage() {  copyOnWrite();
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
    public Builder clearChoiceMessage() {  copyOnWrite();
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
    public Builder clearCardMessage() {  copyOnWrite();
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
    public Builder clearCarouselMessage() {  copyOnWrite();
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
    public Builder clearLocationMessage() {  copyOnWrite();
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
    public Builder clearContactInfoMessage() {  copyOnWrite();
      instance.clearContactInfoMessage();
      return this;
    }

    @java.lang.Override

    public boolean hasAgent() {
      return instance.hasAgent();
    }
    @java.lang.Override

    public Agent getAgent() {
      return instance.getAgent();
    }
    public Builder setAgent(Agent value) {
      copyOnWrite();
      instance.setAgent(value);
      return this;
      }
    public Builder setAgent(
        Agent.Builder builderForValue) {
      copyOnWrite();
      instance.setAgent(builderForValue.build());
      return this;
    }
    public Builder mergeAgent(Agent value) {
      copyOnWrite();
      instance.mergeAgent(value);
      return this;
    }
    public Builder clearAgent() {  copyOnWrite();
      instance.clearAgent();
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
    public Builder clearListMessage() {  copyOnWrite();
      instance.clearListMessage();
      return this;
    }

    @java.lang.Override

    public int getExplicitChannelMessageCount() {
      return instance.getExplicitChannelMessageMap().size();
    }

    @java.lang.Override
    public boolean containsExplicitChannelMessage(
        java.lang.String key) {
      key.getClass();
      return instance.getExplicitChannelMessageMap().containsKey(key);
    }
    /**
     * Use {@link #getExplicitChannelMessageMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExplicitChannelMessage() {
      return getExplicitChannelMessageMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getExplicitChannelMessageMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExplicitChannelMessageMap());
    }
    @java.lang.Override

    public java.lang.String getExplicitChannelMessageOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getExplicitChannelMessageMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public java.lang.String getExplicitChannelMessageOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getExplicitChannelMessageMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearExplicitChannelMessage() {
      copyOnWrite();
      instance.getMutableExplicitChannelMessageMap().clear();
      return this;
    }

    public Builder removeExplicitChannelMessage(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableExplicitChannelMessageMap().remove(key);
      return this;
    }
    public Builder putExplicitChannelMessage(
        java.lang.String key,
        java.lang.String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableExplicitChannelMessageMap().put(key, value);
      return this;
    }
    public Builder putAllExplicitChannelMessage(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableExplicitChannelMessageMap().putAll(values);
      return this;
    }


    @java.lang.Override

    public int getExplicitChannelOmniMessageCount() {
      return instance.getExplicitChannelOmniMessageMap().size();
    }

    @java.lang.Override
    public boolean containsExplicitChannelOmniMessage(
        java.lang.String key) {
      key.getClass();
      return instance.getExplicitChannelOmniMessageMap().containsKey(key);
    }
    /**
     * Use {@link #getExplicitChannelOmniMessageMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> getExplicitChannelOmniMessage() {
      return getExplicitChannelOmniMessageMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> getExplicitChannelOmniMessageMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExplicitChannelOmniMessageMap());
    }
    @java.lang.Override

    public com.sinch.conversationapi.type.OmniMessageOverride getExplicitChannelOmniMessageOrDefault(
        java.lang.String key,
        com.sinch.conversationapi.type.OmniMessageOverride defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> map =
          instance.getExplicitChannelOmniMessageMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public com.sinch.conversationapi.type.OmniMessageOverride getExplicitChannelOmniMessageOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> map =
          instance.getExplicitChannelOmniMessageMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearExplicitChannelOmniMessage() {
      copyOnWrite();
      instance.getMutableExplicitChannelOmniMessageMap().clear();
      return this;
    }

    public Builder removeExplicitChannelOmniMessage(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableExplicitChannelOmniMessageMap().remove(key);
      return this;
    }
    public Builder putExplicitChannelOmniMessage(
        java.lang.String key,
        com.sinch.conversationapi.type.OmniMessageOverride value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableExplicitChannelOmniMessageMap().put(key, value);
      return this;
    }
    public Builder putAllExplicitChannelOmniMessage(
        java.util.Map<java.lang.String, com.sinch.conversationapi.type.OmniMessageOverride> values) {
      copyOnWrite();
      instance.getMutableExplicitChannelOmniMessageMap().putAll(values);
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
        return new AppMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "message_",
            "messageCase_",
            "explicitChannelMessage_",
            ExplicitChannelMessageDefaultEntryHolder.defaultEntry,
            TextMessage.class,
            MediaMessage.class,
            TemplateMessage.class,
            ChoiceMessage.class,
            CardMessage.class,
            CarouselMessage.class,
            LocationMessage.class,
            ContactInfoMessage.class,
            "agent_",
            ListMessage.class,
            "explicitChannelOmniMessage_",
            ExplicitChannelOmniMessageDefaultEntryHolder.defaultEntry,
          };
          // Encoded field layout read by the lite runtime's schema builder.
          java.lang.String info =
              "\u0000\f\u0001\u0000\u0001\f\f\u0002\u0000\u0000\u00012\u0002<\u0000\u0003<\u0000\u0004" +
              "<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n\t\u000b<\u0000" +
              "\f2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AppMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppMessage>(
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


  private static final AppMessage DEFAULT_INSTANCE;
  static {
    AppMessage defaultInstance = new AppMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppMessage.class, defaultInstance);
  }

  public static AppMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppMessage> PARSER;

  public static com.google.protobuf.Parser<AppMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
