package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Type of a channel event.
 * </pre>
 */
public enum ChannelEventType
    implements Internal.EnumLite {
  /**
   * <pre>
   *  Default value.
   * </pre>
   *
   * <code>TYPE_UNSPECIFIED = 0;</code>
   */
  TYPE_UNSPECIFIED(0),
  /**
   * <pre>
   *  WhatsApp only: the quality rating changed.
   * </pre>
   *
   * <code>WHATS_APP_QUALITY_RATING_CHANGED = 1;</code>
   */
  WHATS_APP_QUALITY_RATING_CHANGED(1),
  /**
   * <pre>
   *  WhatsApp only: the daily limit changed.
   * </pre>
   *
   * <code>WHATS_APP_DAILY_LIMIT_CHANGED = 2;</code>
   */
  WHATS_APP_DAILY_LIMIT_CHANGED(2),
  /**
   * <pre>
   *  WhatsApp only: a product was not delivered.
   * </pre>
   *
   * <code>WHATS_APP_PRODUCT_NOT_DELIVERED_WARNING = 3;</code>
   */
  WHATS_APP_PRODUCT_NOT_DELIVERED_WARNING(3),
  /**
   * <pre>
   *  WhatsApp only: the status of a template was updated.
   * </pre>
   *
   * <code>WHATS_APP_TEMPLATE_STATUS_UPDATED = 4;</code>
   */
  WHATS_APP_TEMPLATE_STATUS_UPDATED(4),
  /**
   * Stands for any wire number without an entry here; its -1 is never a valid wire value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WHATS_APP_QUALITY_RATING_CHANGED = 1;</code>
   */
  public static final int WHATS_APP_QUALITY_RATING_CHANGED_VALUE = 1;
  /**
   * <code>WHATS_APP_DAILY_LIMIT_CHANGED = 2;</code>
   */
  public static final int WHATS_APP_DAILY_LIMIT_CHANGED_VALUE = 2;
  /**
   * <code>WHATS_APP_PRODUCT_NOT_DELIVERED_WARNING = 3;</code>
   */
  public static final int WHATS_APP_PRODUCT_NOT_DELIVERED_WARNING_VALUE = 3;
  /**
   * <code>WHATS_APP_TEMPLATE_STATUS_UPDATED = 4;</code>
   */
  public static final int WHATS_APP_TEMPLATE_STATUS_UPDATED_VALUE = 4;


  public final int getNumber() {
    // Throws for UNRECOGNIZED rather than return -1, since -1 is not a number this enum defines.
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
  public static ChannelEventType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ChannelEventType forNumber(int value) {
    // Returns null, never UNRECOGNIZED, for numbers without an entry, e.g. 5 or -1; callers decide
    // how to treat null.
    switch (value) {
      case 0: return TYPE_UNSPECIFIED;
      case 1: return WHATS_APP_QUALITY_RATING_CHANGED;
      case 2: return WHATS_APP_DAILY_LIMIT_CHANGED;
      case 3: return WHATS_APP_PRODUCT_NOT_DELIVERED_WARNING;
      case 4: return WHATS_APP_TEMPLATE_STATUS_UPDATED;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelEventType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so lookups of unknown numbers also yield null.
   */
  private static final Internal.EnumLiteMap<
      ChannelEventType> internalValueMap =
        new Internal.EnumLiteMap<ChannelEventType>() {
          public ChannelEventType findValueByNumber(int number) {
            return ChannelEventType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ChannelEventTypeVerifier.INSTANCE;
  }

  public static final class ChannelEventTypeVerifier implements 
           Internal.EnumVerifier {
    static final Internal.EnumVerifier           INSTANCE = new ChannelEventTypeVerifier();

    private ChannelEventTypeVerifier() {}

    /**
     * True exactly for 0 through 4, the numbers forNumber maps to an entry.
     */
    public boolean isInRange(int number) {
      return ChannelEventType.forNumber(number) != null;
    }
  };

  private final int value;
  /**
   * Holds the wire number; for UNRECOGNIZED it is -1, which getNumber refuses to return.
   */
  private ChannelEventType(int value) {
    this.value = value;
  }
}
