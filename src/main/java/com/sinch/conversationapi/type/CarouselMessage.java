package com.sinch.conversationapi.type;

/**
 * <pre>
 * A carousel of cards.
 * </pre>
 */
public final class CarouselMessage extends
        com.google.protobuf.GeneratedMessageLite<
                CarouselMessage, CarouselMessage.Builder> implements
        CarouselMessageOrBuilder {
    private CarouselMessage() {
        cards_ = emptyProtobufList();
        choices_ = emptyProtobufList();
    }

    public static final int CARDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<CardMessage> cards_;

    /**
     * <pre>
     * The cards
     * </pre>
     */
    @java.lang.Override
    public java.util.List<CardMessage> getCardsList() {
        return cards_;
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    public java.util.List<? extends CardMessageOrBuilder>
    getCardsOrBuilderList() {
        return cards_;
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    @java.lang.Override
    public int getCardsCount() {
        return cards_.size();
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    @java.lang.Override
    public CardMessage getCards(int index) {
        return cards_.get(index);
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    public CardMessageOrBuilder getCardsOrBuilder(
            int index) {
        return cards_.get(index);
    }

    private void ensureCardsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<CardMessage> tmp = cards_;
        if (!tmp.isModifiable()) {
            cards_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void setCards(
            int index, CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.set(index, value);
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void addCards(CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(value);
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void addCards(
            int index, CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(index, value);
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void addAllCards(
            Iterable<? extends CardMessage> values) {
        ensureCardsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, cards_);
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void clearCards() {
        cards_ = emptyProtobufList();
    }

    /**
     * <pre>
     * The cards
     * </pre>
     */
    private void removeCards(int index) {
        ensureCardsIsMutable();
        cards_.remove(index);
    }

    public static final int CHOICES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Choice> choices_;

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    @java.lang.Override
    public java.util.List<Choice> getChoicesList() {
        return choices_;
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    public java.util.List<? extends ChoiceOrBuilder>
    getChoicesOrBuilderList() {
        return choices_;
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    @java.lang.Override
    public int getChoicesCount() {
        return choices_.size();
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    @java.lang.Override
    public Choice getChoices(int index) {
        return choices_.get(index);
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    public ChoiceOrBuilder getChoicesOrBuilder(
            int index) {
        return choices_.get(index);
    }

    private void ensureChoicesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Choice> tmp = choices_;
        if (!tmp.isModifiable()) {
            choices_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void setChoices(
            int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.set(index, value);
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void addChoices(Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.add(value);
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void addChoices(
            int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.add(index, value);
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void addAllChoices(
            Iterable<? extends Choice> values) {
        ensureChoicesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, choices_);
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void clearChoices() {
        choices_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    private void removeChoices(int index) {
        ensureChoicesIsMutable();
        choices_.remove(index);
    }

    public static CarouselMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselMessage parseFrom(com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CarouselMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * A carousel of cards.
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CarouselMessage, Builder> implements
            CarouselMessageOrBuilder {
        // Construct using com.sinch.conversationapi.type.CarouselMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The cards
         * </pre>
         */
        @java.lang.Override
        public java.util.List<CardMessage> getCardsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getCardsList());
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        @java.lang.Override
        public int getCardsCount() {
            return instance.getCardsCount();
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        @java.lang.Override
        public CardMessage getCards(int index) {
            return instance.getCards(index);
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder setCards(
                int index, CardMessage value) {
            copyOnWrite();
            instance.setCards(index, value);
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder setCards(
                int index, CardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setCards(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder addCards(CardMessage value) {
            copyOnWrite();
            instance.addCards(value);
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder addCards(
                int index, CardMessage value) {
            copyOnWrite();
            instance.addCards(index, value);
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder addCards(
                CardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addCards(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder addCards(
                int index, CardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addCards(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder addAllCards(
                Iterable<? extends CardMessage> values) {
            copyOnWrite();
            instance.addAllCards(values);
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder clearCards() {
            copyOnWrite();
            instance.clearCards();
            return this;
        }

        /**
         * <pre>
         * The cards
         * </pre>
         */
        public Builder removeCards(int index) {
            copyOnWrite();
            instance.removeCards(index);
            return this;
        }


        /**
         * <pre>
         * Choices.
         * </pre>
         */
        @java.lang.Override
        public java.util.List<Choice> getChoicesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getChoicesList());
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        @java.lang.Override
        public int getChoicesCount() {
            return instance.getChoicesCount();
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        @java.lang.Override
        public Choice getChoices(int index) {
            return instance.getChoices(index);
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder setChoices(
                int index, Choice value) {
            copyOnWrite();
            instance.setChoices(index, value);
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder setChoices(
                int index, Choice.Builder builderForValue) {
            copyOnWrite();
            instance.setChoices(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder addChoices(Choice value) {
            copyOnWrite();
            instance.addChoices(value);
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder addChoices(
                int index, Choice value) {
            copyOnWrite();
            instance.addChoices(index, value);
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder addChoices(
                Choice.Builder builderForValue) {
            copyOnWrite();
            instance.addChoices(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder addChoices(
                int index, Choice.Builder builderForValue) {
            copyOnWrite();
            instance.addChoices(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder addAllChoices(
                Iterable<? extends Choice> values) {
            copyOnWrite();
            instance.addAllChoices(values);
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder clearChoices() {
            copyOnWrite();
            instance.clearChoices();
            return this;
        }

        /**
         * <pre>
         * Choices.
         * </pre>
         */
        public Builder removeChoices(int index) {
            copyOnWrite();
            instance.removeChoices(index);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CarouselMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "cards_",
                        CardMessage.class,
                        "choices_",
                        Choice.class,
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CarouselMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CarouselMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CarouselMessage>(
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


    private static final CarouselMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CarouselMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CarouselMessage.class, DEFAULT_INSTANCE);
    }

    public static CarouselMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CarouselMessage> PARSER;

    public static com.google.protobuf.Parser<CarouselMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
