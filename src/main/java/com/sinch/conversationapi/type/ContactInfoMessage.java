package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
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

public final class ContactInfoMessage extends
        GeneratedMessageLite<ContactInfoMessage, ContactInfoMessage.Builder> implements
        ContactInfoMessageOrBuilder {
    private ContactInfoMessage() {
        phoneNumbers_ = emptyProtobufList();
        addresses_ = emptyProtobufList();
        emailAddresses_ = emptyProtobufList();
        urls_ = emptyProtobufList();
        birthday_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private NameInfo name_;

    @Override
    public NameInfo getName() {
        return name_ == null ? NameInfo.getDefaultInstance() : name_;
    }

    @Override
    public boolean hasName() {
        return name_ != null;
    }

    private void setName(NameInfo value) {
        value.getClass();
        name_ = value;
    }

    private void mergeName(NameInfo value) {
        value.getClass();
        if (name_ != null && name_ != NameInfo.getDefaultInstance()) {
            name_ = NameInfo.newBuilder(name_).mergeFrom(value).buildPartial();
        } else {
            name_ = value;
        }
    }

    private void clearName() {
        name_ = null;
    }

    public static final int PHONE_NUMBERS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PhoneNumberInfo> phoneNumbers_;

    @Override
    public List<PhoneNumberInfo> getPhoneNumbersList() {
        return phoneNumbers_;
    }

    public List<? extends PhoneNumberInfoOrBuilder> getPhoneNumbersOrBuilderList() {
        return phoneNumbers_;
    }

    @Override
    public int getPhoneNumbersCount() {
        return phoneNumbers_.size();
    }

    @Override
    public PhoneNumberInfo getPhoneNumbers(int index) {
        return phoneNumbers_.get(index);
    }

    public PhoneNumberInfoOrBuilder getPhoneNumbersOrBuilder(int index) {
        return phoneNumbers_.get(index);
    }

    private void ensurePhoneNumbersIsMutable() {
        Internal.ProtobufList<PhoneNumberInfo> tmp = phoneNumbers_;
        if (!tmp.isModifiable()) {
            phoneNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPhoneNumbers(
            int index, PhoneNumberInfo value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.set(index, value);
    }

    private void addPhoneNumbers(PhoneNumberInfo value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(value);
    }

    private void addPhoneNumbers(
            int index, PhoneNumberInfo value) {
        value.getClass();
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.add(index, value);
    }

    private void addAllPhoneNumbers(
            Iterable<? extends PhoneNumberInfo> values) {
        ensurePhoneNumbersIsMutable();
        AbstractMessageLite.addAll(
                values, phoneNumbers_);
    }

    private void clearPhoneNumbers() {
        phoneNumbers_ = emptyProtobufList();
    }

    private void removePhoneNumbers(int index) {
        ensurePhoneNumbersIsMutable();
        phoneNumbers_.remove(index);
    }

    public static final int ADDRESSES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<AddressInfo> addresses_;

    @Override
    public List<AddressInfo> getAddressesList() {
        return addresses_;
    }

    public List<? extends AddressInfoOrBuilder> getAddressesOrBuilderList() {
        return addresses_;
    }

    @Override
    public int getAddressesCount() {
        return addresses_.size();
    }

    @Override
    public AddressInfo getAddresses(int index) {
        return addresses_.get(index);
    }

    public AddressInfoOrBuilder getAddressesOrBuilder(int index) {
        return addresses_.get(index);
    }

    private void ensureAddressesIsMutable() {
        Internal.ProtobufList<AddressInfo> tmp = addresses_;
        if (!tmp.isModifiable()) {
            addresses_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAddresses(
            int index, AddressInfo value) {
        value.getClass();
        ensureAddressesIsMutable();
        addresses_.set(index, value);
    }

    private void addAddresses(AddressInfo value) {
        value.getClass();
        ensureAddressesIsMutable();
        addresses_.add(value);
    }

    private void addAddresses(
            int index, AddressInfo value) {
        value.getClass();
        ensureAddressesIsMutable();
        addresses_.add(index, value);
    }

    private void addAllAddresses(
            Iterable<? extends AddressInfo> values) {
        ensureAddressesIsMutable();
        AbstractMessageLite.addAll(
                values, addresses_);
    }

    private void clearAddresses() {
        addresses_ = emptyProtobufList();
    }

    private void removeAddresses(int index) {
        ensureAddressesIsMutable();
        addresses_.remove(index);
    }

    public static final int EMAIL_ADDRESSES_FIELD_NUMBER = 4;
    private Internal.ProtobufList<EmailInfo> emailAddresses_;

    @Override
    public List<EmailInfo> getEmailAddressesList() {
        return emailAddresses_;
    }

    public List<? extends EmailInfoOrBuilder> getEmailAddressesOrBuilderList() {
        return emailAddresses_;
    }

    @Override
    public int getEmailAddressesCount() {
        return emailAddresses_.size();
    }

    @Override
    public EmailInfo getEmailAddresses(int index) {
        return emailAddresses_.get(index);
    }

    public EmailInfoOrBuilder getEmailAddressesOrBuilder(int index) {
        return emailAddresses_.get(index);
    }

    private void ensureEmailAddressesIsMutable() {
        Internal.ProtobufList<EmailInfo> tmp = emailAddresses_;
        if (!tmp.isModifiable()) {
            emailAddresses_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEmailAddresses(
            int index, EmailInfo value) {
        value.getClass();
        ensureEmailAddressesIsMutable();
        emailAddresses_.set(index, value);
    }

    private void addEmailAddresses(EmailInfo value) {
        value.getClass();
        ensureEmailAddressesIsMutable();
        emailAddresses_.add(value);
    }

    private void addEmailAddresses(
            int index, EmailInfo value) {
        value.getClass();
        ensureEmailAddressesIsMutable();
        emailAddresses_.add(index, value);
    }

    private void addAllEmailAddresses(
            Iterable<? extends EmailInfo> values) {
        ensureEmailAddressesIsMutable();
        AbstractMessageLite.addAll(
                values, emailAddresses_);
    }

    private void clearEmailAddresses() {
        emailAddresses_ = emptyProtobufList();
    }

    private void removeEmailAddresses(int index) {
        ensureEmailAddressesIsMutable();
        emailAddresses_.remove(index);
    }

    public static final int ORGANIZATION_FIELD_NUMBER = 5;
    private OrganizationInfo organization_;

    @Override
    public OrganizationInfo getOrganization() {
        return organization_ == null ? OrganizationInfo.getDefaultInstance() : organization_;
    }

    @Override
    public boolean hasOrganization() {
        return organization_ != null;
    }

    private void setOrganization(OrganizationInfo value) {
        value.getClass();
        organization_ = value;
    }

    private void mergeOrganization(OrganizationInfo value) {
        value.getClass();
        if (organization_ != null &&
                organization_ != OrganizationInfo.getDefaultInstance()) {
            organization_ =
                    OrganizationInfo.newBuilder(organization_).mergeFrom(value).buildPartial();
        } else {
            organization_ = value;
        }
    }

    private void clearOrganization() {
        organization_ = null;
    }

    public static final int URLS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<UrlInfo> urls_;

    @Override
    public List<UrlInfo> getUrlsList() {
        return urls_;
    }

    public List<? extends UrlInfoOrBuilder> getUrlsOrBuilderList() {
        return urls_;
    }

    @Override
    public int getUrlsCount() {
        return urls_.size();
    }

    @Override
    public UrlInfo getUrls(int index) {
        return urls_.get(index);
    }

    public UrlInfoOrBuilder getUrlsOrBuilder(int index) {
        return urls_.get(index);
    }

    private void ensureUrlsIsMutable() {
        Internal.ProtobufList<UrlInfo> tmp = urls_;
        if (!tmp.isModifiable()) {
            urls_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUrls(
            int index, UrlInfo value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.set(index, value);
    }

    private void addUrls(UrlInfo value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.add(value);
    }

    private void addUrls(
            int index, UrlInfo value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.add(index, value);
    }

    private void addAllUrls(
            Iterable<? extends UrlInfo> values) {
        ensureUrlsIsMutable();
        AbstractMessageLite.addAll(
                values, urls_);
    }

    private void clearUrls() {
        urls_ = emptyProtobufList();
    }

    private void removeUrls(int index) {
        ensureUrlsIsMutable();
        urls_.remove(index);
    }

    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    private String birthday_;

    @Override
    public String getBirthday() {
        return birthday_;
    }

    @Override
    public ByteString
            getBirthdayBytes() {
        return ByteString.copyFromUtf8(birthday_);
    }

    private void setBirthday(
            String value) {
        value.getClass();
        birthday_ = value;
    }

    private void clearBirthday() {

        birthday_ = getDefaultInstance().getBirthday();
    }

    private void setBirthdayBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        birthday_ = value.toStringUtf8();
    }

    public static ContactInfoMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContactInfoMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactInfoMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContactInfoMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactInfoMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContactInfoMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactInfoMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ContactInfoMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContactInfoMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ContactInfoMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContactInfoMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ContactInfoMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContactInfoMessage.Builder newBuilder() {
        return (ContactInfoMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContactInfoMessage.Builder newBuilder(ContactInfoMessage prototype) {
        return (ContactInfoMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ContactInfoMessage, ContactInfoMessage.Builder> implements
            ContactInfoMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public NameInfo getName() {
            return instance.getName();
        }

        public ContactInfoMessage.Builder setName(NameInfo value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public ContactInfoMessage.Builder setName(
                NameInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setName(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder mergeName(NameInfo value) {
            copyOnWrite();
            instance.mergeName(value);
            return this;
        }

        public ContactInfoMessage.Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        @Override
        public List<PhoneNumberInfo> getPhoneNumbersList() {
            return Collections.unmodifiableList(
                    instance.getPhoneNumbersList());
        }

        @Override
        public int getPhoneNumbersCount() {
            return instance.getPhoneNumbersCount();
        }

        @Override
        public PhoneNumberInfo getPhoneNumbers(int index) {
            return instance.getPhoneNumbers(index);
        }

        public ContactInfoMessage.Builder setPhoneNumbers(
                int index, PhoneNumberInfo value) {
            copyOnWrite();
            instance.setPhoneNumbers(index, value);
            return this;
        }

        public ContactInfoMessage.Builder setPhoneNumbers(
                int index, PhoneNumberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setPhoneNumbers(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addPhoneNumbers(PhoneNumberInfo value) {
            copyOnWrite();
            instance.addPhoneNumbers(value);
            return this;
        }

        public ContactInfoMessage.Builder addPhoneNumbers(
                int index, PhoneNumberInfo value) {
            copyOnWrite();
            instance.addPhoneNumbers(index, value);
            return this;
        }

        public ContactInfoMessage.Builder addPhoneNumbers(
                PhoneNumberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPhoneNumbers(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addPhoneNumbers(
                int index, PhoneNumberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPhoneNumbers(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAllPhoneNumbers(
                Iterable<? extends PhoneNumberInfo> values) {
            copyOnWrite();
            instance.addAllPhoneNumbers(values);
            return this;
        }

        public ContactInfoMessage.Builder clearPhoneNumbers() {
            copyOnWrite();
            instance.clearPhoneNumbers();
            return this;
        }

        public ContactInfoMessage.Builder removePhoneNumbers(int index) {
            copyOnWrite();
            instance.removePhoneNumbers(index);
            return this;
        }

        @Override
        public List<AddressInfo> getAddressesList() {
            return Collections.unmodifiableList(
                    instance.getAddressesList());
        }

        @Override
        public int getAddressesCount() {
            return instance.getAddressesCount();
        }

        @Override
        public AddressInfo getAddresses(int index) {
            return instance.getAddresses(index);
        }

        public ContactInfoMessage.Builder setAddresses(
                int index, AddressInfo value) {
            copyOnWrite();
            instance.setAddresses(index, value);
            return this;
        }

        public ContactInfoMessage.Builder setAddresses(
                int index, AddressInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAddresses(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAddresses(AddressInfo value) {
            copyOnWrite();
            instance.addAddresses(value);
            return this;
        }

        public ContactInfoMessage.Builder addAddresses(
                int index, AddressInfo value) {
            copyOnWrite();
            instance.addAddresses(index, value);
            return this;
        }

        public ContactInfoMessage.Builder addAddresses(
                AddressInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAddresses(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAddresses(
                int index, AddressInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAddresses(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAllAddresses(
                Iterable<? extends AddressInfo> values) {
            copyOnWrite();
            instance.addAllAddresses(values);
            return this;
        }

        public ContactInfoMessage.Builder clearAddresses() {
            copyOnWrite();
            instance.clearAddresses();
            return this;
        }

        public ContactInfoMessage.Builder removeAddresses(int index) {
            copyOnWrite();
            instance.removeAddresses(index);
            return this;
        }

        @Override
        public List<EmailInfo> getEmailAddressesList() {
            return Collections.unmodifiableList(
                    instance.getEmailAddressesList());
        }

        @Override
        public int getEmailAddressesCount() {
            return instance.getEmailAddressesCount();
        }

        @Override
        public EmailInfo getEmailAddresses(int index) {
            return instance.getEmailAddresses(index);
        }

        public ContactInfoMessage.Builder setEmailAddresses(
                int index, EmailInfo value) {
            copyOnWrite();
            instance.setEmailAddresses(index, value);
            return this;
        }

        public ContactInfoMessage.Builder setEmailAddresses(
                int index, EmailInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setEmailAddresses(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addEmailAddresses(EmailInfo value) {
            copyOnWrite();
            instance.addEmailAddresses(value);
            return this;
        }

        public ContactInfoMessage.Builder addEmailAddresses(
                int index, EmailInfo value) {
            copyOnWrite();
            instance.addEmailAddresses(index, value);
            return this;
        }

        public ContactInfoMessage.Builder addEmailAddresses(
                EmailInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addEmailAddresses(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addEmailAddresses(
                int index, EmailInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addEmailAddresses(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAllEmailAddresses(
                Iterable<? extends EmailInfo> values) {
            copyOnWrite();
            instance.addAllEmailAddresses(values);
            return this;
        }

        public ContactInfoMessage.Builder clearEmailAddresses() {
            copyOnWrite();
            instance.clearEmailAddresses();
            return this;
        }

        public ContactInfoMessage.Builder removeEmailAddresses(int index) {
            copyOnWrite();
            instance.removeEmailAddresses(index);
            return this;
        }

        @Override
        public OrganizationInfo getOrganization() {
            return instance.getOrganization();
        }

        public ContactInfoMessage.Builder setOrganization(OrganizationInfo value) {
            copyOnWrite();
            instance.setOrganization(value);
            return this;
        }

        public ContactInfoMessage.Builder setOrganization(
                OrganizationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setOrganization(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder mergeOrganization(OrganizationInfo value) {
            copyOnWrite();
            instance.mergeOrganization(value);
            return this;
        }

        public ContactInfoMessage.Builder clearOrganization() {
            copyOnWrite();
            instance.clearOrganization();
            return this;
        }

        @Override
        public boolean hasOrganization() {
            return instance.hasOrganization();
        }

        @Override
        public List<UrlInfo> getUrlsList() {
            return Collections.unmodifiableList(
                    instance.getUrlsList());
        }

        @Override
        public int getUrlsCount() {
            return instance.getUrlsCount();
        }

        @Override
        public UrlInfo getUrls(int index) {
            return instance.getUrls(index);
        }

        public ContactInfoMessage.Builder setUrls(
                int index, UrlInfo value) {
            copyOnWrite();
            instance.setUrls(index, value);
            return this;
        }

        public ContactInfoMessage.Builder setUrls(
                int index, UrlInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUrls(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addUrls(UrlInfo value) {
            copyOnWrite();
            instance.addUrls(value);
            return this;
        }

        public ContactInfoMessage.Builder addUrls(
                int index, UrlInfo value) {
            copyOnWrite();
            instance.addUrls(index, value);
            return this;
        }

        public ContactInfoMessage.Builder addUrls(
                UrlInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addUrls(builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addUrls(
                int index, UrlInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addUrls(index, builderForValue.build());
            return this;
        }

        public ContactInfoMessage.Builder addAllUrls(
                Iterable<? extends UrlInfo> values) {
            copyOnWrite();
            instance.addAllUrls(values);
            return this;
        }

        public ContactInfoMessage.Builder clearUrls() {
            copyOnWrite();
            instance.clearUrls();
            return this;
        }

        public ContactInfoMessage.Builder removeUrls(int index) {
            copyOnWrite();
            instance.removeUrls(index);
            return this;
        }

        @Override
        public String getBirthday() {
            return instance.getBirthday();
        }

        @Override
        public ByteString
                getBirthdayBytes() {
            return instance.getBirthdayBytes();
        }

        public ContactInfoMessage.Builder setBirthday(
                String value) {
            copyOnWrite();
            instance.setBirthday(value);
            return this;
        }

        public ContactInfoMessage.Builder clearBirthday() {
            copyOnWrite();
            instance.clearBirthday();
            return this;
        }

        public ContactInfoMessage.Builder setBirthdayBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBirthdayBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ContactInfoMessage();
            }
            case NEW_BUILDER: {
                return new ContactInfoMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // field names and element classes in the order the layout string refers to them
                Object[] objects = new Object[] {
                        "name_",
                        "phoneNumbers_",
                        PhoneNumberInfo.class,
                        "addresses_",
                        AddressInfo.class,
                        "emailAddresses_",
                        EmailInfo.class,
                        "organization_",
                        "urls_",
                        UrlInfo.class,
                        "birthday_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\t"
                                +
                                "\u0002\u001b\u0003\u001b\u0004\u001b\u0005\t\u0006\u001b\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ContactInfoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ContactInfoMessage>(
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

    private static final ContactInfoMessage DEFAULT_INSTANCE;
    static {
        ContactInfoMessage defaultInstance = new ContactInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ContactInfoMessage.class, defaultInstance);
    }

    public static ContactInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ContactInfoMessage> PARSER;

    public static Parser<ContactInfoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
