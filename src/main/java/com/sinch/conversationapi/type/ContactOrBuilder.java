package com.sinch.conversationapi.type;

/**
 * Each string field also has a Bytes getter for the raw encoded form. getLanguageValue returns the
 * stored number even when getLanguage cannot map it to a constant. Channel priority is readable as
 * constants or as raw numbers, and the two lists index the same entries. Every index passed to an
 * indexed getter must be below the matching count.
 */
public interface ContactOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The contact ID
   * </pre>
   */
  String getId();
  /**
   * <pre>
   * The contact ID
   * </pre>
   */
  com.google.protobuf.ByteString
      getIdBytes();


  /**
   * <pre>
   * The display name of this contact.
   * </pre>
   */
  String getDisplayName();
  /**
   * <pre>
   * The display name of this contact.
   * </pre>
   */
  com.google.protobuf.ByteString
      getDisplayNameBytes();


  /**
   * <pre>
   * External ID of this contact.
   * </pre>
   */
  String getExternalId();
  /**
   * <pre>
   * External ID of this contact.
   * </pre>
   */
  com.google.protobuf.ByteString
      getExternalIdBytes();


  /**
   * <pre>
   * Metadata of this contact.
   * </pre>
   */
  String getMetadata();
  /**
   * <pre>
   * Metadata of this contact.
   * </pre>
   */
  com.google.protobuf.ByteString
      getMetadataBytes();


  /**
   * <pre>
   * Email address of this contact.
   * </pre>
   */
  String getEmail();
  /**
   * <pre>
   * Email address of this contact.
   * </pre>
   */
  com.google.protobuf.ByteString
      getEmailBytes();


  /**
   * <pre>
   * The identities of this contact on messaging channels.
   * </pre>
   */
  java.util.List<ChannelIdentity> 
      getChannelIdentitiesList();
  /**
   * <pre>
   * The identities of this contact on messaging channels.
   * </pre>
   */
  ChannelIdentity getChannelIdentities(int index);
  /**
   * <pre>
   * The identities of this contact on messaging channels.
   * </pre>
   */
  int getChannelIdentitiesCount();

  /**
   * <pre>
   * The language of this contact.
   * </pre>
   */
  int getLanguageValue();
  /**
   * <pre>
   * The language of this contact.
   * </pre>
   */
  ContactLanguage getLanguage();

  /**
   * <pre>
   * The channel priority of this contact.
   * </pre>
   */
  java.util.List<ConversationChannel> getChannelPriorityList();
  /**
   * <pre>
   * The channel priority of this contact.
   * </pre>
   */
  int getChannelPriorityCount();
  /**
   * <pre>
   * The channel priority of this contact.
   * </pre>
   */
  ConversationChannel getChannelPriority(int index);
  /**
   * <pre>
   * The channel priority of this contact.
   * </pre>
   */
  java.util.List<Integer>
  getChannelPriorityValueList();
  /**
   * <pre>
   * The channel priority of this contact.
   * </pre>
   */
  int getChannelPriorityValue(int index);
}
