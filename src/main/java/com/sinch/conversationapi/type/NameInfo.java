package com.sinch.conversationapi.type;

import com.google.protobuf.GeneratedMessageLite;

public final class NameInfo extends
    GeneratedMessageLite<NameInfo, NameInfo.Builder>
    implements NameInfoOrBuilder {
  private NameInfo() {
    fullName_ = "";
    firstName_ = "";
    lastName_ = "";
    middleName_ = "";
    prefix_ = "";
    suffix_ = "";
  }
  public static final int FULL_NAME_FIELD_NUMBER = 1;
  private java.lang.String fullName_;
  /**
   * <code>string full_name = 1;</code>
   */
  public java.lang.String getFullName() {
    return fullName_;
  }
  /**
   * <code>string full_name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getFullNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fullName_);
  }
  /**
   * <code>string full_name = 1;</code>
   */
  private void setFullName(
      java.lang.String value) {
    value.getClass();
  
    fullName_ = value;
  }
  /**
   * <code>string full_name = 1;</code>
   */
  private void clearFullName() {
    
    fullName_ = getDefaultInstance().getFullName();
  }
  /**
   * <code>string full_name = 1;</code>
   */
  private void setFullNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fullName_ = value.toStringUtf8();
  }

  public static final int FIRST_NAME_FIELD_NUMBER = 2;
  private java.lang.String firstName_;
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  public java.lang.String getFirstName() {
    return firstName_;
  }
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  private void setFirstName(
      java.lang.String value) {
    value.getClass();
  
    firstName_ = value;
  }
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * The name's first name.
   *
   * <code>string first_name = 2;</code>
   */
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
  }

  public static final int LAST_NAME_FIELD_NUMBER = 3;
  private java.lang.String lastName_;
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  public java.lang.String getLastName() {
    return lastName_;
  }
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
  }
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  private void setLastName(
      java.lang.String value) {
    value.getClass();
  
    lastName_ = value;
  }
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * The name's last name.
   *
   * <code>string last_name = 3;</code>
   */
  private void setLastNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
  }

  public static final int MIDDLE_NAME_FIELD_NUMBER = 4;
  private java.lang.String middleName_;
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  public java.lang.String getMiddleName() {
    return middleName_;
  }
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getMiddleNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(middleName_);
  }
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  private void setMiddleName(
      java.lang.String value) {
    value.getClass();
  
    middleName_ = value;
  }
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  private void clearMiddleName() {
    
    middleName_ = getDefaultInstance().getMiddleName();
  }
  /**
   * The name's middle name(s).
   *
   * <code>string middle_name = 4;</code>
   */
  private void setMiddleNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    middleName_ = value.toStringUtf8();
  }

  public static final int PREFIX_FIELD_NUMBER = 5;
  private java.lang.String prefix_;
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  public java.lang.String getPrefix() {
    return prefix_;
  }
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  public com.google.protobuf.ByteString
      getPrefixBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(prefix_);
  }
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  private void setPrefix(
      java.lang.String value) {
    value.getClass();
  
    prefix_ = value;
  }
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  private void clearPrefix() {
    
    prefix_ = getDefaultInstance().getPrefix();
  }
  /**
   * The name's prefix.
   *
   * <code>string prefix = 5;</code>
   */
  private void setPrefixBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prefix_ = value.toStringUtf8();
  }

  public static final int SUFFIX_FIELD_NUMBER = 6;
  private java.lang.String suffix_;
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  public java.lang.String getSuffix() {
    return suffix_;
  }
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  public com.google.protobuf.ByteString
      getSuffixBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(suffix_);
  }
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  private void setSuffix(
      java.lang.String value) {
    value.getClass();
  
    suffix_ = value;
  }
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  private void clearSuffix() {
    
    suffix_ = getDefaultInstance().getSuffix();
  }
  /**
   * The name's suffix.
   *
   * <code>string suffix = 6;</code>
   */
  private void setSuffixBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    suffix_ = value.toStringUtf8();
  }

  public static NameInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NameInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NameInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NameInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NameInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NameInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.NameInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.NameInfo, Builder>
      implements
      com.sinch.conversationapi.type.NameInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string full_name = 1;</code>
     */
    public java.lang.String getFullName() {
      return instance.getFullName();
    }
    /**
     * <code>string full_name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getFullNameBytes() {
      return instance.getFullNameBytes();
    }
    /**
     * <code>string full_name = 1;</code>
     */
    public Builder setFullName(
        java.lang.String value) {
      copyOnWrite();
      instance.setFullName(value);
      return this;
    }
    /**
     * <code>string full_name = 1;</code>
     */
    public Builder clearFullName() {
      copyOnWrite();
      instance.clearFullName();
      return this;
    }
    /**
     * <code>string full_name = 1;</code>
     */
    public Builder setFullNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFullNameBytes(value);
      return this;
    }

    /**
     * The name's first name.
     *
     * <code>string first_name = 2;</code>
     */
    public java.lang.String getFirstName() {
      return instance.getFirstName();
    }
    /**
     * The name's first name.
     *
     * <code>string first_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * The name's first name.
     *
     * <code>string first_name = 2;</code>
     */
    public Builder setFirstName(
        java.lang.String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    /**
     * The name's first name.
     *
     * <code>string first_name = 2;</code>
     */
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    /**
     * The name's first name.
     *
     * <code>string first_name = 2;</code>
     */
    public Builder setFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    /**
     * The name's last name.
     *
     * <code>string last_name = 3;</code>
     */
    public java.lang.String getLastName() {
      return instance.getLastName();
    }
    /**
     * The name's last name.
     *
     * <code>string last_name = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    /**
     * The name's last name.
     *
     * <code>string last_name = 3;</code>
     */
    public Builder setLastName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    /**
     * The name's last name.
     *
     * <code>string last_name = 3;</code>
     */
    public Builder clearLastName() {
      copyOnWrite();
      instance.clearLastName();
      return this;
    }
    /**
     * The name's last name.
     *
     * <code>string last_name = 3;</code>
     */
    public Builder setLastNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLastNameBytes(value);
      return this;
    }

    /**
     * The name's middle name(s).
     *
     * <code>string middle_name = 4;</code>
     */
    public java.lang.String getMiddleName() {
      return instance.getMiddleName();
    }
    /**
     * The name's middle name(s).
     *
     * <code>string middle_name = 4;</code>
     */
    public com.google.protobuf.ByteString
        getMiddleNameBytes() {
      return instance.getMiddleNameBytes();
    }
    /**
     * The name's middle name(s).
     *
     * <code>string middle_name = 4;</code>
     */
    public Builder setMiddleName(
        java.lang.String value) {
      copyOnWrite();
      instance.setMiddleName(value);
      return this;
    }
    /**
     * The name's middle name(s).
     *
     * <code>string middle_name = 4;</code>
     */
    public Builder clearMiddleName() {
      copyOnWrite();
      instance.clearMiddleName();
      return this;
    }
    /**
     * The name's middle name(s).
     *
     * <code>string middle_name = 4;</code>
     */
    public Builder setMiddleNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMiddleNameBytes(value);
      return this;
    }

    /**
     * The name's prefix.
     *
     * <code>string prefix = 5;</code>
     */
    public java.lang.String getPrefix() {
      return instance.getPrefix();
    }
    /**
     * The name's prefix.
     *
     * <code>string prefix = 5;</code>
     */
    public com.google.protobuf.ByteString
        getPrefixBytes() {
      return instance.getPrefixBytes();
    }
    /**
     * The name's prefix.
     *
     * <code>string prefix = 5;</code>
     */
    public Builder setPrefix(
        java.lang.String value) {
      copyOnWrite();
      instance.setPrefix(value);
      return this;
    }
    /**
     * The name's prefix.
     *
     * <code>string prefix = 5;</code>
     */
    public Builder clearPrefix() {
      copyOnWrite();
      instance.clearPrefix();
      return this;
    }
    /**
     * The name's prefix.
     *
     * <code>string prefix = 5;</code>
     */
    public Builder setPrefixBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrefixBytes(value);
      return this;
    }

    /**
     * The name's suffix.
     *
     * <code>string suffix = 6;</code>
     */
    public java.lang.String getSuffix() {
      return instance.getSuffix();
    }
    /**
     * The name's suffix.
     *
     * <code>string suffix = 6;</code>
     */
    public com.google.protobuf.ByteString
        getSuffixBytes() {
      return instance.getSuffixBytes();
    }
    /**
     * The name's suffix.
     *
     * <code>string suffix = 6;</code>
     */
    public Builder setSuffix(
        java.lang.String value) {
      copyOnWrite();
      instance.setSuffix(value);
      return this;
    }
    /**
     * The name's suffix.
     *
     * <code>string suffix = 6;</code>
     */
    public Builder clearSuffix() {
      copyOnWrite();
      instance.clearSuffix();
      return this;
    }
    /**
     * The name's suffix.
     *
     * <code>string suffix = 6;</code>
     */
    public Builder setSuffixBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSuffixBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.NameInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "fullName_",
            "firstName_",
            "lastName_",
            "middleName_",
            "prefix_",
            "suffix_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.NameInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.NameInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.NameInfo>(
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


  private static final com.sinch.conversationapi.type.NameInfo DEFAULT_INSTANCE;
  static {
    NameInfo defaultInstance = new NameInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NameInfo.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.NameInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NameInfo> PARSER;

  public static com.google.protobuf.Parser<NameInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
