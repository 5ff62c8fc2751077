/*
 * Maps the wire numbers of a protobuf-lite enum to constants and back, with one real constant (0)
 * plus UNRECOGNIZED for numbers this code does not know. forNumber is the single lookup, and the
 * value map and the verifier both delegate to it, so the accepted numbers are decided in one
 * switch.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum ConversationMergeStrategy
    implements Internal.EnumLite {
  MERGE(0),
  UNRECOGNIZED(-1),
  ;

  public static final int MERGE_VALUE = 0;


  public final int getNumber() {
    // UNRECOGNIZED holds -1 in its field but has no number to write, so asking for its number
    // throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ConversationMergeStrategy valueOf(int value) {
    return forNumber(value);
  }

  public static ConversationMergeStrategy forNumber(int value) {
    switch (value) {
      case 0: return MERGE;
      // Any number but 0, including -1, yields null, not UNRECOGNIZED, so callers must handle
      // null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ConversationMergeStrategy>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ConversationMergeStrategy> internalValueMap =
        new Internal.EnumLiteMap<ConversationMergeStrategy>() {
          public ConversationMergeStrategy findValueByNumber(int number) {
            return ConversationMergeStrategy.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ConversationMergeStrategyVerifier.INSTANCE;
  }

  public static final class ConversationMergeStrategyVerifier implements 
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE =
          new ConversationMergeStrategyVerifier();
      private ConversationMergeStrategyVerifier() {}
      public boolean isInRange(int number) {
        return ConversationMergeStrategy.forNumber(number) != null;
      }
    };

  private final int value;

  private ConversationMergeStrategy(int value) {
    this.value = value;
  }
}
