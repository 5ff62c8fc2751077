package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OptOutNotification extends
    GeneratedMessageLite<OptOutNotification, OptOutNotification.Builder> implements
    OptOutNotificationOrBuilder {
    private OptOutNotification() {
        contactId_ = "";
        identity_ = "";
        requestId_ = "";
    }
    public static final int CONTACT_ID_FIELD_NUMBER = 1;
    private String contactId_;
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The contactId.
     */
    @Override
    public String getContactId() {
        return contactId_;
    }
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The bytes for contactId.
     */
    @Override
    public ByteString
    getContactIdBytes() {
        return ByteString.copyFromUtf8(contactId_);
    }
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @param value The contactId to set.
     */
    private void setContactId(
            String value) {
        value.getClass();

        contactId_ = value;
    }
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     */
    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }
    /**
     * <pre>
     * The contact ID of the recipient.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 2;
    private int channel_;
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @return The enum numeric value on the wire for channel.
     */
    @Override
    public int getChannelValue() {
        return channel_;
    }
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @return The channel.
     */
    @Override
    public ConversationChannel getChannel() {
        ConversationChannel result = ConversationChannel.forNumber(channel_);
        return result == null ? ConversationChannel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        this.channel_ = value;
    }
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     * @param value The channel to set.
     */
    private void setChannel(ConversationChannel value) {
        channel_ = value.getNumber();

    }
    /**
     * <pre>
     * The type of the channel that the opt-out occured at.
     * </pre>
     *
     * <code>ConversationChannel channel = 2;</code>
     */
    private void clearChannel() {

        channel_ = 0;
    }

    public static final int IDENTITY_FIELD_NUMBER = 3;
    private String identity_;
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The identity.
     */
    @Override
    public String getIdentity() {
        return identity_;
    }
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The bytes for identity.
     */
    @Override
    public ByteString
    getIdentityBytes() {
        return ByteString.copyFromUtf8(identity_);
    }
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @param value The identity to set.
     */
    private void setIdentity(
            String value) {
        value.getClass();

        identity_ = value;
    }
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     */
    private void clearIdentity() {

        identity_ = getDefaultInstance().getIdentity();
    }
    /**
     * <pre>
     * The identity used for the opt-out (the email address or phone number).
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @param value The bytes for identity to set.
     */
    private void setIdentityBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        identity_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @return The status.
     */
    @Override
    public OptOutStatus getStatus() {
        OptOutStatus result = OptOutStatus.forNumber(status_);
        return result == null ? OptOutStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        this.status_ = value;
    }
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     * @param value The status to set.
     */
    private void setStatus(OptOutStatus value) {
        status_ = value.getNumber();

    }
    /**
     * <pre>
     * The opt-out status.
     * </pre>
     *
     * <code>OptOutStatus status = 4;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int ERROR_DETAILS_FIELD_NUMBER = 5;
    private OptOutErrorDetails errorDetails_;
    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    @Override
    public boolean hasErrorDetails() {
        return errorDetails_ != null;
    }
    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    @Override
    public OptOutErrorDetails getErrorDetails() {
        return errorDetails_ == null ? OptOutErrorDetails.getDefaultInstance() : errorDetails_;
    }
    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    private void setErrorDetails(OptOutErrorDetails value) {
        value.getClass();
        errorDetails_ = value;

    }
    /**
     * <pre>
     * The error details if the failed opt-out.
     * </pre>
     *
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeErrorDetails(OptOutErrorDetails value) {
        value.getClass();
        if (errorDetails_ != null &&
                errorDetails_ != OptOutErrorDetails.getDefaultInstance()) {
            errorDetails_ =
                    OptOutErrorDetails.newBuilder(errorDetails_).mergeFrom(value).buildPartial();
        } else {
            errorDetails_ = value;
        }

    }
    /**
     * <code>OptOutErrorDetails error_details = 5;</code>
     */
    private void clearErrorDetails() {
        errorDetails_ = null;
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 6;
    private String requestId_;
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
        return requestId_;
    }
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
    getRequestIdBytes() {
        return ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(
            String value) {
        value.getClass();

        requestId_ = value;
    }
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     */
    private void clearRequestId() {

        requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * The unique request ID assigned to the request.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @param value The bytes for requestId to set.
     */
    private void setRequestIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        requestId_ = value.toStringUtf8();

    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    private int processingMode_;
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    @Override
    public int getProcessingModeValue() {
        return processingMode_;
    }
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    @Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @param value The enum numeric value on the wire for processingMode to set.
     */
    private void setProcessingModeValue(int value) {
        this.processingMode_ = value;
    }
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     * @param value The processingMode to set.
     */
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();

    }
    /**
     * <pre>
     * The processing mode which was requested in the opt-out request.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     */
    private void clearProcessingMode() {

        processingMode_ = 0;
    }

    public static OptOutNotification parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OptOutNotification parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OptOutNotification parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OptOutNotification parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OptOutNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OptOutNotification parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OptOutNotification parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OptOutNotification parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OptOutNotification parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OptOutNotification parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OptOutNotification parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OptOutNotification parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OptOutNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OptOutNotification, Builder> implements
            OptOutNotificationOrBuilder {
        // Construct using com.sinch.conversationapi.type.OptOutNotification.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The contact ID of the recipient.
         * </pre>
         *
         * <code>string contact_id = 1;</code>
         * @return The contactId.
         */
        @Override
        public String getContactId() {
            return instance.getContactId();
        }
        /**
         * <pre>
         * The contact ID of the recipient.
         * </pre>
         *
         * <code>string contact_id = 1;</code>
         * @return The bytes for contactId.
         */
        @Override
        public ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }
        /**
         * <pre>
         * The contact ID of the recipient.
         * </pre>
         *
         * <code>string contact_id = 1;</code>
         * @param value The contactId to set.
         * @return This builder for chaining.
         */
        public Builder setContactId(
                String value) {
            copyOnWrite();
            instance.setContactId(value);
            return this;
        }
        /**
         * <pre>
         * The contact ID of the recipient.
         * </pre>
         *
         * <code>string contact_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContactId() {
            copyOnWrite();
            instance.clearContactId();
            return this;
        }
        /**
         * <pre>
         * The contact ID of the recipient.
         * </pre>
         *
         * <code>string contact_id = 1;</code>
         * @param value The bytes for contactId to set.
         * @return This builder for chaining.
         */
        public Builder setContactIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContactIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The type of the channel that the opt-out occured at.
         * </pre>
         *
         * <code>ConversationChannel channel = 2;</code>
         * @return The enum numeric value on the wire for channel.
         */
        @Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }
        /**
         * <pre>
         * The type of the channel that the opt-out occured at.
         * </pre>
         *
         * <code>ConversationChannel channel = 2;</code>
         * @param value The enum numeric value on the wire for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelValue(int value) {
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }
        /**
         * <pre>
         * The type of the channel that the opt-out occured at.
         * </pre>
         *
         * <code>ConversationChannel channel = 2;</code>
         * @return The channel.
         */
        @Override
        public ConversationChannel getChannel() {
            return instance.getChannel();
        }
        /**
         * <pre>
         * The type of the channel that the opt-out occured at.
         * </pre>
         *
         * <code>ConversationChannel channel = 2;</code>
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(ConversationChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <pre>
         * The type of the channel that the opt-out occured at.
         * </pre>
         *
         * <code>ConversationChannel channel = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         * The identity used for the opt-out (the email address or phone number).
         * </pre>
         *
         * <code>string identity = 3;</code>
         * @return The identity.
         */
        @Override
        public String getIdentity() {
            return instance.getIdentity();
        }
        /**
         * <pre>
         * The identity used for the opt-out (the email address or phone number).
         * </pre>
         *
         * <code>string identity = 3;</code>
         * @return The bytes for identity.
         */
        @Override
        public ByteString
        getIdentityBytes() {
            return instance.getIdentityBytes();
        }
        /**
         * <pre>
         * The identity used for the opt-out (the email address or phone number).
         * </pre>
         *
         * <code>string identity = 3;</code>
         * @param value The identity to set.
         * @return This builder for chaining.
         */
        public Builder setIdentity(
                String value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }
        /**
         * <pre>
         * The identity used for the opt-out (the email address or phone number).
         * </pre>
         *
         * <code>string identity = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearIdentity() {
            copyOnWrite();
            instance.clearIdentity();
            return this;
        }
        /**
         * <pre>
         * The identity used for the opt-out (the email address or phone number).
         * </pre>
         *
         * <code>string identity = 3;</code>
         * @param value The bytes for identity to set.
         * @return This builder for chaining.
         */
        public Builder setIdentityBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdentityBytes(value);
            return this;
        }

        /**
         * <pre>
         * The opt-out status.
         * </pre>
         *
         * <code>OptOutStatus status = 4;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }
        /**
         * <pre>
         * The opt-out status.
         * </pre>
         *
         * <code>OptOutStatus status = 4;</code>
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }
        /**
         * <pre>
         * The opt-out status.
         * </pre>
         *
         * <code>OptOutStatus status = 4;</code>
         * @return The status.
         */
        @Override
        public OptOutStatus getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         * The opt-out status.
         * </pre>
         *
         * <code>OptOutStatus status = 4;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(OptOutStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * The opt-out status.
         * </pre>
         *
         * <code>OptOutStatus status = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        @Override
        public boolean hasErrorDetails() {
            return instance.hasErrorDetails();
        }
        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        @Override
        public OptOutErrorDetails getErrorDetails() {
            return instance.getErrorDetails();
        }
        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        public Builder setErrorDetails(OptOutErrorDetails value) {
            copyOnWrite();
            instance.setErrorDetails(value);
            return this;
            }
        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        public Builder setErrorDetails(
                OptOutErrorDetails.Builder builderForValue) {
            copyOnWrite();
            instance.setErrorDetails(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        public Builder mergeErrorDetails(OptOutErrorDetails value) {
            copyOnWrite();
            instance.mergeErrorDetails(value);
            return this;
        }
        /**
         * <pre>
         * The error details if the failed opt-out.
         * </pre>
         *
         * <code>OptOutErrorDetails error_details = 5;</code>
         */
        public Builder clearErrorDetails() {  copyOnWrite();
            instance.clearErrorDetails();
            return this;
        }

        /**
         * <pre>
         * The unique request ID assigned to the request.
         * </pre>
         *
         * <code>string request_id = 6;</code>
         * @return The requestId.
         */
        @Override
        public String getRequestId() {
            return instance.getRequestId();
        }
        /**
         * <pre>
         * The unique request ID assigned to the request.
         * </pre>
         *
         * <code>string request_id = 6;</code>
         * @return The bytes for requestId.
         */
        @Override
        public ByteString
        getRequestIdBytes() {
            return instance.getRequestIdBytes();
        }
        /**
         * <pre>
         * The unique request ID assigned to the request.
         * </pre>
         *
         * <code>string request_id = 6;</code>
         * @param value The requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestId(
                String value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }
        /**
         * <pre>
         * The unique request ID assigned to the request.
         * </pre>
         *
         * <code>string request_id = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestId() {
            copyOnWrite();
            instance.clearRequestId();
            return this;
        }
        /**
         * <pre>
         * The unique request ID assigned to the request.
         * </pre>
         *
         * <code>string request_id = 6;</code>
         * @param value The bytes for requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRequestIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The processing mode which was requested in the opt-out request.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         * @return The enum numeric value on the wire for processingMode.
         */
        @Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }
        /**
         * <pre>
         * The processing mode which was requested in the opt-out request.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         * @param value The enum numeric value on the wire for processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }
        /**
         * <pre>
         * The processing mode which was requested in the opt-out request.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         * @return The processingMode.
         */
        @Override
        public ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }
        /**
         * <pre>
         * The processing mode which was requested in the opt-out request.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         * @param value The processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }
        /**
         * <pre>
         * The processing mode which was requested in the opt-out request.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OptOutNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "contactId_",
                        "channel_",
                        "identity_",
                        "status_",
                        "errorDetails_",
                        "requestId_",
                        "processingMode_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003" +
                                "Ȉ\u0004\f\u0005\t\u0006Ȉ\u0007\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OptOutNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (OptOutNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OptOutNotification>(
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


    private static final OptOutNotification DEFAULT_INSTANCE;
    static {
        OptOutNotification defaultInstance = new OptOutNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OptOutNotification.class, defaultInstance);
    }

    public static OptOutNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OptOutNotification> PARSER;

    public static Parser<OptOutNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
