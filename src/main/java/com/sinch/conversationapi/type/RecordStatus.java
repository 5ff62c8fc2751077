package com.sinch.conversationapi.type;

public enum RecordStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RECORD_STATUS_UNSPECIFIED = 0;</code>
     */
    RECORD_STATUS_UNSPECIFIED(0),
    /**
     * <code>EVENT_RECORD_STORED = 1;</code>
     */
    EVENT_RECORD_STORED(1),
    /**
     * Stands for any wire number without a constant here; -1 is never returned by getNumber, which
     * throws for this constant instead.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RECORD_STATUS_UNSPECIFIED = 0;</code>
     */
    public static final int RECORD_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * <code>EVENT_RECORD_STORED = 1;</code>
     */
    public static final int EVENT_RECORD_STORED_VALUE = 1;


    @Override
    public final int getNumber() {
        // Throwing keeps UNRECOGNIZED from being written out as -1; callers keep the raw number
        // through the int getter.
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
    public static RecordStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RecordStatus forNumber(int value) {
        // Only 0 and 1 map to constants; any other number gives null, which getRecordStatus turns
        // into UNRECOGNIZED.
        switch (value) {
            case 0: return RECORD_STATUS_UNSPECIFIED;
            case 1: return EVENT_RECORD_STORED;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RecordStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RecordStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RecordStatus>() {
                @Override
                public RecordStatus findValueByNumber(int number) {
                    return RecordStatus.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return RecordStatusVerifier.INSTANCE;
    }

    public static final class RecordStatusVerifier implements
            com.google.protobuf.Internal.EnumVerifier{
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new RecordStatusVerifier();

        private RecordStatusVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // A number counts as valid only if forNumber knows it, so -1 and unlisted numbers
            // fail.
            return RecordStatus.forNumber(number) != null;
        }
    };

    private final int value;

    private RecordStatus(int value) {
        this.value = value;
    }
}
