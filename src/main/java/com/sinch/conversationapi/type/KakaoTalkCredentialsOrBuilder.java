package com.sinch.conversationapi.type;

/**
 * Shared by KakaoTalkCredentials and its Builder, so read-only code can take either. An unset
 * field reads as an empty string, not null. Each bytes getter returns that string's UTF-8
 * encoding, built anew on every call.
 */
public interface KakaoTalkCredentialsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.KakaoTalkCredentials)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * KakaoTalk Plus Channel profile id
   * </pre>
   *
   * <code>string kakaotalk_plus_friend_id = 1;</code>
   * @return The kakaotalkPlusFriendId.
   */
  String getKakaotalkPlusFriendId();
  /**
   * <pre>
   * KakaoTalk Plus Channel profile id
   * </pre>
   *
   * <code>string kakaotalk_plus_friend_id = 1;</code>
   * @return The bytes for kakaotalkPlusFriendId.
   */
  com.google.protobuf.ByteString
      getKakaotalkPlusFriendIdBytes();

  /**
   * <pre>
   * KakaoTalk Channel Profile key
   * </pre>
   *
   * <code>string kakaotalk_sender_key = 2;</code>
   * @return The kakaotalkSenderKey.
   */
  String getKakaotalkSenderKey();
  /**
   * <pre>
   * KakaoTalk Channel Profile key
   * </pre>
   *
   * <code>string kakaotalk_sender_key = 2;</code>
   * @return The bytes for kakaotalkSenderKey.
   */
  com.google.protobuf.ByteString
      getKakaotalkSenderKeyBytes();
}
