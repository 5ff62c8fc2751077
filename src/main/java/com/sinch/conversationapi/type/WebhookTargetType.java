package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Possible types of webhook target.
 * </pre>
 */
public enum WebhookTargetType

        implements Internal.EnumLite {
    /**
     * <code>DISMISS = 0;</code>
     */
    DISMISS(0),
    /**
     * <code>GRPC = 1;</code>
     */
    GRPC(1),
    /**
     * <code>HTTP = 2;</code>
     */
    HTTP(2),
    /**
     * UNRECOGNIZED stands for any number with no constant here; its -1 is never handed out by
     * getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DISMISS = 0;</code>
     */
    public static final int DISMISS_VALUE = 0;
    /**
     * <code>GRPC = 1;</code>
     */
    public static final int GRPC_VALUE = 1;
    /**
     * <code>HTTP = 2;</code>
     */
    public static final int HTTP_VALUE = 2;
    private static final Internal.EnumLiteMap<WebhookTargetType>
            internalValueMap =
            new Internal.EnumLiteMap<
                    WebhookTargetType>() {
                @Override
                public WebhookTargetType findValueByNumber(
                        int number) {
                    return WebhookTargetType.forNumber(number);
                }
            };
    private final int value;

    WebhookTargetType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WebhookTargetType valueOf(int value) {
        return WebhookTargetType.forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WebhookTargetType forNumber(int value) {
        switch (value) {
            case 0:
                return DISMISS;
            case 1:
                return GRPC;
            case 2:
                return HTTP;
            default:
                // Unknown numbers give null; Webhook.getTargetType maps that to UNRECOGNIZED, and
                // the verifier treats it as out of range.
                return null;
        }
    }

    public static Internal.EnumLiteMap<WebhookTargetType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return WebhookTargetTypeVerifier.INSTANCE;
    }

    /**
     * @return The numeric wire value of this enum entry.
     */
    public final int getNumber() {
        // Throwing keeps -1 from being stored as a real value; read an unknown number through
        // getTargetTypeValue instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class WebhookTargetTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new WebhookTargetTypeVerifier();

        private WebhookTargetTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Only 0, 1 and 2 are in range.
            return WebhookTargetType.forNumber(number) != null;
        }
    }
}
