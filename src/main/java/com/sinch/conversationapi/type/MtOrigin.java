package com.sinch.conversationapi.type;

/**
 * <code>enum MtOrigin</code>
 */
public enum MtOrigin
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DIRECT_MESSAGE = 0;</code>
   */
  DIRECT_MESSAGE(0),
  /**
   * <code>DIRECT_BATCH = 1;</code>
   */
  DIRECT_BATCH(1),
  /**
   * <code>SCHEDULED_BATCH = 2;</code>
   */
  SCHEDULED_BATCH(2),
  /**
   * Covers wire numbers outside 0 to 2, such as values added by a newer peer. The -1 is never
   * matched by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DIRECT_MESSAGE = 0;</code>
   */
  public static final int DIRECT_MESSAGE_VALUE = 0;
  /**
   * <code>DIRECT_BATCH = 1;</code>
   */
  public static final int DIRECT_BATCH_VALUE = 1;
  /**
   * <code>SCHEDULED_BATCH = 2;</code>
   */
  public static final int SCHEDULED_BATCH_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throws rather than return -1, so an unknown origin cannot be written back out as a number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MtOrigin valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MtOrigin forNumber(int value) {
    switch (value) {
      case 0: return DIRECT_MESSAGE;
      case 1: return DIRECT_BATCH;
      case 2: return SCHEDULED_BATCH;
      // For example, forNumber(3) and forNumber(-1) both return null; the caller decides whether
      // that means UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MtOrigin>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MtOrigin> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MtOrigin>() {
          @java.lang.Override
          public MtOrigin findValueByNumber(int number) {
            return MtOrigin.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    // Returns a single shared stateless verifier that defers to forNumber.
    return MtOriginVerifier.INSTANCE;
  }

  public static final class MtOriginVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MtOriginVerifier();
          private MtOriginVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0, 1 and 2. A new constant is accepted here only once forNumber has a
            // case for it.
            return MtOrigin.forNumber(number) != null;
          }
        };

  private final int value;

  private MtOrigin(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.sinch.conversationapi.type.MtOrigin)
}
