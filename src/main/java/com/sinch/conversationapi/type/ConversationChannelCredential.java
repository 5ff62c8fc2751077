package com.sinch.conversationapi.type;

public final class ConversationChannelCredential extends
        com.google.protobuf.GeneratedMessageLite<
                ConversationChannelCredential, ConversationChannelCredential.Builder> implements
        ConversationChannelCredentialOrBuilder {
    private ConversationChannelCredential() {
        callbackSecret_ = "";
        channelKnownId_ = "";
    }

    // Holds whichever credential message is set; credentialCase_ records which field number that is.
    private int credentialCase_ = 0;
    private java.lang.Object credential_;

    public enum CredentialCase {
        STATIC_BEARER(3),
        STATIC_TOKEN(4),
        MMS_CREDENTIALS(6),
        TELEGRAM_CREDENTIALS(7),
        INSTAGRAM_CREDENTIALS(8),
        KAKAOTALK_CREDENTIALS(9),
        APPLEBC_CREDENTIALS(11),
        WECHAT_CREDENTIALS(12),
        LINE_CREDENTIALS(13),
        KAKAOTALKCHAT_CREDENTIALS(15),
        CREDENTIAL_NOT_SET(0);
        private final int value;

        private CredentialCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static CredentialCase valueOf(int value) {
            return forNumber(value);
        }

        public static CredentialCase forNumber(int value) {
            switch (value) {
                case 3:
                    return STATIC_BEARER;
                case 4:
                    return STATIC_TOKEN;
                case 6:
                    return MMS_CREDENTIALS;
                case 7:
                    return TELEGRAM_CREDENTIALS;
                case 8:
                    return INSTAGRAM_CREDENTIALS;
                case 9:
                    return KAKAOTALK_CREDENTIALS;
                case 11:
                    return APPLEBC_CREDENTIALS;
                case 12:
                    return WECHAT_CREDENTIALS;
                case 13:
                    return LINE_CREDENTIALS;
                case 15:
                    return KAKAOTALKCHAT_CREDENTIALS;
                case 0:
                    return CREDENTIAL_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public CredentialCase
    getCredentialCase() {
        return CredentialCase.forNumber(
                credentialCase_);
    }

    private void clearCredential() {
        credentialCase_ = 0;
        credential_ = null;
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private int channel_;

    @java.lang.Override
    public int getChannelValue() {
        return channel_;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationChannel getChannel() {
        com.sinch.conversationapi.type.ConversationChannel result =
                com.sinch.conversationapi.type.ConversationChannel.forNumber(channel_);
        return result == null ? com.sinch.conversationapi.type.ConversationChannel.UNRECOGNIZED : result;
    }

    private void setChannelValue(int value) {
        channel_ = value;
    }

    private void setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
        channel_ = value.getNumber();
    }

    private void clearChannel() {

        channel_ = 0;
    }

    public static final int STATIC_BEARER_FIELD_NUMBER = 3;

    @java.lang.Override
    public boolean hasStaticBearer() {
        return credentialCase_ == 3;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.StaticBearerCredential getStaticBearer() {
        if (credentialCase_ == 3) {
            return (com.sinch.conversationapi.type.StaticBearerCredential) credential_;
        }
        return com.sinch.conversationapi.type.StaticBearerCredential.getDefaultInstance();
    }

    private void setStaticBearer(com.sinch.conversationapi.type.StaticBearerCredential value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 3;
    }

    private void mergeStaticBearer(com.sinch.conversationapi.type.StaticBearerCredential value) {
        value.getClass();
        if (credentialCase_ == 3 &&
                credential_ != com.sinch.conversationapi.type.StaticBearerCredential.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.StaticBearerCredential.newBuilder((com.sinch.conversationapi.type.StaticBearerCredential) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 3;
    }

    private void clearStaticBearer() {
        if (credentialCase_ == 3) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int STATIC_TOKEN_FIELD_NUMBER = 4;

    @java.lang.Override
    public boolean hasStaticToken() {
        return credentialCase_ == 4;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.StaticTokenCredential getStaticToken() {
        if (credentialCase_ == 4) {
            return (com.sinch.conversationapi.type.StaticTokenCredential) credential_;
        }
        return com.sinch.conversationapi.type.StaticTokenCredential.getDefaultInstance();
    }

    private void setStaticToken(com.sinch.conversationapi.type.StaticTokenCredential value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 4;
    }

    private void mergeStaticToken(com.sinch.conversationapi.type.StaticTokenCredential value) {
        value.getClass();
        if (credentialCase_ == 4 &&
                credential_ != com.sinch.conversationapi.type.StaticTokenCredential.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.StaticTokenCredential.newBuilder((com.sinch.conversationapi.type.StaticTokenCredential) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 4;
    }

    private void clearStaticToken() {
        if (credentialCase_ == 4) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int CALLBACK_SECRET_FIELD_NUMBER = 5;
    private java.lang.String callbackSecret_;

    @java.lang.Override
    public java.lang.String getCallbackSecret() {
        return callbackSecret_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getCallbackSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callbackSecret_);
    }

    private void setCallbackSecret(
            java.lang.String value) {
        value.getClass();

        callbackSecret_ = value;
    }

    private void clearCallbackSecret() {

        callbackSecret_ = getDefaultInstance().getCallbackSecret();
    }

    private void setCallbackSecretBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        callbackSecret_ = value.toStringUtf8();

    }

    public static final int MMS_CREDENTIALS_FIELD_NUMBER = 6;

    @java.lang.Override
    public boolean hasMmsCredentials() {
        return credentialCase_ == 6;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.MMSCredentials getMmsCredentials() {
        if (credentialCase_ == 6) {
            return (com.sinch.conversationapi.type.MMSCredentials) credential_;
        }
        return com.sinch.conversationapi.type.MMSCredentials.getDefaultInstance();
    }

    private void setMmsCredentials(com.sinch.conversationapi.type.MMSCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 6;
    }

    private void mergeMmsCredentials(com.sinch.conversationapi.type.MMSCredentials value) {
        value.getClass();
        if (credentialCase_ == 6 &&
                credential_ != com.sinch.conversationapi.type.MMSCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.MMSCredentials.newBuilder((com.sinch.conversationapi.type.MMSCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 6;
    }

    private void clearMmsCredentials() {
        if (credentialCase_ == 6) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int TELEGRAM_CREDENTIALS_FIELD_NUMBER = 7;

    @java.lang.Override
    public boolean hasTelegramCredentials() {
        return credentialCase_ == 7;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.TelegramCredentials getTelegramCredentials() {
        if (credentialCase_ == 7) {
            return (com.sinch.conversationapi.type.TelegramCredentials) credential_;
        }
        return com.sinch.conversationapi.type.TelegramCredentials.getDefaultInstance();
    }

    private void setTelegramCredentials(com.sinch.conversationapi.type.TelegramCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 7;
    }

    private void mergeTelegramCredentials(com.sinch.conversationapi.type.TelegramCredentials value) {
        value.getClass();
        if (credentialCase_ == 7 &&
                credential_ != com.sinch.conversationapi.type.TelegramCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.TelegramCredentials.newBuilder((com.sinch.conversationapi.type.TelegramCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 7;
    }

    private void clearTelegramCredentials() {
        if (credentialCase_ == 7) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int INSTAGRAM_CREDENTIALS_FIELD_NUMBER = 8;

    @java.lang.Override
    public boolean hasInstagramCredentials() {
        return credentialCase_ == 8;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.InstagramCredentials getInstagramCredentials() {
        if (credentialCase_ == 8) {
            return (com.sinch.conversationapi.type.InstagramCredentials) credential_;
        }
        return com.sinch.conversationapi.type.InstagramCredentials.getDefaultInstance();
    }

    private void setInstagramCredentials(com.sinch.conversationapi.type.InstagramCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 8;
    }

    private void mergeInstagramCredentials(com.sinch.conversationapi.type.InstagramCredentials value) {
        value.getClass();
        if (credentialCase_ == 8 &&
                credential_ != com.sinch.conversationapi.type.InstagramCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.InstagramCredentials.newBuilder((com.sinch.conversationapi.type.InstagramCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 8;
    }

    private void clearInstagramCredentials() {
        if (credentialCase_ == 8) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int KAKAOTALK_CREDENTIALS_FIELD_NUMBER = 9;

    @java.lang.Override
    public boolean hasKakaotalkCredentials() {
        return credentialCase_ == 9;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.KakaoTalkCredentials getKakaotalkCredentials() {
        if (credentialCase_ == 9) {
            return (com.sinch.conversationapi.type.KakaoTalkCredentials) credential_;
        }
        return com.sinch.conversationapi.type.KakaoTalkCredentials.getDefaultInstance();
    }

    private void setKakaotalkCredentials(com.sinch.conversationapi.type.KakaoTalkCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 9;
    }

    private void mergeKakaotalkCredentials(com.sinch.conversationapi.type.KakaoTalkCredentials value) {
        value.getClass();
        if (credentialCase_ == 9 &&
                credential_ != com.sinch.conversationapi.type.KakaoTalkCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.KakaoTalkCredentials.newBuilder((com.sinch.conversationapi.type.KakaoTalkCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 9;
    }

    private void clearKakaotalkCredentials() {
        if (credentialCase_ == 9) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int STATE_FIELD_NUMBER = 10;
    private com.sinch.conversationapi.type.ChannelIntegrationState state_;

    @java.lang.Override
    public boolean hasState() {
        return state_ != null;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelIntegrationState getState() {
        return state_ == null ? com.sinch.conversationapi.type.ChannelIntegrationState.getDefaultInstance() : state_;
    }

    private void setState(com.sinch.conversationapi.type.ChannelIntegrationState value) {
        value.getClass();
        state_ = value;

    }

    private void mergeState(com.sinch.conversationapi.type.ChannelIntegrationState value) {
        value.getClass();
        if (state_ != null &&
                state_ != com.sinch.conversationapi.type.ChannelIntegrationState.getDefaultInstance()) {
            state_ =
                    com.sinch.conversationapi.type.ChannelIntegrationState.newBuilder(state_).mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }

    }

    private void clearState() {
        state_ = null;

    }

    public static final int APPLEBC_CREDENTIALS_FIELD_NUMBER = 11;

    @java.lang.Override
    public boolean hasApplebcCredentials() {
        return credentialCase_ == 11;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.AppleBcCredentials getApplebcCredentials() {
        if (credentialCase_ == 11) {
            return (com.sinch.conversationapi.type.AppleBcCredentials) credential_;
        }
        return com.sinch.conversationapi.type.AppleBcCredentials.getDefaultInstance();
    }

    private void setApplebcCredentials(com.sinch.conversationapi.type.AppleBcCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 11;
    }

    private void mergeApplebcCredentials(com.sinch.conversationapi.type.AppleBcCredentials value) {
        value.getClass();
        if (credentialCase_ == 11 &&
                credential_ != com.sinch.conversationapi.type.AppleBcCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.AppleBcCredentials.newBuilder((com.sinch.conversationapi.type.AppleBcCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 11;
    }

    private void clearApplebcCredentials() {
        if (credentialCase_ == 11) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int WECHAT_CREDENTIALS_FIELD_NUMBER = 12;

    @java.lang.Override
    public boolean hasWechatCredentials() {
        return credentialCase_ == 12;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.WeChatCredentials getWechatCredentials() {
        if (credentialCase_ == 12) {
            return (com.sinch.conversationapi.type.WeChatCredentials) credential_;
        }
        return com.sinch.conversationapi.type.WeChatCredentials.getDefaultInstance();
    }

    private void setWechatCredentials(com.sinch.conversationapi.type.WeChatCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 12;
    }

    private void mergeWechatCredentials(com.sinch.conversationapi.type.WeChatCredentials value) {
        value.getClass();
        if (credentialCase_ == 12 &&
                credential_ != com.sinch.conversationapi.type.WeChatCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.WeChatCredentials.newBuilder((com.sinch.conversationapi.type.WeChatCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 12;
    }

    private void clearWechatCredentials() {
        if (credentialCase_ == 12) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int LINE_CREDENTIALS_FIELD_NUMBER = 13;

    @java.lang.Override
    public boolean hasLineCredentials() {
        return credentialCase_ == 13;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.LineCredentials getLineCredentials() {
        if (credentialCase_ == 13) {
            return (com.sinch.conversationapi.type.LineCredentials) credential_;
        }
        return com.sinch.conversationapi.type.LineCredentials.getDefaultInstance();
    }

    private void setLineCredentials(com.sinch.conversationapi.type.LineCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 13;
    }

    private void mergeLineCredentials(com.sinch.conversationapi.type.LineCredentials value) {
        value.getClass();
        if (credentialCase_ == 13 &&
                credential_ != com.sinch.conversationapi.type.LineCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.LineCredentials.newBuilder((com.sinch.conversationapi.type.LineCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 13;
    }

    private void clearLineCredentials() {
        if (credentialCase_ == 13) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static final int CHANNEL_KNOWN_ID_FIELD_NUMBER = 14;
    private java.lang.String channelKnownId_;

    @java.lang.Override
    public java.lang.String getChannelKnownId() {
        return channelKnownId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getChannelKnownIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelKnownId_);
    }

    private void setChannelKnownId(
            java.lang.String value) {
        value.getClass();

        channelKnownId_ = value;
    }

    private void clearChannelKnownId() {

        channelKnownId_ = getDefaultInstance().getChannelKnownId();
    }

    private void setChannelKnownIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        channelKnownId_ = value.toStringUtf8();

    }

    public static final int KAKAOTALKCHAT_CREDENTIALS_FIELD_NUMBER = 15;

    @java.lang.Override
    public boolean hasKakaotalkchatCredentials() {
        return credentialCase_ == 15;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.KakaoTalkChatCredentials getKakaotalkchatCredentials() {
        if (credentialCase_ == 15) {
            return (com.sinch.conversationapi.type.KakaoTalkChatCredentials) credential_;
        }
        return com.sinch.conversationapi.type.KakaoTalkChatCredentials.getDefaultInstance();
    }

    private void setKakaotalkchatCredentials(com.sinch.conversationapi.type.KakaoTalkChatCredentials value) {
        value.getClass();
        credential_ = value;
        credentialCase_ = 15;
    }

    private void mergeKakaotalkchatCredentials(com.sinch.conversationapi.type.KakaoTalkChatCredentials value) {
        value.getClass();
        if (credentialCase_ == 15 &&
                credential_ != com.sinch.conversationapi.type.KakaoTalkChatCredentials.getDefaultInstance()) {
            credential_ = com.sinch.conversationapi.type.KakaoTalkChatCredentials.newBuilder((com.sinch.conversationapi.type.KakaoTalkChatCredentials) credential_)
                    .mergeFrom(value).buildPartial();
        } else {
            credential_ = value;
        }
        credentialCase_ = 15;
    }

    private void clearKakaotalkchatCredentials() {
        if (credentialCase_ == 15) {
            credentialCase_ = 0;
            credential_ = null;
        }
    }

    public static ConversationChannelCredential parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationChannelCredential parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.sinch.conversationapi.type.ConversationChannelCredential prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.sinch.conversationapi.type.ConversationChannelCredential, Builder> implements
                    com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public CredentialCase
        getCredentialCase() {
            return instance.getCredentialCase();
        }

        public Builder clearCredential() {
            copyOnWrite();
            instance.clearCredential();
            return this;
        }

        @java.lang.Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }

        public Builder setChannelValue(int value) {
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ConversationChannel getChannel() {
            return instance.getChannel();
        }

        public Builder setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        @java.lang.Override
        public boolean hasStaticBearer() {
            return instance.hasStaticBearer();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.StaticBearerCredential getStaticBearer() {
            return instance.getStaticBearer();
        }

        public Builder setStaticBearer(com.sinch.conversationapi.type.StaticBearerCredential value) {
            copyOnWrite();
            instance.setStaticBearer(value);
            return this;
        }

        public Builder setStaticBearer(
                com.sinch.conversationapi.type.StaticBearerCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setStaticBearer(builderForValue.build());
            return this;
        }

        public Builder mergeStaticBearer(com.sinch.conversationapi.type.StaticBearerCredential value) {
            copyOnWrite();
            instance.mergeStaticBearer(value);
            return this;
        }

        public Builder clearStaticBearer() {
            copyOnWrite();
            instance.clearStaticBearer();
            return this;
        }

        @java.lang.Override
        public boolean hasStaticToken() {
            return instance.hasStaticToken();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.StaticTokenCredential getStaticToken() {
            return instance.getStaticToken();
        }

        public Builder setStaticToken(com.sinch.conversationapi.type.StaticTokenCredential value) {
            copyOnWrite();
            instance.setStaticToken(value);
            return this;
        }

        public Builder setStaticToken(
                com.sinch.conversationapi.type.StaticTokenCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setStaticToken(builderForValue.build());
            return this;
        }

        public Builder mergeStaticToken(com.sinch.conversationapi.type.StaticTokenCredential value) {
            copyOnWrite();
            instance.mergeStaticToken(value);
            return this;
        }

        public Builder clearStaticToken() {
            copyOnWrite();
            instance.clearStaticToken();
            return this;
        }

        @java.lang.Override
        public java.lang.String getCallbackSecret() {
            return instance.getCallbackSecret();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getCallbackSecretBytes() {
            return instance.getCallbackSecretBytes();
        }

        public Builder setCallbackSecret(
                java.lang.String value) {
            copyOnWrite();
            instance.setCallbackSecret(value);
            return this;
        }

        public Builder clearCallbackSecret() {
            copyOnWrite();
            instance.clearCallbackSecret();
            return this;
        }

        public Builder setCallbackSecretBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCallbackSecretBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasMmsCredentials() {
            return instance.hasMmsCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.MMSCredentials getMmsCredentials() {
            return instance.getMmsCredentials();
        }

        public Builder setMmsCredentials(com.sinch.conversationapi.type.MMSCredentials value) {
            copyOnWrite();
            instance.setMmsCredentials(value);
            return this;
        }

        public Builder setMmsCredentials(
                com.sinch.conversationapi.type.MMSCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setMmsCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeMmsCredentials(com.sinch.conversationapi.type.MMSCredentials value) {
            copyOnWrite();
            instance.mergeMmsCredentials(value);
            return this;
        }

        public Builder clearMmsCredentials() {
            copyOnWrite();
            instance.clearMmsCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasTelegramCredentials() {
            return instance.hasTelegramCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.TelegramCredentials getTelegramCredentials() {
            return instance.getTelegramCredentials();
        }

        public Builder setTelegramCredentials(com.sinch.conversationapi.type.TelegramCredentials value) {
            copyOnWrite();
            instance.setTelegramCredentials(value);
            return this;
        }

        public Builder setTelegramCredentials(
                com.sinch.conversationapi.type.TelegramCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setTelegramCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeTelegramCredentials(com.sinch.conversationapi.type.TelegramCredentials value) {
            copyOnWrite();
            instance.mergeTelegramCredentials(value);
            return this;
        }

        public Builder clearTelegramCredentials() {
            copyOnWrite();
            instance.clearTelegramCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasInstagramCredentials() {
            return instance.hasInstagramCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.InstagramCredentials getInstagramCredentials() {
            return instance.getInstagramCredentials();
        }

        public Builder setInstagramCredentials(com.sinch.conversationapi.type.InstagramCredentials value) {
            copyOnWrite();
            instance.setInstagramCredentials(value);
            return this;
        }

        public Builder setInstagramCredentials(
                com.sinch.conversationapi.type.InstagramCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setInstagramCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeInstagramCredentials(com.sinch.conversationapi.type.InstagramCredentials value) {
            copyOnWrite();
            instance.mergeInstagramCredentials(value);
            return this;
        }

        public Builder clearInstagramCredentials() {
            copyOnWrite();
            instance.clearInstagramCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasKakaotalkCredentials() {
            return instance.hasKakaotalkCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.KakaoTalkCredentials getKakaotalkCredentials() {
            return instance.getKakaotalkCredentials();
        }

        public Builder setKakaotalkCredentials(com.sinch.conversationapi.type.KakaoTalkCredentials value) {
            copyOnWrite();
            instance.setKakaotalkCredentials(value);
            return this;
        }

        public Builder setKakaotalkCredentials(
                com.sinch.conversationapi.type.KakaoTalkCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setKakaotalkCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeKakaotalkCredentials(com.sinch.conversationapi.type.KakaoTalkCredentials value) {
            copyOnWrite();
            instance.mergeKakaotalkCredentials(value);
            return this;
        }

        public Builder clearKakaotalkCredentials() {
            copyOnWrite();
            instance.clearKakaotalkCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasState() {
            return instance.hasState();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ChannelIntegrationState getState() {
            return instance.getState();
        }

        public Builder setState(com.sinch.conversationapi.type.ChannelIntegrationState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public Builder setState(
                com.sinch.conversationapi.type.ChannelIntegrationState.Builder builderForValue) {
            copyOnWrite();
            instance.setState(builderForValue.build());
            return this;
        }

        public Builder mergeState(com.sinch.conversationapi.type.ChannelIntegrationState value) {
            copyOnWrite();
            instance.mergeState(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        @java.lang.Override
        public boolean hasApplebcCredentials() {
            return instance.hasApplebcCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.AppleBcCredentials getApplebcCredentials() {
            return instance.getApplebcCredentials();
        }

        public Builder setApplebcCredentials(com.sinch.conversationapi.type.AppleBcCredentials value) {
            copyOnWrite();
            instance.setApplebcCredentials(value);
            return this;
        }

        public Builder setApplebcCredentials(
                com.sinch.conversationapi.type.AppleBcCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setApplebcCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeApplebcCredentials(com.sinch.conversationapi.type.AppleBcCredentials value) {
            copyOnWrite();
            instance.mergeApplebcCredentials(value);
            return this;
        }

        public Builder clearApplebcCredentials() {
            copyOnWrite();
            instance.clearApplebcCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasWechatCredentials() {
            return instance.hasWechatCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.WeChatCredentials getWechatCredentials() {
            return instance.getWechatCredentials();
        }

        public Builder setWechatCredentials(com.sinch.conversationapi.type.WeChatCredentials value) {
            copyOnWrite();
            instance.setWechatCredentials(value);
            return this;
        }

        public Builder setWechatCredentials(
                com.sinch.conversationapi.type.WeChatCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setWechatCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeWechatCredentials(com.sinch.conversationapi.type.WeChatCredentials value) {
            copyOnWrite();
            instance.mergeWechatCredentials(value);
            return this;
        }

        public Builder clearWechatCredentials() {
            copyOnWrite();
            instance.clearWechatCredentials();
            return this;
        }

        @java.lang.Override
        public boolean hasLineCredentials() {
            return instance.hasLineCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.LineCredentials getLineCredentials() {
            return instance.getLineCredentials();
        }

        public Builder setLineCredentials(com.sinch.conversationapi.type.LineCredentials value) {
            copyOnWrite();
            instance.setLineCredentials(value);
            return this;
        }

        public Builder setLineCredentials(
                com.sinch.conversationapi.type.LineCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setLineCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeLineCredentials(com.sinch.conversationapi.type.LineCredentials value) {
            copyOnWrite();
            instance.mergeLineCredentials(value);
            return this;
        }

        public Builder clearLineCredentials() {
            copyOnWrite();
            instance.clearLineCredentials();
            return this;
        }

        @java.lang.Override
        public java.lang.String getChannelKnownId() {
            return instance.getChannelKnownId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelKnownIdBytes() {
            return instance.getChannelKnownIdBytes();
        }

        public Builder setChannelKnownId(
                java.lang.String value) {
            copyOnWrite();
            instance.setChannelKnownId(value);
            return this;
        }

        public Builder clearChannelKnownId() {
            copyOnWrite();
            instance.clearChannelKnownId();
            return this;
        }

        public Builder setChannelKnownIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelKnownIdBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasKakaotalkchatCredentials() {
            return instance.hasKakaotalkchatCredentials();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.KakaoTalkChatCredentials getKakaotalkchatCredentials() {
            return instance.getKakaotalkchatCredentials();
        }

        public Builder setKakaotalkchatCredentials(com.sinch.conversationapi.type.KakaoTalkChatCredentials value) {
            copyOnWrite();
            instance.setKakaotalkchatCredentials(value);
            return this;
        }

        public Builder setKakaotalkchatCredentials(
                com.sinch.conversationapi.type.KakaoTalkChatCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setKakaotalkchatCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeKakaotalkchatCredentials(com.sinch.conversationapi.type.KakaoTalkChatCredentials value) {
            copyOnWrite();
            instance.mergeKakaotalkchatCredentials(value);
            return this;
        }

        public Builder clearKakaotalkchatCredentials() {
            copyOnWrite();
            instance.clearKakaotalkchatCredentials();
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
                return new com.sinch.conversationapi.type.ConversationChannelCredential();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "credential_",
                        "credentialCase_",
                        "channel_",
                        com.sinch.conversationapi.type.StaticBearerCredential.class,
                        com.sinch.conversationapi.type.StaticTokenCredential.class,
                        "callbackSecret_",
                        com.sinch.conversationapi.type.MMSCredentials.class,
                        com.sinch.conversationapi.type.TelegramCredentials.class,
                        com.sinch.conversationapi.type.InstagramCredentials.class,
                        com.sinch.conversationapi.type.KakaoTalkCredentials.class,
                        "state_",
                        com.sinch.conversationapi.type.AppleBcCredentials.class,
                        com.sinch.conversationapi.type.WeChatCredentials.class,
                        com.sinch.conversationapi.type.LineCredentials.class,
                        "channelKnownId_",
                        com.sinch.conversationapi.type.KakaoTalkChatCredentials.class,
                };
                // Field layout descriptor read by the protobuf runtime together with the objects above
                java.lang.String info =
                        "\u0000\u000e\u0001\u0000\u0001\u000f\u000e\u0000\u0000\u0000\u0001\f\u0003<" +
                                "\u0000\u0004<\u0000\u0005\u0208\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n\t" +
                                "\u000b<\u0000\f<\u0000\r<\u0000\u000e\u0208\u000f<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.sinch.conversationapi.type.ConversationChannelCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (com.sinch.conversationapi.type.ConversationChannelCredential.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.sinch.conversationapi.type.ConversationChannelCredential>(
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

    private static final com.sinch.conversationapi.type.ConversationChannelCredential DEFAULT_INSTANCE;

    static {
        ConversationChannelCredential defaultInstance = new ConversationChannelCredential();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ConversationChannelCredential.class, defaultInstance);
    }

    public static com.sinch.conversationapi.type.ConversationChannelCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationChannelCredential> PARSER;

    public static com.google.protobuf.Parser<ConversationChannelCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
