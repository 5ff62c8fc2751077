/*
 * Maps the conversation processing modes to their wire numbers and back. Every number-to-constant
 * lookup goes through forNumber: valueOf, the value map and the verifier all call it. A new
 * constant therefore needs its own case there before any of them will accept its number.
 */
package com.sinch.conversationapi.type;

/**
 * <pre>
 * The conversation processing mode.
 * </pre>
 */
public enum ProcessingMode
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CONVERSATION = 0;</code>
     */
    CONVERSATION(0),
    /**
     * <code>DISPATCH = 1;</code>
     */
    DISPATCH(1),
    /**
     * This constant has no wire number of its own. Its -1 matches no case in forNumber, so no
     * lookup ever returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CONVERSATION = 0;</code>
     */
    public static final int CONVERSATION_VALUE = 0;
    /**
     * <code>DISPATCH = 1;</code>
     */
    public static final int DISPATCH_VALUE = 1;


    public final int getNumber() {
        // This check stops UNRECOGNIZED from handing out its -1 as if it were a real wire number.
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
    public static ProcessingMode valueOf(int value) {
        return forNumber(value);
    }

    public static ProcessingMode forNumber(int value) {
        switch (value) {
            case 0: return CONVERSATION;
            case 1: return DISPATCH;
            // Any number other than 0 or 1, for example 7 or -1, yields null rather than
            // UNRECOGNIZED, so callers must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProcessingMode>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Wraps forNumber in the library's map interface. It shares forNumber's null result for
     * unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ProcessingMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProcessingMode>() {
                @Override
                public ProcessingMode findValueByNumber(int number) {
                    return ProcessingMode.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ProcessingModeVerifier.INSTANCE;
    }

    public static final class ProcessingModeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ProcessingModeVerifier();

        private ProcessingModeVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // Returns true only for 0 and 1, the numbers forNumber maps; 2 gives false.
            return ProcessingMode.forNumber(number) != null;
        }
    };

    /**
     * Holds the wire number passed to the constructor, and getNumber returns it.
     */
    private final int value;

    private ProcessingMode(int value) {
        this.value = value;
    }

}
