package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StaticBearerCredential extends GeneratedMessageLite<StaticBearerCredential, StaticBearerCredential.Builder> implements StaticBearerCredentialOrBuilder {

    public static final int CLAIMED_IDENTITY_FIELD_NUMBER = 1;
    private static final StaticBearerCredential DEFAULT_INSTANCE;

    public static final int TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<StaticBearerCredential> PARSER;
    private String claimedIdentity_ = "";
    private String token_ = "";

    private StaticBearerCredential() {
    }

    static {
        StaticBearerCredential staticBearerCredential = new StaticBearerCredential();
        DEFAULT_INSTANCE = staticBearerCredential;
        GeneratedMessageLite.registerDefaultInstance(StaticBearerCredential.class, staticBearerCredential);
    }

    public final static class Builder extends GeneratedMessageLite.Builder<StaticBearerCredential, StaticBearerCredential.Builder> implements StaticBearerCredentialOrBuilder {

        private Builder() {
            super(StaticBearerCredential.DEFAULT_INSTANCE);
        }

        @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
        public String getClaimedIdentity() {
            return this.instance.getClaimedIdentity();
        }

        @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
        public ByteString getClaimedIdentityBytes() {
            return this.instance.getClaimedIdentityBytes();
        }

        public Builder setClaimedIdentity(String str) {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).setClaimedIdentity(str);
            return this;
        }

        public Builder clearClaimedIdentity() {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).clearClaimedIdentity();
            return this;
        }

        public Builder setClaimedIdentityBytes(ByteString byteString) {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).setClaimedIdentityBytes(byteString);
            return this;
        }

        @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
        public String getToken() {
            return this.instance.getToken();
        }

        @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
        public ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public Builder setToken(String str) {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).setToken(str);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((StaticBearerCredential) this.instance).setTokenBytes(byteString);
            return this;
        }
    }

    @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
    public String getClaimedIdentity() {
        return this.claimedIdentity_;
    }

    @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
    public ByteString getClaimedIdentityBytes() {
        return ByteString.copyFromUtf8(this.claimedIdentity_);
    }

    private void setClaimedIdentity(String str) {
        str.getClass();
        this.claimedIdentity_ = str;
    }

    private void clearClaimedIdentity() {
        this.claimedIdentity_ = getDefaultInstance().getClaimedIdentity();
    }

    private void setClaimedIdentityBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.claimedIdentity_ = byteString.toStringUtf8();
    }

    @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
    public String getToken() {
        return this.token_;
    }

    @Override // com.sinch.conversationapi.type.StaticBearerCredentialOrBuilder
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StaticBearerCredential();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"claimedIdentity_", "token_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StaticBearerCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (StaticBearerCredential.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StaticBearerCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StaticBearerCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StaticBearerCredential staticBearerCredential) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(staticBearerCredential);
    }

    public static StaticBearerCredential parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StaticBearerCredential parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StaticBearerCredential parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StaticBearerCredential parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StaticBearerCredential parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StaticBearerCredential parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StaticBearerCredential parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StaticBearerCredential parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StaticBearerCredential parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StaticBearerCredential parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static StaticBearerCredential parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StaticBearerCredential parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
