/*
 * Defines the two message processing priorities as protobuf lite enum constants, each carrying its
 * wire number, plus an UNRECOGNIZED constant for numbers it does not know. forNumber is the single
 * number-to-constant lookup: the deprecated valueOf, the value map and the verifier all delegate
 * to it, so editing its switch changes every lookup at once.
 */
package com.sinch.conversationapi.type;

/**
 * Priority at which the message is to be processed
 */
public enum MessageQueue
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Standard priority processing
   */
  NORMAL_PRIORITY(0),
  /**
   * Highest priority
   */
  HIGH_PRIORITY(1),
  /**
   * Stands for numbers that forNumber does not map, and its -1 is never returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Standard priority processing
   */
  public static final int NORMAL_PRIORITY_VALUE = 0;
  /**
   * Highest priority
   */
  public static final int HIGH_PRIORITY_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so an unknown value can't be written back out as a number.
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
  public static MessageQueue valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0 or 1, including -1, gives null; for example forNumber(2) returns null,
   * not UNRECOGNIZED.
   */
  public static MessageQueue forNumber(int value) {
    switch (value) {
      case 0: return NORMAL_PRIORITY;
      case 1: return HIGH_PRIORITY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessageQueue>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageQueue> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageQueue>() {
          @java.lang.Override
          public MessageQueue findValueByNumber(int number) {
            return MessageQueue.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MessageQueueVerifier.INSTANCE;
  }

  public static final class MessageQueueVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageQueueVerifier();
          private MessageQueueVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 and 1, since -1 and every other number map to null.
            return MessageQueue.forNumber(number) != null;
          }
        }

  private final int value;

  private MessageQueue(int value) {
    this.value = value;
  }
}
