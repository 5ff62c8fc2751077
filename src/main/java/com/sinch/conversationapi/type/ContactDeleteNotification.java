package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContactDeleteNotification extends GeneratedMessageLite<ContactDeleteNotification, ContactDeleteNotification.Builder> implements ContactDeleteNotificationOrBuilder {
    public static final int CONTACT_FIELD_NUMBER = 1;
    private static final ContactDeleteNotification DEFAULT_INSTANCE;
    private static volatile Parser<ContactDeleteNotification> PARSER;
    private Contact contact_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContactDeleteNotification, Builder> implements ContactDeleteNotificationOrBuilder {
        public Builder setContact(Contact contact) {
            copyOnWrite();
            ((ContactDeleteNotification) this.instance).setContact(contact);
            return this;
        }

        private Builder() {
            super(ContactDeleteNotification.DEFAULT_INSTANCE);
        }

        public Builder setContact(Contact.Builder builder) {
            copyOnWrite();
            ((ContactDeleteNotification) this.instance).setContact(builder.build());
            return this;
        }

        public Builder clearContact() {
            copyOnWrite();
            ((ContactDeleteNotification) this.instance).clearContact();
            return this;
        }

        @Override
        public Contact getContact() {
            return this.instance.getContact();
        }

        @Override
        public boolean hasContact() {
            return this.instance.hasContact();
        }

        public Builder mergeContact(Contact contact) {
            copyOnWrite();
            ((ContactDeleteNotification) this.instance).mergeContact(contact);
            return this;
        }
    }

    private ContactDeleteNotification() {
    }

    private void clearContact() {
        this.contact_ = null;
    }

    public static ContactDeleteNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContact(Contact contact) {
        contact.getClass();
        Contact contact2 = this.contact_;
        if (contact2 == null || contact2 == Contact.getDefaultInstance()) {
            this.contact_ = contact;
        } else {
            this.contact_ = Contact.newBuilder(this.contact_).mergeFrom(contact).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContactDeleteNotification contactDeleteNotification) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(contactDeleteNotification);
    }

    public static ContactDeleteNotification parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContactDeleteNotification parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<ContactDeleteNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContact(Contact contact) {
        contact.getClass();
        this.contact_ = contact;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactDeleteNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"contact_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ContactDeleteNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactDeleteNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Contact getContact() {
        Contact contact = this.contact_;
        return contact == null ? Contact.getDefaultInstance() : contact;
    }

    @Override
    public boolean hasContact() {
        return this.contact_ != null;
    }

    static {
        ContactDeleteNotification contactDeleteNotification = new ContactDeleteNotification();
        DEFAULT_INSTANCE = contactDeleteNotification;
        GeneratedMessageLite.registerDefaultInstance(ContactDeleteNotification.class, contactDeleteNotification);
    }

    public static ContactDeleteNotification parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ContactDeleteNotification parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ContactDeleteNotification parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ContactDeleteNotification parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ContactDeleteNotification parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ContactDeleteNotification parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ContactDeleteNotification parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContactDeleteNotification parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ContactDeleteNotification parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ContactDeleteNotification parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
