package com.sinch.conversationapi.type;

/**
 * <pre>
 * Notification of a merge of two contacts: the contact that is preserved
 * and the contact that is deleted.
 * </pre>
 */
public  final class ContactMergeNotification extends
    com.google.protobuf.GeneratedMessageLite<
        ContactMergeNotification, ContactMergeNotification.Builder> implements
    ContactMergeNotificationOrBuilder {
  private ContactMergeNotification() {
  }
  public static final int PRESERVED_CONTACT_FIELD_NUMBER = 1;
  private Contact preservedContact_;
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  @java.lang.Override
  public boolean hasPreservedContact() {
    return preservedContact_ != null;
  }
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  @java.lang.Override
  public Contact getPreservedContact() {
    return preservedContact_ == null ? Contact.getDefaultInstance() : preservedContact_;
  }
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  private void setPreservedContact(Contact value) {
    value.getClass();
  preservedContact_ = value;
    
    }
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  @SuppressWarnings("unused")
  private void mergePreservedContact(Contact value) {
    value.getClass();
  if (preservedContact_ != null &&
        preservedContact_ != Contact.getDefaultInstance()) {
      preservedContact_ =
        Contact.newBuilder(preservedContact_).mergeFrom(value).buildPartial();
    } else {
      preservedContact_ = value;
    }
    
  }
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  private void clearPreservedContact() {  preservedContact_ = null;
    
  }

  public static final int DELETED_CONTACT_FIELD_NUMBER = 2;
  private Contact deletedContact_;
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  @java.lang.Override
  public boolean hasDeletedContact() {
    return deletedContact_ != null;
  }
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  @java.lang.Override
  public Contact getDeletedContact() {
    return deletedContact_ == null ? Contact.getDefaultInstance() : deletedContact_;
  }
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  private void setDeletedContact(Contact value) {
    value.getClass();
  deletedContact_ = value;
    
    }
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  @SuppressWarnings("unused")
  private void mergeDeletedContact(Contact value) {
    value.getClass();
  if (deletedContact_ != null &&
        deletedContact_ != Contact.getDefaultInstance()) {
      deletedContact_ =
        Contact.newBuilder(deletedContact_).mergeFrom(value).buildPartial();
    } else {
      deletedContact_ = value;
    }
    
  }
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  private void clearDeletedContact() {  deletedContact_ = null;
    
  }

  public static ContactMergeNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMergeNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMergeNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMergeNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMergeNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContactMergeNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContactMergeNotification parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContactMergeNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContactMergeNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ContactMergeNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContactMergeNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContactMergeNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ContactMergeNotification prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Builder for a notification of a merge of two contacts.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ContactMergeNotification, Builder> implements
      ContactMergeNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.ContactMergeNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    @java.lang.Override
    public boolean hasPreservedContact() {
      return instance.hasPreservedContact();
    }
    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    @java.lang.Override
    public Contact getPreservedContact() {
      return instance.getPreservedContact();
    }
    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    public Builder setPreservedContact(Contact value) {
      copyOnWrite();
      instance.setPreservedContact(value);
      return this;
      }
    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    public Builder setPreservedContact(
        Contact.Builder builderForValue) {
      copyOnWrite();
      instance.setPreservedContact(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    public Builder mergePreservedContact(Contact value) {
      copyOnWrite();
      instance.mergePreservedContact(value);
      return this;
    }
    /**
     * <pre>
     * The contact that is preserved.
     * </pre>
     */
    public Builder clearPreservedContact() { copyOnWrite();
      instance.clearPreservedContact();
      return this;
    }

    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    @java.lang.Override
    public boolean hasDeletedContact() {
      return instance.hasDeletedContact();
    }
    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    @java.lang.Override
    public Contact getDeletedContact() {
      return instance.getDeletedContact();
    }
    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    public Builder setDeletedContact(Contact value) {
      copyOnWrite();
      instance.setDeletedContact(value);
      return this;
      }
    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    public Builder setDeletedContact(
        Contact.Builder builderForValue) {
      copyOnWrite();
      instance.setDeletedContact(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    public Builder mergeDeletedContact(Contact value) {
      copyOnWrite();
      instance.mergeDeletedContact(value);
      return this;
    }
    /**
     * <pre>
     * The contact that has been deleted.
     * </pre>
     */
    public Builder clearDeletedContact() { copyOnWrite();
      instance.clearDeletedContact();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContactMergeNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "preservedContact_",
            "deletedContact_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ContactMergeNotification> parser = PARSER;
        if (parser == null) {
          synchronized (ContactMergeNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ContactMergeNotification>(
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


  private static final ContactMergeNotification DEFAULT_INSTANCE;
  static {
    ContactMergeNotification defaultInstance = new ContactMergeNotification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactMergeNotification.class, defaultInstance);
  }

  public static ContactMergeNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ContactMergeNotification> PARSER;

  public static com.google.protobuf.Parser<ContactMergeNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
