package sinch.chat.sdk.v1alpha2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.sinch.conversationapi.type.AppEvent;
import com.sinch.conversationapi.type.AppMessage;
import com.sinch.conversationapi.type.ContactEvent;
import com.sinch.conversationapi.type.ContactMessage;

import java.io.InputStream;
import java.util.Objects;

public final class Resources {


    public interface EntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Entry extends com.google.protobuf.GeneratedMessageLite<Entry, Entry.Builder> implements EntryOrBuilder {

        public enum PayloadCase {
            APP_MESSAGE, APP_EVENT,
            CONTACT_MESSAGE, CONTACT_EVENT,
            PAYLOAD_NOT_SET
        }

        private Timestamp deliveryTime_;
        public static final int DELIVERY_TIME_FIELD_NUMBER = 1;
        public static final int APP_MESSAGE_FIELD_NUMBER = 2;
        public static final int APP_EVENT_FIELD_NUMBER = 3;
        public static final int CONTACT_MESSAGE_FIELD_NUMBER = 4;
        public static final int CONTACT_EVENT_FIELD_NUMBER = 5;
        public static final int ENTRY_ID_FIELD_NUMBER = 6;

        private Object payload_;

        private int payloadCase_ = 0;
        private String entryId_ = "";

        public PayloadCase getPayloadCase() {
            switch (this.payloadCase_) {
                case 0:
                    return PayloadCase.PAYLOAD_NOT_SET;
                case 2:
                    return PayloadCase.APP_MESSAGE;
                case 3:
                    return PayloadCase.APP_EVENT;
                case 4:
                    return PayloadCase.CONTACT_MESSAGE;
                case 5:
                    return PayloadCase.CONTACT_EVENT;
                default:
                    return null;
            }
        }

        private void clearPayload() {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }


        public String getEntryId() {
            return this.entryId_;
        }

