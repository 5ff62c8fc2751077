package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContactCreateNotification extends GeneratedMessageLite<ContactCreateNotification, ContactCreateNotification.Builder> implements ContactCreateNotificationOrBuilder {
    public static final int CONTACT_FIELD_NUMBER = 1;
    private static final ContactCreateNotification DEFAULT_INSTANCE;
    private static volatile Parser<ContactCreateNotification> PARSER;
    private Contact contact_;

    private void clearContact() {
        this.contact_ = null;
    }

    public static ContactCreateNotification getDefaultInstance() {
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

    public static Builder newBuilder(ContactCreateNotification contactCreateNotification) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(contactCreateNotification);
    }

    public static ContactCreateNotification parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContactCreateNotification parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ContactCreateNotification parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ContactCreateNotification> parser() {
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
                return new ContactCreateNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"contact_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ContactCreateNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactCreateNotification.class) {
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
        ContactCreateNotification contactCreateNotification = new ContactCreateNotification();
        DEFAULT_INSTANCE = contactCreateNotification;
        GeneratedMessageLite.registerDefaultInstance(ContactCreateNotification.class, contactCreateNotification);
    }

    private ContactCreateNotification() {
    }

    public static ContactCreateNotification parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ContactCreateNotification parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ContactCreateNotification parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ContactCreateNotification parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ContactCreateNotification parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContactCreateNotification parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ContactCreateNotification parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ContactCreateNotification parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContactCreateNotification, Builder> implements ContactCreateNotificationOrBuilder {
        public Builder setContact(Contact contact) {
            copyOnWrite();
            ((ContactCreateNotification) this.instance).setContact(contact);
            return this;
        }

        private Builder() {
            super(ContactCreateNotification.DEFAULT_INSTANCE);
        }

        public Builder setContact(Contact.Builder builder) {
            copyOnWrite();
            ((ContactCreateNotification) this.instance).setContact(builder.build());
            return this;
        }

        public Builder clearContact() {
            copyOnWrite();
            ((ContactCreateNotification) this.instance).clearContact();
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
            ((ContactCreateNotification) this.instance).mergeContact(contact);
            return this;
        }
    }

    public static ContactCreateNotification parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

}
