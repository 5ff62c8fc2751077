package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ClientCredentials extends GeneratedMessageLite<ClientCredentials, ClientCredentials.Builder> implements ClientCredentialsOrBuilder {

    public static final int ENDPOINT_FIELD_NUMBER = 1;
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    public static final int CLIENT_SECRET_FIELD_NUMBER = 3;

    private static final ClientCredentials DEFAULT_INSTANCE;
    private static volatile Parser<ClientCredentials> PARSER;
    private String endpoint_ = "";
    private String clientId_ = "";
    private String clientSecret_ = "";

    private ClientCredentials() {
    }

    public static ClientCredentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientCredentials parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientCredentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientCredentials parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientCredentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientCredentials parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientCredentials parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientCredentials parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientCredentials parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientCredentials parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientCredentials parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientCredentials parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientCredentials prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClientCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ClientCredentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getEndpoint() {
        return endpoint_;
    }

    private void setEndpoint(String value) {
        Objects.requireNonNull(value);
        endpoint_ = value;
    }

    private void clearEndpoint() {
        endpoint_ = getDefaultInstance().getEndpoint();
    }

    private void setEndpointBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        endpoint_ = value.toStringUtf8();
    }

    public ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(endpoint_);
    }

    public String getClientId() {
        return clientId_;
    }

    private void setClientId(String value) {
        Objects.requireNonNull(value);
        clientId_ = value;
    }

    private void clearClientId() {
        clientId_ = getDefaultInstance().getClientId();
    }

    private void setClientIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        clientId_ = value.toStringUtf8();
    }

    public ByteString getClientIdBytes() {
        return ByteString.copyFromUtf8(clientId_);
    }

    public String getClientSecret() {
        return clientSecret_;
    }

    private void setClientSecret(String value) {
        Objects.requireNonNull(value);
        clientSecret_ = value;
    }

    private void clearClientSecret() {
        clientSecret_ = getDefaultInstance().getClientSecret();
    }

    private void setClientSecretBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        clientSecret_ = value.toStringUtf8();
    }

    public ByteString getClientSecretBytes() {
        return ByteString.copyFromUtf8(clientSecret_);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0,
        Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCredentials();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "endpoint_",
                    "clientId_",
                    "clientSecret_",
                };
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                    "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ClientCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<>(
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

    static {
        DEFAULT_INSTANCE = new ClientCredentials();
        registerDefaultInstance(ClientCredentials.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientCredentials, Builder> implements ClientCredentialsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEndpoint() {
            return instance.getEndpoint();
        }

        public Builder setEndpoint(String value) {
            copyOnWrite();
            instance.setEndpoint(value);
            return this;
        }

        public Builder clearEndpoint() {
            copyOnWrite();
            instance.clearEndpoint();
            return this;
        }

        public ByteString getEndpointBytes() {
            return instance.getEndpointBytes();
        }

        public Builder setEndpointBytes(ByteString value) {
            copyOnWrite();
            instance.setEndpointBytes(value);
            return this;
        }

        public String getClientId() {
            return instance.getClientId();
        }

        public Builder setClientId(String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public Builder clearClientId() {
            copyOnWrite();
            instance.clearClientId();
            return this;
        }

        public ByteString getClientIdBytes() {
            return instance.getClientIdBytes();
        }

        public Builder setClientIdBytes(ByteString value) {
            copyOnWrite();
            instance.setClientIdBytes(value);
            return this;
        }

        public String getClientSecret() {
            return instance.getClientSecret();
        }

        public Builder setClientSecret(String value) {
            copyOnWrite();
            instance.setClientSecret(value);
            return this;
        }

        public Builder clearClientSecret() {
            copyOnWrite();
            instance.clearClientSecret();
            return this;
        }

        public ByteString getClientSecretBytes() {
            return instance.getClientSecretBytes();
        }

        public Builder setClientSecretBytes(ByteString value) {
            copyOnWrite();
            instance.setClientSecretBytes(value);
            return this;
        }
    }
}