        public com.google.protobuf.ByteString getEntryIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.entryId_);
        }

        private void setEntryId(String value) {
            Objects.requireNonNull(value);

            this.entryId_ = value;
        }

        private void setEntryIdBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            this.entryId_ = value.toStringUtf8();
        }

        private void clearEntryId() {
            this.entryId_ = getDefaultInstance().getEntryId();
        }

        public boolean hasDeliveryTime() {
            return this.deliveryTime_ != null;
        }

        public Timestamp getDeliveryTime() {
            return this.deliveryTime_ == null ? Timestamp.getDefaultInstance() : this.deliveryTime_;
        }

        private void setDeliveryTime(Timestamp value) {
            Objects.requireNonNull(value);
            this.deliveryTime_ = value;
        }

        private void mergeDeliveryTime(Timestamp value) {
            Objects.requireNonNull(value);
            if (this.deliveryTime_ != null &&
                    this.deliveryTime_ != Timestamp.getDefaultInstance()) {
                this.deliveryTime_
                        = Timestamp.newBuilder(this.deliveryTime_).mergeFrom(value).buildPartial();
            } else {
                this.deliveryTime_ = value;
            }
        }

        private void clearDeliveryTime() {
            this.deliveryTime_ = null;
        }

        public boolean hasAppMessage() {
            return this.payloadCase_ == 2;
        }

        public AppMessage getAppMessage() {
            if (this.payloadCase_ == 2) {
                return (AppMessage) this.payload_;
            }
            return AppMessage.getDefaultInstance();
        }

        private void setAppMessage(AppMessage value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.payloadCase_ = 2;
        }

        private void mergeAppMessage(AppMessage value) {
            Objects.requireNonNull(value);
            if (this.payloadCase_ == 2 &&
                    this.payload_ != AppMessage.getDefaultInstance()) {
                this.payload_ = AppMessage.newBuilder((AppMessage) this.payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.payload_ = value;
            }
            this.payloadCase_ = 2;
        }

        private void clearAppMessage() {
            if (this.payloadCase_ == 2) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        public boolean hasAppEvent() {
            return this.payloadCase_ == 3;
        }

        public AppEvent getAppEvent() {
            if (this.payloadCase_ == 3) {
                return (AppEvent) this.payload_;
            }
            return AppEvent.getDefaultInstance();
        }

        private void setAppEvent(AppEvent value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.payloadCase_ = 3;
        }

        private void mergeAppEvent(AppEvent value) {
            Objects.requireNonNull(value);
            if (this.payloadCase_ == 3 &&
                    this.payload_ != AppEvent.getDefaultInstance()) {
                this.payload_ = AppEvent.newBuilder((AppEvent) this.payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.payload_ = value;
            }
            this.payloadCase_ = 3;
        }

        private void clearAppEvent() {
            if (this.payloadCase_ == 3) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        public boolean hasContactMessage() {
            return this.payloadCase_ == 4;
        }

        public ContactMessage getContactMessage() {
            if (this.payloadCase_ == 4) {
                return (ContactMessage) this.payload_;
            }
            return ContactMessage.getDefaultInstance();
        }

        private void setContactMessage(ContactMessage value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.payloadCase_ = 4;
        }

        private void mergeContactMessage(ContactMessage value) {
            Objects.requireNonNull(value);
            if (this.payloadCase_ == 4 &&
                    this.payload_ != ContactMessage.getDefaultInstance()) {
                this.payload_ = ContactMessage.newBuilder((ContactMessage) this.payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.payload_ = value;
            }
            this.payloadCase_ = 4;
        }

        private void clearContactMessage() {
            if (this.payloadCase_ == 4) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        public boolean hasContactEvent() {
            return this.payloadCase_ == 5;
        }

        public ContactEvent getContactEvent() {
            if (this.payloadCase_ == 5) {
                return (ContactEvent) this.payload_;
            }
            return ContactEvent.getDefaultInstance();
        }

        private void setContactEvent(ContactEvent value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.payloadCase_ = 5;
        }

        private void mergeContactEvent(ContactEvent value) {
            Objects.requireNonNull(value);
            if (this.payloadCase_ == 5 &&
                    this.payload_ != ContactEvent.getDefaultInstance()) {
                this.payload_ = ContactEvent.newBuilder((ContactEvent) this.payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.payload_ = value;
            }
            this.payloadCase_ = 5;
        }

        private void clearContactEvent() {
            if (this.payloadCase_ == 5) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        public static Entry parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Entry parseFrom(java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(java.nio.ByteBuffer data,
                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Entry parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Entry ent) {
            return DEFAULT_INSTANCE.createBuilder(ent);
        }


        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Entry();
                }
                case NEW_BUILDER: {
                    return new Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "payload_",
                            "payloadCase_",
                            "deliveryTime_",
                            AppMessage.class,
                            AppEvent.class,
                            ContactMessage.class,
                            ContactEvent.class,
                            "entryId_"
                    };
                    // Encoded field layout matching the objects above
                    String info =
                            "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002<\u0000" +
                                    "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Entry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        public static final class Builder extends GeneratedMessageLite.Builder<Entry, Builder> implements EntryOrBuilder {

            public final void setAppMessage(AppMessage.Builder builder) {
                copyOnWrite();
                instance.setAppMessage(builder.build());
            }

            public Builder(GeneratedMessageLite ent) {
                super((Entry) ent);
            }

            public Builder setDeliveryTime(Timestamp value) {
                copyOnWrite();
                instance.setDeliveryTime(value);
                return this;
            }

            public Builder setAppMessage(AppMessage value) {
                copyOnWrite();
                instance.setAppMessage(value);
                return this;
            }

            public Builder setAppEvent(AppEvent value) {
                copyOnWrite();
                instance.setAppEvent(value);
                return this;
            }

            public Builder setContactMessage(ContactMessage value) {
                copyOnWrite();
                instance.setContactMessage(value);
                return this;
            }

            public Builder setContactEvent(ContactEvent value) {
                copyOnWrite();
                instance.setContactEvent(value);
                return this;
            }

            public Builder setEntryId(String value) {
                copyOnWrite();
                instance.setEntryId(value);
                return this;
            }

        }


        private static final Entry DEFAULT_INSTANCE = new Entry();

        static {
            GeneratedMessageLite.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
        }

        private Entry() {
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Entry> PARSER;


        public static com.google.protobuf.Parser<Entry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum PushPlatform implements com.google.protobuf.Internal.EnumLite {
        PLATFORM_UNSPECIFIED(0),
        WEB(1),
        IOS_SANDBOX(2),
        IOS(3),
        ANDROID(4),
        UNRECOGNIZED(-1);


        PushPlatform(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            if (this ==
                    UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }

        public static PushPlatform forNumber(int value) {
            switch (value) {
                case 0:
                    return PLATFORM_UNSPECIFIED;
                case 1:
                    return WEB;
                case 2:
                    return IOS_SANDBOX;
                case 3:
                    return IOS;
                case 4:
                    return ANDROID;
                default:
                    return null;
            }
        }

        public static final class PushPlatformVerifier implements
                Internal.EnumVerifier {

            @Override
            public final boolean isInRange(int number) {
                return PushPlatform.forNumber(number) != null;
            }
        }

        public final int number;

    }

}
