/*
 * Maps the wire numbers of a protobuf-lite enum to constants and back: 0 is NONE, 1 is FULL, and
 * UNRECOGNIZED covers any number this code does not know. forNumber is the only lookup table, and
 * the deprecated valueOf, the runtime value map and the verifier all call it, so a new constant
 * needs a case there as well as its own entry.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum ConversationMetadataReportView
    implements Internal.EnumLite {
  NONE(0),
  FULL(1),
  UNRECOGNIZED(-1),
  ;

  public static final int NONE_VALUE = 0;
  public static final int FULL_VALUE = 1;


  public final int getNumber() {
    // UNRECOGNIZED has no number to write, so this throws instead of returning its -1.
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
  public static ConversationMetadataReportView valueOf(int value) {
    return forNumber(value);
  }

  public static ConversationMetadataReportView forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return FULL;
      // Numbers other than 0 and 1, such as 2 or -1, return null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ConversationMetadataReportView>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ConversationMetadataReportView> internalValueMap =
        new Internal.EnumLiteMap<ConversationMetadataReportView>() {
          public ConversationMetadataReportView findValueByNumber(int number) {
            return ConversationMetadataReportView.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ConversationMetadataReportViewVerifier.INSTANCE;
  }

  public static final class ConversationMetadataReportViewVerifier implements 
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE =
          new ConversationMetadataReportViewVerifier();
      private ConversationMetadataReportViewVerifier() {}
      /**
       * True for 0 and 1 only, because the result comes from forNumber.
       */
      public boolean isInRange(int number) {
        return ConversationMetadataReportView.forNumber(number) != null;
      }
    };

  private final int value;

  private ConversationMetadataReportView(int value) {
    this.value = value;
  }
}
