package com.sinch.conversationapi.type;

/**
 * <code>enum MessagesSource</code>
 */
public enum MessagesSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CONVERSATION_SOURCE = 0;</code>
   */
  CONVERSATION_SOURCE(0),
  /**
   * <code>DISPATCH_SOURCE = 1;</code>
   */
  DISPATCH_SOURCE(1),
  /**
   * Stands for any wire number with no entry here. The -1 is only a placeholder and is never
   * matched by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CONVERSATION_SOURCE = 0;</code>
   */
  public static final int CONVERSATION_SOURCE_VALUE = 0;
  /**
   * <code>DISPATCH_SOURCE = 1;</code>
   */
  public static final int DISPATCH_SOURCE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for one throws instead of returning -1.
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
  public static MessagesSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MessagesSource forNumber(int value) {
    switch (value) {
      case 0: return CONVERSATION_SOURCE;
      case 1: return DISPATCH_SOURCE;
      // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must check
      // for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessagesSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessagesSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessagesSource>() {
          @java.lang.Override
          public MessagesSource findValueByNumber(int number) {
            return MessagesSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    // Shares one stateless instance; range checks go through forNumber.
    return MessagesSourceVerifier.INSTANCE;
  }

  public static final class MessagesSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessagesSourceVerifier();
          private MessagesSourceVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly 0 and 1. Keep this in step with forNumber when adding entries.
            return MessagesSource.forNumber(number) != null;
          }
        };

  private final int value;

  private MessagesSource(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.sinch.conversationapi.type.MessagesSource)
}
