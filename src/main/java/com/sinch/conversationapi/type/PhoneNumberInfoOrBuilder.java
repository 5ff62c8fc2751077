package com.sinch.conversationapi.type;

/**
 * Shared by PhoneNumberInfo and its Builder. Unset fields read as the empty string, never null, as
 * the constructor starts both at "".
 */
public interface PhoneNumberInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The phone number described by this MSISDN object.
     * </pre>
     *
     * <code>string phone_number = 1;</code>
     */
    String getPhoneNumber();
    /**
     * <pre>
     * The phone number described by this MSISDN object.
     * </pre>
     *
     * <code>string phone_number = 1;</code>
     */
    com.google.protobuf.ByteString
    getPhoneNumberBytes();

    /**
     * <pre>
     * The type of this phone number.
     * </pre>
     *
     * <code>string type = 2;</code>
     */
    String getType();
    /**
     * <pre>
     * The type of this phone number.
     * </pre>
     *
     * <code>string type = 2;</code>
     */
    com.google.protobuf.ByteString
    getTypeBytes();
}
