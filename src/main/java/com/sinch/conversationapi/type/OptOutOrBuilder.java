package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view of an opt-out request. Each channel can be read as a ConversationChannel or as the raw
 * number sent on the wire through the Value methods. The indexed getters take positions from zero
 * up to, but not including, getChannelsCount(). Use hasRecipient to tell an absent recipient from
 * an empty one, because getRecipient alone cannot show the difference.
 */
public interface OptOutOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * The recipient of the message.
     * </pre>
     */
    boolean hasRecipient();
    /**
     * <pre>
     * The recipient of the message.
     * </pre>
     */
    Recipient getRecipient();

    /**
     * <pre>
     * A list of channels you want to opt out from.
     * </pre>
     *
     * @return A list containing the channels.
     */
    List<ConversationChannel> getChannelsList();
    /**
     * <pre>
     * A list of channels you want to opt out from.
     * </pre>
     *
     * @return The count of channels.
     */
    int getChannelsCount();
    /**
     * <pre>
     * A list of channels you want to opt out from.
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The channels at the given index.
     */
    ConversationChannel getChannels(int index);
    /**
     * <pre>
     * A list of channels you want to opt out from.
     * </pre>
     *
     * @return A list containing the enum numeric values on the wire for channels.
     */
    List<Integer>
    getChannelsValueList();
    /**
     * <pre>
     * A list of channels you want to opt out from.
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of channels at the given index.
     */
    int getChannelsValue(int index);

    /**
     * <pre>
     * The app_id of the app this opt out will be applied to
     * </pre>
     *
     * @return The appId.
     */
    String getAppId();
    /**
     * <pre>
     * The app_id of the app this opt out will be applied to
     * </pre>
     *
     * @return The bytes for appId.
     */
    ByteString
    getAppIdBytes();

    /**
     * <pre>
     * The sort of processing you want your request to be processed in.
     * </pre>
     *
     * @return The enum numeric value on the wire for processingStrategy.
     */
    int getProcessingStrategyValue();
    /**
     * <pre>
     * The sort of processing you want your request to be processed in.
     * </pre>
     *
     * @return The processingStrategy.
     */
    ProcessingStrategy getProcessingStrategy();
}
