package com.sinch.conversationapi.type;

public interface RecipientOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string contact_id = 1;</code>
   * @return Whether the contactId field is set.
   */
  boolean hasContactId();
  /**
   * <code>string contact_id = 1;</code>
   * @return The contactId.
   */
  String getContactId();
  /**
   * <code>string contact_id = 1;</code>
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  boolean hasIdentifiedBy();
  com.sinch.conversationapi.type.ChannelIdentities getIdentifiedBy();

  /**
   * Shows which of contactId and identifiedBy is set. At most one is set, and setting one replaces
   * the other.
   */
  public Recipient.RecipientCase getRecipientCase();
}
