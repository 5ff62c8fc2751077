package com.sinch.conversationapi.type;

/**
 * <pre>
 * Enum representing the different channels
 * </pre>
 */
public enum ConversationChannel
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Unspecified channel
   * </pre>
   *
   * <code>CHANNEL_UNSPECIFIED = 0;</code>
   */
  CHANNEL_UNSPECIFIED(0),
  /**
   * <code>WHATSAPP = 1;</code>
   */
  WHATSAPP(1),
  /**
   * <code>RCS = 2;</code>
   */
  RCS(2),
  /**
   * <code>SMS = 3;</code>
   */
  SMS(3),
  /**
   * <code>MESSENGER = 4;</code>
   */
  MESSENGER(4),
  /**
   * <code>VIBER = 5;</code>
   */
  VIBER(5),
  /**
   * <code>VIBERBM = 6;</code>
   */
  VIBERBM(6),
  /**
   * <code>MMS = 7;</code>
   */
  MMS(7),
  /**
   * <code>TELEGRAM = 8;</code>
   */
  TELEGRAM(8),
  /**
   * <code>INSTAGRAM = 9;</code>
   */
  INSTAGRAM(9),
  /**
   * <code>KAKAOTALK = 10;</code>
   */
  KAKAOTALK(10),
  /**
   * <code>SINCH_CHAT = 11;</code>
   */
  SINCH_CHAT(11),
  /**
   * <code>APPLEBC = 12;</code>
   */
  APPLEBC(12),
  /**
   * <code>WECHAT = 13;</code>
   */
  WECHAT(13),
  /**
   * <code>LINE = 14;</code>
   */
  LINE(14),
  /**
   * <code>KAKAOTALKCHAT = 15;</code>
   */
  KAKAOTALKCHAT(15),
  /**
   * <code>SINCH_PUSH = 16;</code>
   */
  SINCH_PUSH(16),
  /**
   * Stands for a wire number with no matching constant. Conversation.getActiveChannel returns it
   * when forNumber gives null, e.g. for 17. Its -1 is never handed out, because getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Unspecified channel
   * </pre>
   *
   * <code>CHANNEL_UNSPECIFIED = 0;</code>
   */
  public static final int CHANNEL_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WHATSAPP = 1;</code>
   */
  public static final int WHATSAPP_VALUE = 1;
  /**
   * <code>RCS = 2;</code>
   */
  public static final int RCS_VALUE = 2;
  /**
   * <code>SMS = 3;</code>
   */
  public static final int SMS_VALUE = 3;
  /**
   * <code>MESSENGER = 4;</code>
   */
  public static final int MESSENGER_VALUE = 4;
  /**
   * <code>VIBER = 5;</code>
   */
  public static final int VIBER_VALUE = 5;
  /**
   * <code>VIBERBM = 6;</code>
   */
  public static final int VIBERBM_VALUE = 6;
  /**
   * <code>MMS = 7;</code>
   */
  public static final int MMS_VALUE = 7;
  /**
   * <code>TELEGRAM = 8;</code>
   */
  public static final int TELEGRAM_VALUE = 8;
  /**
   * <code>INSTAGRAM = 9;</code>
   */
  public static final int INSTAGRAM_VALUE = 9;
  /**
   * <code>KAKAOTALK = 10;</code>
   */
  public static final int KAKAOTALK_VALUE = 10;
  /**
   * <code>SINCH_CHAT = 11;</code>
   */
  public static final int SINCH_CHAT_VALUE = 11;
  /**
   * <code>APPLEBC = 12;</code>
   */
  public static final int APPLEBC_VALUE = 12;
  /**
   * <code>WECHAT = 13;</code>
   */
  public static final int WECHAT_VALUE = 13;
  /**
   * <code>LINE = 14;</code>
   */
  public static final int LINE_VALUE = 14;
  /**
   * <code>KAKAOTALKCHAT = 15;</code>
   */
  public static final int KAKAOTALKCHAT_VALUE = 15;
  /**
   * <code>SINCH_PUSH = 16;</code>
   */
  public static final int SINCH_PUSH_VALUE = 16;


  public final int getNumber() {
    // There is no real wire number for this constant, so callers must read the raw int getter
    // (e.g. getActiveChannelValue) to keep an unknown value.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ConversationChannel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ConversationChannel forNumber(int value) {
    // Known numbers are exactly 0 to 16. A new constant needs a case here, or parsed values with
    // its number read as unknown.
    switch (value) {
      case 0: return CHANNEL_UNSPECIFIED;
      case 1: return WHATSAPP;
      case 2: return RCS;
      case 3: return SMS;
      case 4: return MESSENGER;
      case 5: return VIBER;
      case 6: return VIBERBM;
      case 7: return MMS;
      case 8: return TELEGRAM;
      case 9: return INSTAGRAM;
      case 10: return KAKAOTALK;
      case 11: return SINCH_CHAT;
      case 12: return APPLEBC;
      case 13: return WECHAT;
      case 14: return LINE;
      case 15: return KAKAOTALKCHAT;
      case 16: return SINCH_PUSH;
      // Gives null, not UNRECOGNIZED, for anything outside 0 to 16, such as 17 or -1. Each caller
      // decides how to map null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ConversationChannel>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so number lookups never diverge from the switch.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ConversationChannel> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ConversationChannel>() {
          public ConversationChannel findValueByNumber(int number) {
            return ConversationChannel.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ConversationChannelVerifier.INSTANCE;
  }

  public static final class ConversationChannelVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
      new ConversationChannelVerifier();
    private ConversationChannelVerifier() {}
    @java.lang.Override
    public boolean isInRange(int number) {
      // True for exactly the numbers forNumber knows, so this and the switch cannot disagree.
      return ConversationChannel.forNumber(number) != null;
    }
  };

  /**
   * Wire number of the constant; it must equal its _VALUE constant and its forNumber case.
   */
  private final int value;

  private ConversationChannel(int value) {
    this.value = value;
  }

}
