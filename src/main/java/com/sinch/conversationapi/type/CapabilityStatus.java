/*
 * Maps the wire numbers 0 to 3 of a protobuf enum to constants and back, with UNRECOGNIZED
 * standing for any other number. forNumber is the single lookup: the deprecated valueOf, the value
 * map and the verifier all call it, so a new constant also needs a case in its switch.
 * CapabilityNotification.getCapabilityStatus turns a null from forNumber into UNRECOGNIZED.
 */
package com.sinch.conversationapi.type;

public enum CapabilityStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CAPABILITY_UNKNOWN = 0;</code>
     */
    CAPABILITY_UNKNOWN(0),
    /**
     * <code>CAPABILITY_FULL = 1;</code>
     */
    CAPABILITY_FULL(1),
    /**
     * <code>CAPABILITY_PARTIAL = 2;</code>
     */
    CAPABILITY_PARTIAL(2),
    /**
     * <code>NO_CAPABILITY = 3;</code>
     */
    NO_CAPABILITY(3),
    /**
     * Sentinel whose -1 is only a placeholder: forNumber(-1) returns null rather than this
     * constant, and getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CAPABILITY_UNKNOWN = 0;</code>
     */
    public static final int CAPABILITY_UNKNOWN_VALUE = 0;
    /**
     * <code>CAPABILITY_FULL = 1;</code>
     */
    public static final int CAPABILITY_FULL_VALUE = 1;
    /**
     * <code>CAPABILITY_PARTIAL = 2;</code>
     */
    public static final int CAPABILITY_PARTIAL_VALUE = 2;
    /**
     * <code>NO_CAPABILITY = 3;</code>
     */
    public static final int NO_CAPABILITY_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number to report, so asking for one throws instead of returning
        // the -1.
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
    public static CapabilityStatus valueOf(int value) {
        return forNumber(value);
    }

    public static CapabilityStatus forNumber(int value) {
        switch (value) {
            case 0:
                return CAPABILITY_UNKNOWN;
            case 1:
                return CAPABILITY_FULL;
            case 2:
                return CAPABILITY_PARTIAL;
            case 3:
                return NO_CAPABILITY;
            // Any number outside 0..3, including -1, yields null; for example forNumber(7) returns
            // null.
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CapabilityStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            CapabilityStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CapabilityStatus>() {
                @java.lang.Override
                public CapabilityStatus findValueByNumber(int number) {
                    return CapabilityStatus.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CapabilityStatusVerifier.INSTANCE;
    }

    public static final class CapabilityStatusVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new CapabilityStatusVerifier();

        private CapabilityStatusVerifier() {
        }

        /**
         * A number is in range exactly when forNumber finds a constant for it, so 3 passes and 4
         * fails.
         */
        @java.lang.Override
        public boolean isInRange(int number) {
            return CapabilityStatus.forNumber(number) != null;
        }
    }

    /**
     * Wire number passed to the constructor and read back by getNumber.
     */
    private final int value;

    private CapabilityStatus(int value) {
        this.value = value;
    }
}
