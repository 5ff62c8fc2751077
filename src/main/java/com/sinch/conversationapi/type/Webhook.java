package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Webhook extends
        GeneratedMessageLite<Webhook, Webhook.Builder> implements
        WebhookOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int CLIENT_CREDENTIALS_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SECRET_FIELD_NUMBER = 5;
    public static final int TARGET_FIELD_NUMBER = 3;
    public static final int TARGET_TYPE_FIELD_NUMBER = 4;
    public static final int TRIGGERS_FIELD_NUMBER = 6;
    private static final Webhook DEFAULT_INSTANCE;
    private static final Internal.ListAdapter.Converter<Integer, WebhookTrigger> triggers_converter_;
    private static volatile Parser<Webhook> PARSER;
    private ClientCredentials clientCredentials_;
    private String appId_ = "";
    private String id_ = "";
    private String secret_ = "";
    private String target_ = "";
    private int targetType_;
    private int triggersMemoizedSerializedSize;
    private Internal.IntList triggers_ = GeneratedMessageLite.emptyIntList();

    static {
        triggers_converter_ = new Internal.ListAdapter.Converter<Integer, WebhookTrigger>() {
            @Override
            public WebhookTrigger convert(Integer from) {
                WebhookTrigger result = WebhookTrigger.forNumber(from);
                return result == null ? WebhookTrigger.UNRECOGNIZED : result;
            }
        };
        DEFAULT_INSTANCE = new Webhook();
        GeneratedMessageLite.registerDefaultInstance(Webhook.class, Webhook.DEFAULT_INSTANCE);
    }

    private Webhook() {
    }

    private void addAllTriggers(Iterable<? extends WebhookTrigger> values) {
        ensureTriggersIsMutable();
        for (WebhookTrigger value : values) {
            triggers_.addInt(value.getNumber());
        }
    }

    private void addAllTriggersValue(Iterable<Integer> values) {
        ensureTriggersIsMutable();
        for (int value : values) {
            triggers_.addInt(value);
        }
    }

    private void addTriggers(WebhookTrigger value) {
        value.getClass();
        ensureTriggersIsMutable();
        triggers_.addInt(value.getNumber());
    }

    private void addTriggersValue(int value) {
        ensureTriggersIsMutable();
        triggers_.addInt(value);
    }

    private void clearAppId() {
        appId_ = getDefaultInstance().getAppId();
    }

    private void clearClientCredentials() {
        clientCredentials_ = null;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void clearSecret() {
        secret_ = getDefaultInstance().getSecret();
    }

    private void clearTarget() {
        target_ = getDefaultInstance().getTarget();
    }

    private void clearTargetType() {
        targetType_ = 0;
    }

    private void clearTriggers() {
        triggers_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureTriggersIsMutable() {
        Internal.IntList tmp = triggers_;
        if (!tmp.isModifiable()) {
            triggers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Webhook getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeClientCredentials(ClientCredentials value) {
        value.getClass();
        if (clientCredentials_ != null &&
                clientCredentials_ != ClientCredentials.getDefaultInstance()) {
            clientCredentials_ =
                    ClientCredentials.newBuilder(clientCredentials_).mergeFrom(value).buildPartial();
        } else {
            clientCredentials_ = value;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Webhook from) {
        return DEFAULT_INSTANCE.createBuilder(from);
    }

    public static Webhook parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Webhook parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Webhook parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Webhook parseFrom(
            ByteBuffer buffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Webhook parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Webhook parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Webhook parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Webhook parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Webhook parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Webhook parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Webhook parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Webhook parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Webhook> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppId(String value) {
        value.getClass();
        appId_ = value;
    }

    private void setAppIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();
    }

    private void setClientCredentials(ClientCredentials value) {
        value.getClass();
        clientCredentials_ = value;
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    private void setSecret(String value) {
        value.getClass();
        secret_ = value;
    }

    private void setSecretBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        secret_ = value.toStringUtf8();
    }

    private void setTarget(String value) {
        value.getClass();
        target_ = value;
    }

    private void setTargetBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        target_ = value.toStringUtf8();
    }

    private void setTargetType(WebhookTargetType value) {
        targetType_ = value.getNumber();
    }

    private void setTargetTypeValue(int value) {
        targetType_ = value;
    }

    private void setTriggers(int index, WebhookTrigger value) {
        value.getClass();
        ensureTriggersIsMutable();
        triggers_.setInt(index, value.getNumber());
    }

    private void setTriggersValue(int index, int value) {
        ensureTriggersIsMutable();
        triggers_.setInt(index, value);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Webhook();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "appId_",
                        "target_",
                        "targetType_",
                        "secret_",
                        "triggers_",
                        "clientCredentials_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\f\u0005" +
                                "Ȉ\u0006,\u0007\t";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Webhook> parser = PARSER;
                if (parser == null) {
                    synchronized (Webhook.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Webhook>(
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

    public String getAppId() {
        return appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    public ClientCredentials getClientCredentials() {
        return clientCredentials_ == null ?
                ClientCredentials.getDefaultInstance() :
                clientCredentials_;
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public String getSecret() {
        return secret_;
    }

    public ByteString getSecretBytes() {
        return ByteString.copyFromUtf8(secret_);
    }

    public String getTarget() {
        return target_;
    }

    public ByteString getTargetBytes() {
        return ByteString.copyFromUtf8(target_);
    }

    public WebhookTargetType getTargetType() {
        WebhookTargetType result = WebhookTargetType.forNumber(targetType_);
        return result == null ? WebhookTargetType.UNRECOGNIZED : result;
    }

    public int getTargetTypeValue() {
        return targetType_;
    }

    public WebhookTrigger getTriggers(int index) {
        return triggers_converter_.convert(triggers_.getInt(index));
    }

    public int getTriggersCount() {
        return triggers_.size();
    }

    public List<WebhookTrigger> getTriggersList() {
        return new Internal.ListAdapter<Integer, WebhookTrigger>(triggers_, triggers_converter_);
    }

    public int getTriggersValue(int index) {
        return triggers_.getInt(index);
    }

    public List<Integer> getTriggersValueList() {
        return triggers_;
    }

    public boolean hasClientCredentials() {
        return clientCredentials_ != null;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Webhook, Builder> implements
            WebhookOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientCredentials(ClientCredentials value) {
            copyOnWrite();
            instance.setClientCredentials(value);
            return this;
        }

        public Builder setClientCredentials(
                ClientCredentials.Builder builderForValue) {
            copyOnWrite();
            instance.setClientCredentials(builderForValue.build());
            return this;
        }

        public Builder addAllTriggers(
                Iterable<? extends WebhookTrigger> values) {
            copyOnWrite();
            instance.addAllTriggers(values);
            return this;
        }

        public Builder addAllTriggersValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllTriggersValue(values);
            return this;
        }

        public Builder addTriggers(WebhookTrigger value) {
            copyOnWrite();
            instance.addTriggers(value);
            return this;
        }

        public Builder addTriggersValue(int value) {
            copyOnWrite();
            instance.addTriggersValue(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }

        public Builder clearClientCredentials() {
            copyOnWrite();
            instance.clearClientCredentials();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder clearSecret() {
            copyOnWrite();
            instance.clearSecret();
            return this;
        }

        public Builder clearTarget() {
            copyOnWrite();
            instance.clearTarget();
            return this;
        }

        public Builder clearTargetType() {
            copyOnWrite();
            instance.clearTargetType();
            return this;
        }

        public Builder clearTriggers() {
            copyOnWrite();
            instance.clearTriggers();
            return this;
        }

        @Override
        public String getAppId() {
            return instance.getAppId();
        }

        @Override
        public ByteString getAppIdBytes() {
            return instance.getAppIdBytes();
        }

        @Override
        public ClientCredentials getClientCredentials() {
            return instance.getClientCredentials();
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        @Override
        public String getSecret() {
            return instance.getSecret();
        }

        @Override
        public ByteString getSecretBytes() {
            return instance.getSecretBytes();
        }

        @Override
        public String getTarget() {
            return instance.getTarget();
        }

        @Override
        public ByteString getTargetBytes() {
            return instance.getTargetBytes();
        }

        @Override
        public WebhookTargetType getTargetType() {
            return instance.getTargetType();
        }

        @Override
        public int getTargetTypeValue() {
            return instance.getTargetTypeValue();
        }

        @Override
        public WebhookTrigger getTriggers(int index) {
            return instance.getTriggers(index);
        }

        @Override
        public int getTriggersCount() {
            return instance.getTriggersCount();
        }

        @Override
        public List<WebhookTrigger> getTriggersList() {
            return instance.getTriggersList();
        }

        @Override
        public int getTriggersValue(int index) {
            return instance.getTriggersValue(index);
        }

        @Override
        public List<Integer> getTriggersValueList() {
            return Collections.unmodifiableList(
                    instance.getTriggersValueList());
        }

        @Override
        public boolean hasClientCredentials() {
            return instance.hasClientCredentials();
        }

        public Builder mergeClientCredentials(ClientCredentials value) {
            copyOnWrite();
            instance.mergeClientCredentials(value);
            return this;
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        public Builder setAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppIdBytes(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        public Builder setSecret(String value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }

        public Builder setSecretBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSecretBytes(value);
            return this;
        }

        public Builder setTarget(String value) {
            copyOnWrite();
            instance.setTarget(value);
            return this;
        }

        public Builder setTargetBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetBytes(value);
            return this;
        }

        public Builder setTargetType(WebhookTargetType value) {
            copyOnWrite();
            instance.setTargetType(value);
            return this;
        }

        public Builder setTargetTypeValue(int value) {
            copyOnWrite();
            instance.setTargetTypeValue(value);
            return this;
        }

        public Builder setTriggers(
                int index, WebhookTrigger value) {
            copyOnWrite();
            instance.setTriggers(index, value);
            return this;
        }

        public Builder setTriggersValue(
                int index, int value) {
            copyOnWrite();
            instance.setTriggersValue(index, value);
            return this;
        }
    }
}
