/*
 * Read-only accessors for a contact card: name and organization sub-messages with presence checks,
 * four repeated lists read whole or by index, and a birthday as text and raw bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContactInfoMessageOrBuilder
        extends
        MessageLiteOrBuilder {

    public boolean hasName();

    public NameInfo getName();

    public boolean hasOrganization();

    public OrganizationInfo getOrganization();

    List<PhoneNumberInfo> getPhoneNumbersList();

    /**
     * Valid indexes run from zero to getPhoneNumbersCount() minus one.
     */
    PhoneNumberInfo getPhoneNumbers(int index);

    int getPhoneNumbersCount();

    List<EmailInfo> getEmailAddressesList();

    EmailInfo getEmailAddresses(int index);

    int getEmailAddressesCount();

    List<UrlInfo> getUrlsList();

    UrlInfo getUrls(int index);

    int getUrlsCount();

    String getBirthday();

    /**
     * Holds the same birthday value as getBirthday, as bytes rather than a decoded string.
     */
    ByteString getBirthdayBytes();

    List<AddressInfo> getAddressesList();

    AddressInfo getAddresses(int index);

    int getAddressesCount();
}
