package com.sinch.conversationapi.type;

/**
 * Read-only view shared by TemplateMessage and its Builder, so callers can read either one.
 * getOmniTemplate never returns null: when the field is unset it returns the TemplateReference
 * default instance, so only hasOmniTemplate tells unset apart from a set empty value. Map lookups
 * throw NullPointerException on a null key. getChannelTemplateOrThrow throws
 * IllegalArgumentException for an absent key, and the returned map rejects changes.
 */
public interface TemplateMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.TemplateMessage)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  int getChannelTemplateCount();
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  boolean containsChannelTemplate(
      java.lang.String key);
  /**
   * Use {@link #getChannelTemplateMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference>
  getChannelTemplate();
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference>
  getChannelTemplateMap();
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */

  /* nullable */
com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrDefault(
      java.lang.String key,
      /* nullable */
com.sinch.conversationapi.type.TemplateReference defaultValue);
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */

  com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  boolean hasOmniTemplate();
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  com.sinch.conversationapi.type.TemplateReference getOmniTemplate();
}
