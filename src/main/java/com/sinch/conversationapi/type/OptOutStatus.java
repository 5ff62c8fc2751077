package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The status of a certain opt out request
 * </pre>
 */
public enum OptOutStatus
        implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified opt-out status.
     * </pre>
     *
     * <code>OPT_OUT_STATUS_UNSPECIFIED = 0;</code>
     */
    OPT_OUT_STATUS_UNSPECIFIED(0),
    /**
     * <pre>
     * The opt-out was successful.
     * </pre>
     *
     * <code>OPT_OUT_SUCCEEDED = 1;</code>
     */
    OPT_OUT_SUCCEEDED(1),
    /**
     * <pre>
     * The opt-out failed.
     * </pre>
     *
     * <code>OPT_OUT_FAILED = 2;</code>
     */
    OPT_OUT_FAILED(2),
    /**
     * -1 is never read from the wire, and forNumber never returns this constant. Message getters
     * return it for stored numbers with no constant.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * Unspecified opt-out status.
     * </pre>
     *
     * <code>OPT_OUT_STATUS_UNSPECIFIED = 0;</code>
     */
    public static final int OPT_OUT_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * The opt-out was successful.
     * </pre>
     *
     * <code>OPT_OUT_SUCCEEDED = 1;</code>
     */
    public static final int OPT_OUT_SUCCEEDED_VALUE = 1;
    /**
     * <pre>
     * The opt-out failed.
     * </pre>
     *
     * <code>OPT_OUT_FAILED = 2;</code>
     */
    public static final int OPT_OUT_FAILED_VALUE = 2;


    @Override
    public final int getNumber() {
        // Setting a status of UNRECOGNIZED throws here, because setStatus calls getNumber; use
        // setStatusValue to keep an unknown number.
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
    public static OptOutStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OptOutStatus forNumber(int value) {
        switch (value) {
            case 0: return OPT_OUT_STATUS_UNSPECIFIED;
            case 1: return OPT_OUT_SUCCEEDED;
            case 2: return OPT_OUT_FAILED;
            // Unknown numbers give null, for example forNumber(3). Callers must handle the null,
            // as OptOutNotification.getStatus does by mapping it to UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<OptOutStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            OptOutStatus> internalValueMap =
            new Internal.EnumLiteMap<OptOutStatus>() {
                @Override
                public OptOutStatus findValueByNumber(int number) {
                    return OptOutStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return OptOutStatusVerifier.INSTANCE;
    }

    public static final class OptOutStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OptOutStatusVerifier();

        private OptOutStatusVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // True only for 0, 1 and 2.
            return OptOutStatus.forNumber(number) != null;
        }
    };

    private final int value;

    private OptOutStatus(int value) {
        this.value = value;
    }

}
