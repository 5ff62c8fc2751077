/*
 * Maps the wire numbers 0 to 3 to UNSPECIFIED_HEIGHT, SHORT, MEDIUM and TALL, and back. forNumber
 * does every lookup, and valueOf, the value map and the verifier all call it, so its switch alone
 * decides which numbers are valid. UNRECOGNIZED marks an unknown number and cannot be turned back
 * into one.
 */
package com.sinch.conversationapi.type;

public enum CardHeight
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_HEIGHT = 0;</code>
     */
    UNSPECIFIED_HEIGHT(0),
    /**
     * <code>SHORT = 1;</code>
     */
    SHORT(1),
    /**
     * <code>MEDIUM = 2;</code>
     */
    MEDIUM(2),
    /**
     * <code>TALL = 3;</code>
     */
    TALL(3),
    /**
     * Carries -1 only to satisfy the constructor; no lookup returns it, and getNumber throws for
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSPECIFIED_HEIGHT = 0;</code>
     */
    public static final int UNSPECIFIED_HEIGHT_VALUE = 0;
    /**
     * <code>SHORT = 1;</code>
     */
    public static final int SHORT_VALUE = 1;
    /**
     * <code>MEDIUM = 2;</code>
     */
    public static final int MEDIUM_VALUE = 2;
    /**
     * <code>TALL = 3;</code>
     */
    public static final int TALL_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // This guard keeps the placeholder -1 from being returned as if it were a real height.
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
    public static CardHeight valueOf(int value) {
        return forNumber(value);
    }

    public static CardHeight forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED_HEIGHT;
            case 1:
                return SHORT;
            case 2:
                return MEDIUM;
            case 3:
                return TALL;
            // Unknown numbers give null, so callers must handle that case; for example,
            // forNumber(5) and forNumber(-1) both return null.
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CardHeight>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            CardHeight> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CardHeight>() {
                @java.lang.Override
                public CardHeight findValueByNumber(int number) {
                    // Gives the same answer as forNumber, including null for numbers the switch
                    // does not know.
                    return CardHeight.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CardHeightVerifier.INSTANCE;
    }

    public static final class CardHeightVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new CardHeightVerifier();

        private CardHeightVerifier() {
        }

        /**
         * Accepts 0 through 3 only, because it just checks whether forNumber returns null.
         */
        @java.lang.Override
        public boolean isInRange(int number) {
            return CardHeight.forNumber(number) != null;
        }
    }

    private final int value;

    private CardHeight(int value) {
        this.value = value;
    }
}
