package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppleBcCredentials extends
        com.google.protobuf.GeneratedMessageLite<
                AppleBcCredentials, AppleBcCredentials.Builder> implements
        AppleBcCredentialsOrBuilder {
    private AppleBcCredentials() {
        businessChatAccountId_ = "";
        merchantId_ = "";
        applePayCertificateReference_ = "";
        applePayCertificatePassword_ = "";
    }

    public static final int BUSINESS_CHAT_ACCOUNT_ID_FIELD_NUMBER = 1;
    private String businessChatAccountId_;

    @Override
    public String getBusinessChatAccountId() {
        return businessChatAccountId_;
    }

    @Override
    public ByteString
    getBusinessChatAccountIdBytes() {
        return ByteString.copyFromUtf8(businessChatAccountId_);
    }

    private void setBusinessChatAccountId(
            String value) {
        // Rejects null with a NullPointerException.
        value.getClass();

        businessChatAccountId_ = value;
    }

    private void clearBusinessChatAccountId() {

        businessChatAccountId_ = getDefaultInstance().getBusinessChatAccountId();
    }

    private void setBusinessChatAccountIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        businessChatAccountId_ = value.toStringUtf8();

    }

    public static final int MERCHANT_ID_FIELD_NUMBER = 2;
    private String merchantId_;

    @Override
    public String getMerchantId() {
        return merchantId_;
    }

    @Override
    public ByteString
    getMerchantIdBytes() {
        return ByteString.copyFromUtf8(merchantId_);
    }

    private void setMerchantId(
            String value) {
        value.getClass();

        merchantId_ = value;
    }

    private void clearMerchantId() {

        merchantId_ = getDefaultInstance().getMerchantId();
    }

    private void setMerchantIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        merchantId_ = value.toStringUtf8();

    }

    public static final int APPLE_PAY_CERTIFICATE_REFERENCE_FIELD_NUMBER = 3;
    private String applePayCertificateReference_;

    @Override
    public String getApplePayCertificateReference() {
        return applePayCertificateReference_;
    }

    @Override
    public ByteString
    getApplePayCertificateReferenceBytes() {
        return ByteString.copyFromUtf8(applePayCertificateReference_);
    }

    private void setApplePayCertificateReference(
            String value) {
        value.getClass();

        applePayCertificateReference_ = value;
    }

    private void clearApplePayCertificateReference() {

        applePayCertificateReference_ = getDefaultInstance().getApplePayCertificateReference();
    }

    private void setApplePayCertificateReferenceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        applePayCertificateReference_ = value.toStringUtf8();

    }

    public static final int APPLE_PAY_CERTIFICATE_PASSWORD_FIELD_NUMBER = 4;
    private String applePayCertificatePassword_;

    @Override
    public String getApplePayCertificatePassword() {
        return applePayCertificatePassword_;
    }

    @Override
    public ByteString
    getApplePayCertificatePasswordBytes() {
        return ByteString.copyFromUtf8(applePayCertificatePassword_);
    }

    private void setApplePayCertificatePassword(
            String value) {
        value.getClass();

        applePayCertificatePassword_ = value;
    }

    private void clearApplePayCertificatePassword() {

        applePayCertificatePassword_ = getDefaultInstance().getApplePayCertificatePassword();
    }

    private void setApplePayCertificatePasswordBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        applePayCertificatePassword_ = value.toStringUtf8();

    }

    public static AppleBcCredentials parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleBcCredentials parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleBcCredentials parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleBcCredentials parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleBcCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleBcCredentials parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleBcCredentials parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleBcCredentials parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppleBcCredentials parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleBcCredentials parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppleBcCredentials parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleBcCredentials parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppleBcCredentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AppleBcCredentials, Builder> implements
            AppleBcCredentialsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getBusinessChatAccountId() {
            return instance.getBusinessChatAccountId();
        }

        @Override
        public ByteString
        getBusinessChatAccountIdBytes() {
            return instance.getBusinessChatAccountIdBytes();
        }

        public Builder setBusinessChatAccountId(
                String value) {
            copyOnWrite();
            instance.setBusinessChatAccountId(value);
            return this;
        }

        public Builder clearBusinessChatAccountId() {
            copyOnWrite();
            instance.clearBusinessChatAccountId();
            return this;
        }

        public Builder setBusinessChatAccountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBusinessChatAccountIdBytes(value);
            return this;
        }

        @Override
        public String getMerchantId() {
            return instance.getMerchantId();
        }

        @Override
        public ByteString
        getMerchantIdBytes() {
            return instance.getMerchantIdBytes();
        }

        public Builder setMerchantId(
                String value) {
            copyOnWrite();
            instance.setMerchantId(value);
            return this;
        }

        public Builder clearMerchantId() {
            copyOnWrite();
            instance.clearMerchantId();
            return this;
        }

        public Builder setMerchantIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMerchantIdBytes(value);
            return this;
        }

        @Override
        public String getApplePayCertificateReference() {
            return instance.getApplePayCertificateReference();
        }

        @Override
        public ByteString
        getApplePayCertificateReferenceBytes() {
            return instance.getApplePayCertificateReferenceBytes();
        }

        public Builder setApplePayCertificateReference(
                String value) {
            copyOnWrite();
            instance.setApplePayCertificateReference(value);
            return this;
        }

        public Builder clearApplePayCertificateReference() {
            copyOnWrite();
            instance.clearApplePayCertificateReference();
            return this;
        }

        public Builder setApplePayCertificateReferenceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setApplePayCertificateReferenceBytes(value);
            return this;
        }

        @Override
        public String getApplePayCertificatePassword() {
            return instance.getApplePayCertificatePassword();
        }

        @Override
        public ByteString
        getApplePayCertificatePasswordBytes() {
            return instance.getApplePayCertificatePasswordBytes();
        }

        public Builder setApplePayCertificatePassword(
                String value) {
            copyOnWrite();
            instance.setApplePayCertificatePassword(value);
            return this;
        }

        public Builder clearApplePayCertificatePassword() {
            copyOnWrite();
            instance.clearApplePayCertificatePassword();
            return this;
        }

        public Builder setApplePayCertificatePasswordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setApplePayCertificatePasswordBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppleBcCredentials();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "businessChatAccountId_",
                        "merchantId_",
                        "applePayCertificateReference_",
                        "applePayCertificatePassword_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser with double-checked locking.
                com.google.protobuf.Parser<AppleBcCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (AppleBcCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppleBcCredentials>(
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

    private static final AppleBcCredentials DEFAULT_INSTANCE;

    static {
        AppleBcCredentials defaultInstance = new AppleBcCredentials();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppleBcCredentials.class, defaultInstance);
    }

    public static AppleBcCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppleBcCredentials> PARSER;

    public static com.google.protobuf.Parser<AppleBcCredentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
