/*
 * Maps the message processing strategies to their wire numbers and back. Each number lookup in the
 * type goes through the single forNumber switch: the deprecated valueOf, the value map and the
 * verifier all call it. Adding a constant therefore also means adding its case there.
 */
package com.sinch.conversationapi.type;

/**
 * <pre>
 * The message processing strategy.
 * </pre>
 */
public enum ProcessingStrategy
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>DISPATCH_ONLY = 1;</code>
     */
    DISPATCH_ONLY(1),
    /**
     * This constant has no wire number; -1 falls outside forNumber's cases, so a lookup never
     * yields it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>DISPATCH_ONLY = 1;</code>
     */
    public static final int DISPATCH_ONLY_VALUE = 1;


    public final int getNumber() {
        // This check keeps UNRECOGNIZED's -1 from being reported as a valid wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ProcessingStrategy valueOf(int value) {
        return forNumber(value);
    }

    public static ProcessingStrategy forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return DISPATCH_ONLY;
            // An unknown number, for example 5, returns null rather than UNRECOGNIZED, so callers
            // must handle null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProcessingStrategy>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Exposes forNumber through the library's map interface, including its null result for unknown
     * numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ProcessingStrategy> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProcessingStrategy>() {
                @Override
                public ProcessingStrategy findValueByNumber(int number) {
                    return ProcessingStrategy.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ProcessingStrategyVerifier.INSTANCE;
    }

    public static final class ProcessingStrategyVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ProcessingStrategyVerifier();

        private ProcessingStrategyVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 and 1; any other number, such as -1, is out of range.
            return ProcessingStrategy.forNumber(number) != null;
        }
    };

    /**
     * Holds the wire number from the constructor, and getNumber returns it.
     */
    private final int value;

    private ProcessingStrategy(int value) {
        this.value = value;
    }

}
