package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by OptOutNotification and its Builder, whose getters read the same underlying
 * message. String getters never return null; unset strings are empty. The enum getters return
 * UNRECOGNIZED for a number with no constant, while the Value getters return that raw number
 * unchanged. getErrorDetails returns the default instance when the field is unset, so only
 * hasErrorDetails tells unset apart from an empty value. The Bytes getters encode the string as
 * UTF-8 anew on each call.
 */
public interface OptOutNotificationOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The contactId.
     */
    String getContactId();
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The bytes for contactId.
     */
    ByteString
    getContactIdBytes();

    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @return The enum numeric value on the wire for channel.
     */
    int getChannelValue();
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @return The channel.
     */
    ConversationChannel getChannel();

    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The identity.
     */
    String getIdentity();
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The bytes for identity.
     */
    ByteString
    getIdentityBytes();

    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @return The status.
     */
    OptOutStatus getStatus();

    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    boolean hasErrorDetails();
    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    OptOutErrorDetails getErrorDetails();

    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The requestId.
     */
    String getRequestId();
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The bytes for requestId.
     */
    ByteString
    getRequestIdBytes();

    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    int getProcessingModeValue();
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    ProcessingMode getProcessingMode();
}
