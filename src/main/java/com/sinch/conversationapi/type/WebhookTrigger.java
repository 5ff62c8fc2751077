/*
 * Maps each webhook trigger constant to its protobuf number and back. The constructor stores the
 * number in value, getNumber reads it, and forNumber switches from number to constant.
 * valueOf(int), the internalValueMap lookup and the verifier's isInRange all go through forNumber,
 * so a number it does not list gives null or false in each of them. Examples are 15, -1, or
 * anything above 21. UNRECOGNIZED carries -1 but is never returned by that lookup, and asking it
 * for its number throws. The public _VALUE ints repeat the numbers as compile-time constants, so
 * they can serve where an enum cannot, such as case labels in a switch over raw ints.
 */
package com.sinch.conversationapi.type;

/**
 * Webhook trigger types, mapped to and from their protobuf numbers.
 */
public enum WebhookTrigger
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED_TRIGGER = 0;</code>
   */
  UNSPECIFIED_TRIGGER(0),
  /**
   * <code>MESSAGE_DELIVERY = 1;</code>
   */
  MESSAGE_DELIVERY(1),
  /**
   * <code>EVENT_DELIVERY = 2;</code>
   */
  EVENT_DELIVERY(2),
  /**
   * <code>MESSAGE_INBOUND = 3;</code>
   */
  MESSAGE_INBOUND(3),
  /**
   * <code>EVENT_INBOUND = 4;</code>
   */
  EVENT_INBOUND(4),
  /**
   * <code>CONVERSATION_START = 5;</code>
   */
  CONVERSATION_START(5),
  /**
   * <code>CONVERSATION_STOP = 6;</code>
   */
  CONVERSATION_STOP(6),
  /**
   * <code>CONTACT_CREATE = 7;</code>
   */
  CONTACT_CREATE(7),
  /**
   * <code>CONTACT_DELETE = 8;</code>
   */
  CONTACT_DELETE(8),
  /**
   * <code>CONTACT_MERGE = 9;</code>
   */
  CONTACT_MERGE(9),
  /**
   * <code>UNSUPPORTED = 10;</code>
   */
  UNSUPPORTED(10),
  /**
   * <code>OPT_IN = 11;</code>
   */
  OPT_IN(11),
  /**
   * <code>OPT_OUT = 12;</code>
   */
  OPT_OUT(12),
  /**
   * <code>CAPABILITY = 13;</code>
   */
  CAPABILITY(13),
  /**
   * <code>CONVERSATION_DELETE = 14;</code>
   */
  CONVERSATION_DELETE(14),
  /**
   * <code>CONTACT_UPDATE = 16;</code>
   */
  CONTACT_UPDATE(16),
  /**
   * <code>CHANNEL_EVENT = 17;</code>
   */
  CHANNEL_EVENT(17),
  /**
   * <code>SMART_CONVERSATION = 18;</code>
   */
  SMART_CONVERSATION(18),
  /**
   * <code>RECORD_NOTIFICATION = 19;</code>
   */
  RECORD_NOTIFICATION(19),
  /**
   * <code>MESSAGE_SUBMIT = 20;</code>
   */
  MESSAGE_SUBMIT(20),
  /**
   * <code>CONTACT_IDENTITIES_DUPLICATION = 21;</code>
   */
  CONTACT_IDENTITIES_DUPLICATION(21),
  /**
   * UNRECOGNIZED's -1 matches no case in forNumber, so this constant is reached only by naming it
   * directly, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED_TRIGGER = 0;</code>
   */
  public static final int UNSPECIFIED_TRIGGER_VALUE = 0;
  /**
   * <code>MESSAGE_DELIVERY = 1;</code>
   */
  public static final int MESSAGE_DELIVERY_VALUE = 1;
  /**
   * <code>EVENT_DELIVERY = 2;</code>
   */
  public static final int EVENT_DELIVERY_VALUE = 2;
  /**
   * <code>MESSAGE_INBOUND = 3;</code>
   */
  public static final int MESSAGE_INBOUND_VALUE = 3;
  /**
   * <code>EVENT_INBOUND = 4;</code>
   */
  public static final int EVENT_INBOUND_VALUE = 4;
  /**
   * <code>CONVERSATION_START = 5;</code>
   */
  public static final int CONVERSATION_START_VALUE = 5;
  /**
   * <code>CONVERSATION_STOP = 6;</code>
   */
  public static final int CONVERSATION_STOP_VALUE = 6;
  /**
   * <code>CONTACT_CREATE = 7;</code>
   */
  public static final int CONTACT_CREATE_VALUE = 7;
  /**
   * <code>CONTACT_DELETE = 8;</code>
   */
  public static final int CONTACT_DELETE_VALUE = 8;
  /**
   * <code>CONTACT_MERGE = 9;</code>
   */
  public static final int CONTACT_MERGE_VALUE = 9;
  /**
   * <code>UNSUPPORTED = 10;</code>
   */
  public static final int UNSUPPORTED_VALUE = 10;
  /**
   * <code>OPT_IN = 11;</code>
   */
  public static final int OPT_IN_VALUE = 11;
  /**
   * <code>OPT_OUT = 12;</code>
   */
  public static final int OPT_OUT_VALUE = 12;
  /**
   * <code>CAPABILITY = 13;</code>
   */
  public static final int CAPABILITY_VALUE = 13;
  /**
   * <code>CONVERSATION_DELETE = 14;</code>
   */
  public static final int CONVERSATION_DELETE_VALUE = 14;
  /**
   * <code>CONTACT_UPDATE = 16;</code>
   */
  public static final int CONTACT_UPDATE_VALUE = 16;
  /**
   * <code>CHANNEL_EVENT = 17;</code>
   */
  public static final int CHANNEL_EVENT_VALUE = 17;
  /**
   * <code>SMART_CONVERSATION = 18;</code>
   */
  public static final int SMART_CONVERSATION_VALUE = 18;
  /**
   * <code>RECORD_NOTIFICATION = 19;</code>
   */
  public static final int RECORD_NOTIFICATION_VALUE = 19;
  /**
   * <code>MESSAGE_SUBMIT = 20;</code>
   */
  public static final int MESSAGE_SUBMIT_VALUE = 20;
  /**
   * <code>CONTACT_IDENTITIES_DUPLICATION = 21;</code>
   */
  public static final int CONTACT_IDENTITIES_DUPLICATION_VALUE = 21;


  /**
   * Returns the stored number for every constant except UNRECOGNIZED, so code that may hold
   * UNRECOGNIZED must test for it first or handle IllegalArgumentException.
   */
  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static WebhookTrigger valueOf(int value) {
    // Gives the same result as forNumber for every input, including null for unmapped numbers such
    // as 15.
    return forNumber(value);
  }

  /**
   * Maps a number to its constant, e.g. 16 gives CONTACT_UPDATE. Gaps and out-of-range numbers
   * fall to the default null, so callers must check the result before using it.
   */
  public static WebhookTrigger forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED_TRIGGER;
      case 1: return MESSAGE_DELIVERY;
      case 2: return EVENT_DELIVERY;
      case 3: return MESSAGE_INBOUND;
      case 4: return EVENT_INBOUND;
      case 5: return CONVERSATION_START;
      case 6: return CONVERSATION_STOP;
      case 7: return CONTACT_CREATE;
      case 8: return CONTACT_DELETE;
      case 9: return CONTACT_MERGE;
      case 10: return UNSUPPORTED;
      case 11: return OPT_IN;
      case 12: return OPT_OUT;
      case 13: return CAPABILITY;
      case 14: return CONVERSATION_DELETE;
      // The cases jump from 14 to 16: 15 has no constant, so forNumber(15) returns null.
      case 16: return CONTACT_UPDATE;
      case 17: return CHANNEL_EVENT;
      case 18: return SMART_CONVERSATION;
      case 19: return RECORD_NOTIFICATION;
      case 20: return MESSAGE_SUBMIT;
      case 21: return CONTACT_IDENTITIES_DUPLICATION;
      default: return null;
    }
  }

  /**
   * Hands out one shared map whose findValueByNumber delegates to forNumber, so it yields the same
   * null results for unlisted numbers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<WebhookTrigger>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      WebhookTrigger> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<WebhookTrigger>() {
          @java.lang.Override
          public WebhookTrigger findValueByNumber(int number) {
            return WebhookTrigger.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return WebhookTriggerVerifier.INSTANCE;
  }

  public static final class WebhookTriggerVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          /**
           * One shared verifier; the private constructor below means no other instance can be made
           * outside WebhookTrigger.
           */
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new WebhookTriggerVerifier();
          private WebhookTriggerVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // True for exactly the 21 numbers forNumber maps, 0 to 14 and 16 to 21. False for 15,
            // -1 and anything beyond 21.
            return WebhookTrigger.forNumber(number) != null;
          }
        };

  /**
   * Set once by the constructor and never changed afterwards; getNumber returns it.
   */
  private final int value;

  private WebhookTrigger(int value) {
    this.value = value;
  }
}
