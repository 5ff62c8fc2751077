package com.sinch.conversationapi.type;

/**
 * Read view shared by NameInfo and its Builder. An unset field reads as the empty string, never
 * null, since the message starts every field at "" and each clear method restores that default.
 * Each Bytes getter encodes the stored string as UTF-8 again on every call.
 */
public interface NameInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string full_name = 1;</code>
   */
  java.lang.String getFullName();
  /**
   * <code>string full_name = 1;</code>
   */
  com.google.protobuf.ByteString
      getFullNameBytes();

  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  java.lang.String getFirstName();
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  com.google.protobuf.ByteString
      getFirstNameBytes();

  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  java.lang.String getLastName();
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  com.google.protobuf.ByteString
      getLastNameBytes();

  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  java.lang.String getMiddleName();
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  com.google.protobuf.ByteString
      getMiddleNameBytes();

  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  java.lang.String getPrefix();
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  com.google.protobuf.ByteString
      getPrefixBytes();

  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  java.lang.String getSuffix();
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  com.google.protobuf.ByteString
      getSuffixBytes();
}
