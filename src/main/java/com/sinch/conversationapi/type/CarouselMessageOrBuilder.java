package com.sinch.conversationapi.type;

/**
 * Read accessors shared by CarouselMessage and its Builder, so callers can read cards and choices
 * from either without building first.
 */
public interface CarouselMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The cards
     * </pre>
     */
    java.util.List<CardMessage> getCardsList();

    /**
     * <pre>
     * The cards
     * </pre>
     */
    CardMessage getCards(int index);

    /**
     * <pre>
     * The cards
     * </pre>
     */
    int getCardsCount();

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    java.util.List<Choice> getChoicesList();

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    Choice getChoices(int index);

    /**
     * <pre>
     * Choices.
     * </pre>
     */
    int getChoicesCount();
}
