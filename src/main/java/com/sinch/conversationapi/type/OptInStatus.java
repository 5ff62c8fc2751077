package com.sinch.conversationapi.type;

/**
 * <pre>
 * Represents the outcome of an OPT_IN operation.
 * </pre>
 *
 * Protobuf enum {@code com.sinch.conversationapi.type.OptInStatus}
 */
public enum OptInStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Default value.
   * </pre>
   *
   * <code>OPT_IN_STATUS_UNSPECIFIED = 0;</code>
   */
  OPT_IN_STATUS_UNSPECIFIED(0),
  /**
   * 
   * <pre>
   * The OPT_IN was successful.
   * </pre>
   *
   * <code>OPT_IN_SUCCEEDED = 1;</code>
   */
  OPT_IN_SUCCEEDED(1),
  /**
   * 
   * <pre>
   * The OPT_IN failed. See error_details for more information.
   * </pre>
   *
   * <code>OPT_IN_FAILED = 2;</code>
   */
  OPT_IN_FAILED(2),
  /**
   * Stands for any wire number other than 0, 1 or 2. The -1 is never its real number; getNumber
   * throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Default value.
   * </pre>
   *
   * <code>OPT_IN_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int OPT_IN_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * 
   * <pre>
   * The OPT_IN was successful.
   * </pre>
   *
   * <code>OPT_IN_SUCCEEDED = 1;</code>
   */
  public static final int OPT_IN_SUCCEEDED_VALUE = 1;
  /**
   * 
   * <pre>
   * The OPT_IN failed. See error_details for more information.
   * </pre>
   *
   * <code>OPT_IN_FAILED = 2;</code>
   */
  public static final int OPT_IN_FAILED_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // As a result, passing UNRECOGNIZED to OptInNotification.setStatus throws. Use setStatusValue
    // to store a raw number instead.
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
  public static OptInStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for unknown numbers such as 3 or -1, not UNRECOGNIZED. getStatus maps that null
   * to UNRECOGNIZED.
   */
  public static OptInStatus forNumber(int value) {
    switch (value) {
      case 0: return OPT_IN_STATUS_UNSPECIFIED;
      case 1: return OPT_IN_SUCCEEDED;
      case 2: return OPT_IN_FAILED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<OptInStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      OptInStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<OptInStatus>() {
          @java.lang.Override
          public OptInStatus findValueByNumber(int number) {
            return OptInStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return OptInStatusVerifier.INSTANCE;
  }

  public static final class OptInStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new OptInStatusVerifier();
          private OptInStatusVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2. -1 is out of range even though UNRECOGNIZED is declared
            // with it.
            return OptInStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private OptInStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.sinch.conversationapi.type.OptInStatus)
}
