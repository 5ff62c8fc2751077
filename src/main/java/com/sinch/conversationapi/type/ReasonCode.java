/*
 * Maps reason codes to and from their protobuf wire numbers, for use with the protobuf lite
 * runtime. The constructor stores each constant's number in value, and getNumber returns it.
 * forNumber is the single switch from an int back to a constant. valueOf(int), the
 * internalValueMap lookup and the verifier's range check all delegate to forNumber, so that switch
 * decides which numbers count as known. UNRECOGNIZED is the one constant whose number cannot be
 * read back.
 */
package com.sinch.conversationapi.type;

/**
 * Implementing EnumLite lets the protobuf lite runtime read each constant's wire number through
 * getNumber.
 */
public enum ReasonCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>INTERNAL_ERROR = 1;</code>
   */
  INTERNAL_ERROR(1),
  /**
   * <code>RATE_LIMITED = 2;</code>
   */
  RATE_LIMITED(2),
  /**
   * <code>RECIPIENT_INVALID_CHANNEL_IDENTITY = 3;</code>
   */
  RECIPIENT_INVALID_CHANNEL_IDENTITY(3),
  /**
   * <code>RECIPIENT_NOT_REACHABLE = 4;</code>
   */
  RECIPIENT_NOT_REACHABLE(4),
  /**
   * <code>RECIPIENT_NOT_OPTED_IN = 5;</code>
   */
  RECIPIENT_NOT_OPTED_IN(5),
  /**
   * <code>OUTSIDE_ALLOWED_SENDING_WINDOW = 6;</code>
   */
  OUTSIDE_ALLOWED_SENDING_WINDOW(6),
  /**
   * <code>CHANNEL_FAILURE = 7;</code>
   */
  CHANNEL_FAILURE(7),
  /**
   * <code>CHANNEL_BAD_CONFIGURATION = 8;</code>
   */
  CHANNEL_BAD_CONFIGURATION(8),
  /**
   * <code>CHANNEL_CONFIGURATION_MISSING = 9;</code>
   */
  CHANNEL_CONFIGURATION_MISSING(9),
  /**
   * <code>MEDIA_TYPE_UNSUPPORTED = 10;</code>
   */
  MEDIA_TYPE_UNSUPPORTED(10),
  /**
   * <code>MEDIA_TOO_LARGE = 11;</code>
   */
  MEDIA_TOO_LARGE(11),
  /**
   * <code>MEDIA_NOT_REACHABLE = 12;</code>
   */
  MEDIA_NOT_REACHABLE(12),
  /**
   * <code>NO_CHANNELS_LEFT = 13;</code>
   */
  NO_CHANNELS_LEFT(13),
  /**
   * <code>TEMPLATE_NOT_FOUND = 14;</code>
   */
  TEMPLATE_NOT_FOUND(14),
  /**
   * <code>TEMPLATE_INSUFFICIENT_PARAMETERS = 15;</code>
   */
  TEMPLATE_INSUFFICIENT_PARAMETERS(15),
  /**
   * <code>TEMPLATE_NON_EXISTING_LANGUAGE_OR_VERSION = 16;</code>
   */
  TEMPLATE_NON_EXISTING_LANGUAGE_OR_VERSION(16),
  /**
   * <code>DELIVERY_TIMED_OUT = 17;</code>
   */
  DELIVERY_TIMED_OUT(17),
  /**
   * <code>DELIVERY_REJECTED_DUE_TO_POLICY = 18;</code>
   */
  DELIVERY_REJECTED_DUE_TO_POLICY(18),
  /**
   * <code>CONTACT_NOT_FOUND = 19;</code>
   */
  CONTACT_NOT_FOUND(19),
  /**
   * <code>BAD_REQUEST = 20;</code>
   */
  BAD_REQUEST(20),
  /**
   * <code>UNKNOWN_APP = 21;</code>
   */
  UNKNOWN_APP(21),
  /**
   * <code>NO_CHANNEL_IDENTITY_FOR_CONTACT = 22;</code>
   */
  NO_CHANNEL_IDENTITY_FOR_CONTACT(22),
  /**
   * <code>CHANNEL_REJECT = 23;</code>
   */
  CHANNEL_REJECT(23),
  /**
   * <code>NO_PERMISSION = 24;</code>
   */
  NO_PERMISSION(24),
  /**
   * <code>NO_PROFILE_AVAILABLE = 25;</code>
   */
  NO_PROFILE_AVAILABLE(25),
  /**
   * <code>UNSUPPORTED_OPERATION = 26;</code>
   */
  UNSUPPORTED_OPERATION(26),
  /**
   * <code>INACTIVE_CREDENTIAL = 27;</code>
   */
  INACTIVE_CREDENTIAL(27),
  /**
   * <code>MESSAGE_EXPIRED = 28;</code>
   */
  MESSAGE_EXPIRED(28),
  /**
   * <code>MESSAGE_SPLIT_REQUIRED = 29;</code>
   */
  MESSAGE_SPLIT_REQUIRED(29),
  /**
   * UNRECOGNIZED holds -1 in value, but getNumber refuses to return it. forNumber has no case for
   * -1, so forNumber(-1) yields null rather than this constant.
   */
  UNRECOGNIZED(-1),
  /**
   * This lone semicolon closes the constant list so that the fields, methods and constructor below
   * can follow.
   */
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <code>INTERNAL_ERROR = 1;</code>
   */
  public static final int INTERNAL_ERROR_VALUE = 1;
  /**
   * <code>RATE_LIMITED = 2;</code>
   */
  public static final int RATE_LIMITED_VALUE = 2;
  /**
   * <code>RECIPIENT_INVALID_CHANNEL_IDENTITY = 3;</code>
   */
  public static final int RECIPIENT_INVALID_CHANNEL_IDENTITY_VALUE = 3;
  /**
   * <code>RECIPIENT_NOT_REACHABLE = 4;</code>
   */
  public static final int RECIPIENT_NOT_REACHABLE_VALUE = 4;
  /**
   * <code>RECIPIENT_NOT_OPTED_IN = 5;</code>
   */
  public static final int RECIPIENT_NOT_OPTED_IN_VALUE = 5;
  /**
   * <code>OUTSIDE_ALLOWED_SENDING_WINDOW = 6;</code>
   */
  public static final int OUTSIDE_ALLOWED_SENDING_WINDOW_VALUE = 6;
  /**
   * <code>CHANNEL_FAILURE = 7;</code>
   */
  public static final int CHANNEL_FAILURE_VALUE = 7;
  /**
   * <code>CHANNEL_BAD_CONFIGURATION = 8;</code>
   */
  public static final int CHANNEL_BAD_CONFIGURATION_VALUE = 8;
  /**
   * <code>CHANNEL_CONFIGURATION_MISSING = 9;</code>
   */
  public static final int CHANNEL_CONFIGURATION_MISSING_VALUE = 9;
  /**
   * <code>MEDIA_TYPE_UNSUPPORTED = 10;</code>
   */
  public static final int MEDIA_TYPE_UNSUPPORTED_VALUE = 10;
  /**
   * <code>MEDIA_TOO_LARGE = 11;</code>
   */
  public static final int MEDIA_TOO_LARGE_VALUE = 11;
  /**
   * <code>MEDIA_NOT_REACHABLE = 12;</code>
   */
  public static final int MEDIA_NOT_REACHABLE_VALUE = 12;
  /**
   * <code>NO_CHANNELS_LEFT = 13;</code>
   */
  public static final int NO_CHANNELS_LEFT_VALUE = 13;
  /**
   * <code>TEMPLATE_NOT_FOUND = 14;</code>
   */
  public static final int TEMPLATE_NOT_FOUND_VALUE = 14;
  /**
   * <code>TEMPLATE_INSUFFICIENT_PARAMETERS = 15;</code>
   */
  public static final int TEMPLATE_INSUFFICIENT_PARAMETERS_VALUE = 15;
  /**
   * <code>TEMPLATE_NON_EXISTING_LANGUAGE_OR_VERSION = 16;</code>
   */
  public static final int TEMPLATE_NON_EXISTING_LANGUAGE_OR_VERSION_VALUE = 16;
  /**
   * <code>DELIVERY_TIMED_OUT = 17;</code>
   */
  public static final int DELIVERY_TIMED_OUT_VALUE = 17;
  /**
   * <code>DELIVERY_REJECTED_DUE_TO_POLICY = 18;</code>
   */
  public static final int DELIVERY_REJECTED_DUE_TO_POLICY_VALUE = 18;
  /**
   * <code>CONTACT_NOT_FOUND = 19;</code>
   */
  public static final int CONTACT_NOT_FOUND_VALUE = 19;
  /**
   * <code>BAD_REQUEST = 20;</code>
   */
  public static final int BAD_REQUEST_VALUE = 20;
  /**
   * <code>UNKNOWN_APP = 21;</code>
   */
  public static final int UNKNOWN_APP_VALUE = 21;
  /**
   * <code>NO_CHANNEL_IDENTITY_FOR_CONTACT = 22;</code>
   */
  public static final int NO_CHANNEL_IDENTITY_FOR_CONTACT_VALUE = 22;
  /**
   * <code>CHANNEL_REJECT = 23;</code>
   */
  public static final int CHANNEL_REJECT_VALUE = 23;
  /**
   * <code>NO_PERMISSION = 24;</code>
   */
  public static final int NO_PERMISSION_VALUE = 24;
  /**
   * <code>NO_PROFILE_AVAILABLE = 25;</code>
   */
  public static final int NO_PROFILE_AVAILABLE_VALUE = 25;
  /**
   * <code>UNSUPPORTED_OPERATION = 26;</code>
   */
  public static final int UNSUPPORTED_OPERATION_VALUE = 26;
  /**
   * <code>INACTIVE_CREDENTIAL = 27;</code>
   */
  public static final int INACTIVE_CREDENTIAL_VALUE = 27;
  /**
   * <code>MESSAGE_EXPIRED = 28;</code>
   */
  public static final int MESSAGE_EXPIRED_VALUE = 28;
  /**
   * <code>MESSAGE_SPLIT_REQUIRED = 29;</code>
   */
  public static final int MESSAGE_SPLIT_REQUIRED_VALUE = 29;

  /**
   * Returns the number passed to the constructor, for example 2 for RATE_LIMITED and 29 for
   * MESSAGE_SPLIT_REQUIRED.
   */
  @java.lang.Override
  public final int getNumber() {
    // The guard keeps the placeholder -1 from ever being used as a wire number. Callers holding
    // UNRECOGNIZED get an IllegalArgumentException and must handle that case separately.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * This int overload sits beside the compiler-generated valueOf(String) and gives exactly the
   * same result as forNumber, including null for unknown numbers.
   */
  @java.lang.Deprecated public static ReasonCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Known numbers run from 0 to 29 with no gaps, and each maps to exactly one constant. For
   * example, forNumber(14) returns TEMPLATE_NOT_FOUND, while forNumber(30) and forNumber(-1)
   * return null. A constant added above without a matching case here would be treated as unknown
   * by forNumber, internalValueMap and the verifier alike.
   */
  public static ReasonCode forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return INTERNAL_ERROR;
      case 2: return RATE_LIMITED;
      case 3: return RECIPIENT_INVALID_CHANNEL_IDENTITY;
      case 4: return RECIPIENT_NOT_REACHABLE;
      case 5: return RECIPIENT_NOT_OPTED_IN;
      case 6: return OUTSIDE_ALLOWED_SENDING_WINDOW;
      case 7: return CHANNEL_FAILURE;
      case 8: return CHANNEL_BAD_CONFIGURATION;
      case 9: return CHANNEL_CONFIGURATION_MISSING;
      case 10: return MEDIA_TYPE_UNSUPPORTED;
      case 11: return MEDIA_TOO_LARGE;
      case 12: return MEDIA_NOT_REACHABLE;
      case 13: return NO_CHANNELS_LEFT;
      case 14: return TEMPLATE_NOT_FOUND;
      case 15: return TEMPLATE_INSUFFICIENT_PARAMETERS;
      case 16: return TEMPLATE_NON_EXISTING_LANGUAGE_OR_VERSION;
      case 17: return DELIVERY_TIMED_OUT;
      case 18: return DELIVERY_REJECTED_DUE_TO_POLICY;
      case 19: return CONTACT_NOT_FOUND;
      case 20: return BAD_REQUEST;
      case 21: return UNKNOWN_APP;
      case 22: return NO_CHANNEL_IDENTITY_FOR_CONTACT;
      case 23: return CHANNEL_REJECT;
      case 24: return NO_PERMISSION;
      case 25: return NO_PROFILE_AVAILABLE;
      case 26: return UNSUPPORTED_OPERATION;
      case 27: return INACTIVE_CREDENTIAL;
      case 28: return MESSAGE_EXPIRED;
      case 29: return MESSAGE_SPLIT_REQUIRED;
      // Null, not UNRECOGNIZED, is the signal for an unknown number, so every caller of forNumber
      // must check for null.
      default: return null;
    }
  }

  /**
   * Hands out the single shared map instance; nothing is allocated per call.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<ReasonCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once during class initialisation and holding no state of its own, this map answers each
   * lookup by delegating to forNumber. An unknown number therefore also yields null here.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ReasonCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ReasonCode>() {
          @java.lang.Override
          public ReasonCode findValueByNumber(int number) {
            return ReasonCode.forNumber(number);
          }
        };

  /**
   * Returns the shared ReasonCodeVerifier singleton, whose range check is consistent with
   * forNumber.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReasonCodeVerifier.INSTANCE;
  }

  /**
   * The private constructor and the static INSTANCE field make this verifier a singleton.
   */
  public static final class ReasonCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ReasonCodeVerifier();
          private ReasonCodeVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber knows: 17 gives true, while 30 or -1 give
            // false.
            return ReasonCode.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number fixed at construction; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ReasonCode(int value) {
    this.value = value;
  }
}
