package com.sinch.conversationapi.type;

/**
 * Shared by the message and its Builder. The getters return an empty Contact when unset, so use
 * the has methods to tell absence apart.
 */
public interface ContactMergeNotificationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  boolean hasPreservedContact();
  /**
   * <pre>
   * The contact that is preserved.
   * </pre>
   */
  Contact getPreservedContact();

  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  boolean hasDeletedContact();
  /**
   * <pre>
   * The contact that has been deleted.
   * </pre>
   */
  Contact getDeletedContact();
}
