/*
 * Maps reason sub-codes to and from their protobuf wire numbers, following the same pattern as the
 * reason codes. The constructor stores each constant's number, and getNumber reads it back.
 * forNumber is the one switch from an int to a constant. The deprecated valueOf(int),
 * internalValueMap and ReasonSubCodeVerifier all delegate to it.
 */
package com.sinch.conversationapi.type;

public enum ReasonSubCode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED_SUB_CODE = 0;</code>
   */
  UNSPECIFIED_SUB_CODE(0),
  /**
   * <code>ATTACHMENT_REJECTED = 1;</code>
   */
  ATTACHMENT_REJECTED(1),
  /**
   * <code>MEDIA_TYPE_UNDETERMINED = 2;</code>
   */
  MEDIA_TYPE_UNDETERMINED(2),
  /**
   * <code>INACTIVE_SENDER = 3;</code>
   */
  INACTIVE_SENDER(3),
  /**
   * UNRECOGNIZED carries the placeholder -1, which getNumber refuses to return and forNumber never
   * produces.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED_SUB_CODE = 0;</code>
   */
  public static final int UNSPECIFIED_SUB_CODE_VALUE = 0;
  /**
   * <code>ATTACHMENT_REJECTED = 1;</code>
   */
  public static final int ATTACHMENT_REJECTED_VALUE = 1;
  /**
   * <code>MEDIA_TYPE_UNDETERMINED = 2;</code>
   */
  public static final int MEDIA_TYPE_UNDETERMINED_VALUE = 2;
  /**
   * <code>INACTIVE_SENDER = 3;</code>
   */
  public static final int INACTIVE_SENDER_VALUE = 3;

  @java.lang.Override
  public final int getNumber() {
    // Throws IllegalArgumentException for UNRECOGNIZED so that -1 never leaks out as a wire
    // number; INACTIVE_SENDER, for example, returns 3.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @java.lang.Deprecated public static ReasonSubCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only the numbers 0 to 3 are known. forNumber(2) gives MEDIA_TYPE_UNDETERMINED, while
   * forNumber(4) gives null, so callers must check the result.
   */
  public static ReasonSubCode forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED_SUB_CODE;
      case 1: return ATTACHMENT_REJECTED;
      case 2: return MEDIA_TYPE_UNDETERMINED;
      case 3: return INACTIVE_SENDER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ReasonSubCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ReasonSubCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ReasonSubCode>() {
          @java.lang.Override
          public ReasonSubCode findValueByNumber(int number) {
            return ReasonSubCode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReasonSubCodeVerifier.INSTANCE;
  }

  public static final class ReasonSubCodeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ReasonSubCodeVerifier();
          private ReasonSubCodeVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts only the numbers 0 to 3: 3 gives true and 4 gives false.
            return ReasonSubCode.forNumber(number) != null;
          }
        };

  private final int value;

  private ReasonSubCode(int value) {
    this.value = value;
  }
}
