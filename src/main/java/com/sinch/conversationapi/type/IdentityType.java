package com.sinch.conversationapi.type;

public enum IdentityType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_IDENTITY_TYPE = 0;</code>
     */
    UNKNOWN_IDENTITY_TYPE(0),
    /**
     * <code>CHANNEL_SPECIFIC_ID = 1;</code>
     */
    CHANNEL_SPECIFIC_ID(1),
    /**
     * <code>MSISDN = 2;</code>
     */
    MSISDN(2),
    /**
     * <code>EMAIL = 3;</code>
     */
    EMAIL(3),
    /**
     * Placeholder with no valid wire number: getNumber throws for it, and forNumber never returns
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_IDENTITY_TYPE = 0;</code>
     */
    public static final int UNKNOWN_IDENTITY_TYPE_VALUE = 0;
    /**
     * <code>CHANNEL_SPECIFIC_ID = 1;</code>
     */
    public static final int CHANNEL_SPECIFIC_ID_VALUE = 1;
    /**
     * <code>MSISDN = 2;</code>
     */
    public static final int MSISDN_VALUE = 2;
    /**
     * <code>EMAIL = 3;</code>
     */
    public static final int EMAIL_VALUE = 3;


    @Override
    public final int getNumber() {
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
    public static IdentityType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static IdentityType forNumber(int value) {
        // A new constant needs a case here too, or it reads as unknown everywhere.
        switch (value) {
            case 0: return UNKNOWN_IDENTITY_TYPE;
            case 1: return CHANNEL_SPECIFIC_ID;
            case 2: return MSISDN;
            case 3: return EMAIL;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must
            // check.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<IdentityType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets the protobuf-lite runtime look up constants by wire number.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            IdentityType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<IdentityType>() {
                public IdentityType findValueByNumber(int number) {
                    return IdentityType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return IdentityTypeVerifier.INSTANCE;
    }

    public static final class IdentityTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new IdentityTypeVerifier();

        private IdentityTypeVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // Numbers 0 to 3 are in range; anything else, including -1, is not.
            return IdentityType.forNumber(number) != null;
        }
    };

    private final int value;

    private IdentityType(int value) {
        this.value = value;
    }
}
