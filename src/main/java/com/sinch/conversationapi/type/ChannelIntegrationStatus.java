/*
 * Maps the wire numbers 0 to 2 of a protobuf enum to constants and back, and getStatus in
 * ChannelIntegrationState reads its raw int through forNumber. forNumber is the single lookup that
 * valueOf, the value map and the verifier all delegate to, so a new constant also needs a new case
 * there. Numbers it does not know give null, which the verifier reports as out of range.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum ChannelIntegrationStatus implements Internal.EnumLite {
    PENDING(0),
    ACTIVE(1),
    FAILING(2),
    /**
     * UNRECOGNIZED holds -1 only so it can be constructed; getNumber throws for it instead of
     * returning that -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int PENDING_VALUE = 0;
    public static final int ACTIVE_VALUE = 1;
    public static final int FAILING_VALUE = 2;
    /**
     * Handed to the protobuf runtime by internalGetValueMap; it forwards to forNumber, so both
     * lookups always agree.
     */
    private static final Internal.EnumLiteMap<
            ChannelIntegrationStatus> internalValueMap =
            new Internal.EnumLiteMap<ChannelIntegrationStatus>() {
                @Override
                public ChannelIntegrationStatus findValueByNumber(int number) {
                    return ChannelIntegrationStatus.forNumber(number);
                }
            };
    private final int value;

    ChannelIntegrationStatus(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChannelIntegrationStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static ChannelIntegrationStatus forNumber(int value) {
        // Example: forNumber(1) gives ACTIVE, while forNumber(3) or forNumber(-1) gives null, so
        // callers must handle null themselves.
        switch (value) {
            case 0:
                return PENDING;
            case 1:
                return ACTIVE;
            case 2:
                return FAILING;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChannelIntegrationStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ChannelIntegrationStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Throws rather than exposing -1, so an unknown value can never be written back as if it
        // were a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class ChannelIntegrationStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new ChannelIntegrationStatusVerifier();

        private ChannelIntegrationStatusVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Example: isInRange(2) is true, but isInRange(-1) is false even though UNRECOGNIZED
            // carries -1.
            return ChannelIntegrationStatus.forNumber(number) != null;
        }
    }
}
