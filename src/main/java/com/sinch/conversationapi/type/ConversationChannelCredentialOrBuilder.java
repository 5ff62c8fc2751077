package com.sinch.conversationapi.type;

/**
 * Read-only view implemented by both ConversationChannelCredential and its Builder, so code can
 * inspect a credential without caring which one it holds. Message-typed fields come as has/get
 * pairs, so presence is asked separately from content. String fields also have a Bytes getter
 * giving the UTF-8 form. The channel is offered both as ConversationChannel and as the raw wire
 * int; only the int can carry a number that ConversationChannel has no constant for.
 */
public interface ConversationChannelCredentialOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The type of channel this credential is for.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel channel = 1;</code>
   *
   * @return The enum numeric value on the wire for channel.
   */
  int getChannelValue();
  /**
   * <pre>
   * The type of channel this credential is for.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel channel = 1;</code>
   *
   * @return The channel.
   */
  ConversationChannel getChannel();

  /**
   * <pre>
   * The stored credential for a Static Bearer.
   * </pre>
   *
   * <code>.sinch.type.StaticBearerCredential static_bearer = 2;</code>
   *
   * @return Whether the staticBearer field is set.
   */
  boolean hasStaticBearer();
  /**
   * <pre>
   * The stored credential for a Static Bearer.
   * </pre>
   *
   * <code>.sinch.type.StaticBearerCredential static_bearer = 2;</code>
   *
   * @return The staticBearer.
   */
  StaticBearerCredential getStaticBearer();

  /**
   * <pre>
   * The stored credential for a Static Token.
   * </pre>
   *
   * <code>.sinch.type.StaticTokenCredential static_token = 3;</code>
   *
   * @return Whether the staticToken field is set.
   */
  boolean hasStaticToken();
  /**
   * <pre>
   * The stored credential for a Static Token.
   * </pre>
   *
   * <code>.sinch.type.StaticTokenCredential static_token = 3;</code>
   *
   * @return The staticToken.
   */
  StaticTokenCredential getStaticToken();

  /**
   * <pre>
   * ID by which the channel is known.
   * </pre>
   *
   * <code>string channel_known_id = 4;</code>
   *
   * @return The channelKnownId.
   */
  String getChannelKnownId();
  /**
   * <pre>
   * ID by which the channel is known.
   * </pre>
   *
   * <code>string channel_known_id = 4;</code>
   *
   * @return The bytes for channelKnownId.
   */
  com.google.protobuf.ByteString
      getChannelKnownIdBytes();

  /**
   * <pre>
   * Secret for callbacks.
   * </pre>
   *
   * <code>string callback_secret = 5;</code>
   *
   * @return The callbackSecret.
   */
  String getCallbackSecret();
  /**
   * <pre>
   * Secret for callbacks.
   * </pre>
   *
   * <code>string callback_secret = 5;</code>
   *
   * @return The bytes for callbackSecret.
   */
  com.google.protobuf.ByteString
      getCallbackSecretBytes();

  /**
   * <pre>
   * State of the channel integration
   * </pre>
   *
   * <code>.sinch.type.ChannelIntegrationState state = 7;</code>
   *
   * @return Whether the state field is set.
   */
  boolean hasState();
  /**
   * <pre>
   * State of the channel integration
   * </pre>
   *
   * <code>.sinch.type.ChannelIntegrationState state = 7;</code>
   *
   * @return The state.
   */
  ChannelIntegrationState getState();

  /**
   * <code>.sinch.type.AppleBcCredentials applebc_credentials = 8;</code>
   *
   * @return Whether the applebcCredentials field is set.
   */
  boolean hasApplebcCredentials();
  /**
   * <code>.sinch.type.AppleBcCredentials applebc_credentials = 8;</code>
   *
   * @return The applebcCredentials.
   */
  AppleBcCredentials getApplebcCredentials();

  /**
   * <code>.sinch.type.InstagramCredentials instagram_credentials = 9;</code>
   *
   * @return Whether the instagramCredentials field is set.
   */
  boolean hasInstagramCredentials();
  /**
   * <code>.sinch.type.InstagramCredentials instagram_credentials = 9;</code>
   *
   * @return The instagramCredentials.
   */
  InstagramCredentials getInstagramCredentials();

  /**
   * <code>.sinch.type.WeChatCredentials wechat_credentials = 10;</code>
   *
   * @return Whether the wechatCredentials field is set.
   */
  boolean hasWechatCredentials();
  /**
   * <code>.sinch.type.WeChatCredentials wechat_credentials = 10;</code>
   *
   * @return The wechatCredentials.
   */
  WeChatCredentials getWechatCredentials();

  /**
   * <code>.sinch.type.KakaoTalkCredentials kakaotalk_credentials = 11;</code>
   *
   * @return Whether the kakaotalkCredentials field is set.
   */
  boolean hasKakaotalkCredentials();
  /**
   * <code>.sinch.type.KakaoTalkCredentials kakaotalk_credentials = 11;</code>
   *
   * @return The kakaotalkCredentials.
   */
  KakaoTalkCredentials getKakaotalkCredentials();

  /**
   * <code>.sinch.type.LineCredentials line_credentials = 12;</code>
   *
   * @return Whether the lineCredentials field is set.
   */
  boolean hasLineCredentials();
  /**
   * <code>.sinch.type.LineCredentials line_credentials = 12;</code>
   *
   * @return The lineCredentials.
   */
  LineCredentials getLineCredentials();

  /**
   * <code>.sinch.type.KakaoTalkChatCredentials kakaotalkchat_credentials = 13;</code>
   *
   * @return Whether the kakaotalkchatCredentials field is set.
   */
  boolean hasKakaotalkchatCredentials();
  /**
   * <code>.sinch.type.KakaoTalkChatCredentials kakaotalkchat_credentials = 13;</code>
   *
   * @return The kakaotalkchatCredentials.
   */
  KakaoTalkChatCredentials getKakaotalkchatCredentials();

  /**
   * <code>.sinch.type.TelegramCredentials telegram_credentials = 14;</code>
   *
   * @return Whether the telegramCredentials field is set.
   */
  boolean hasTelegramCredentials();
  /**
   * <code>.sinch.type.TelegramCredentials telegram_credentials = 14;</code>
   *
   * @return The telegramCredentials.
   */
  TelegramCredentials getTelegramCredentials();

  /**
   * <code>.sinch.type.MMSCredentials mms_credentials = 15;</code>
   *
   * @return Whether the mmsCredentials field is set.
   */
  boolean hasMmsCredentials();
  /**
   * <code>.sinch.type.MMSCredentials mms_credentials = 15;</code>
   *
   * @return The mmsCredentials.
   */
  MMSCredentials getMmsCredentials();

  /**
   * Tells which credential alternative is currently set; the returned type is nested in
   * ConversationChannelCredential.
   */
  ConversationChannelCredential.CredentialCase getCredentialCase();
}
