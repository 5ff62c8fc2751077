/*
 * Maps the wire numbers 0 to 15 of a protobuf enum of channel property keys to constants and back.
 * forNumber is the one switch behind valueOf, the value map and the verifier, so each new key
 * needs a constant, a matching _VALUE field and a case there, all with the same number. Numbers
 * outside 0 to 15 map to null. UNRECOGNIZED is only for values outside that range, and getNumber
 * refuses to return a number for it.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum ChannelPropertyKeys implements Internal.EnumLite {
    /**
     * Number 0 is the proto3 default, so an unset key reads as PROPERTY_KEY_UNDEFINED, not as null
     * or UNRECOGNIZED.
     */
    PROPERTY_KEY_UNDEFINED(0),
    MESSENGER_MESSAGING_TYPE(1),
    MESSENGER_MESSAGE_TAG(2),
    MESSENGER_NOTIFICATION_TYPE(3),
    VIBER_SENDER_NAME(4),
    VIBER_SENDER_AVATAR(5),
    SMS_FLASH_MESSAGE(6),
    MMS_SENDER(7),
    TELEGRAM_DISABLE_LINK_PREVIEW(8),
    SMS_SENDER(9),
    INSTAGRAM_MESSAGE_TAG(10),
    MMS_STRICT_VALIDATION(11),
    KAKAOTALK_AUTHENTICATION(12),
    LINE_VIDEO_TRACKING_ID(13),
    SMS_MAX_NUMBER_OF_MESSAGE_PARTS(14),
    SPLIT_ENABLED(15),
    /**
     * The -1 here is never returned by getNumber and never matched by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These int copies must stay equal to the numbers passed to the constructors above; nothing in
     * the code checks that they match.
     */
    public static final int PROPERTY_KEY_UNDEFINED_VALUE = 0;
    public static final int MESSENGER_MESSAGING_TYPE_VALUE = 1;
    public static final int MESSENGER_MESSAGE_TAG_VALUE = 2;
    public static final int MESSENGER_NOTIFICATION_TYPE_VALUE = 3;
    public static final int VIBER_SENDER_NAME_VALUE = 4;
    public static final int VIBER_SENDER_AVATAR_VALUE = 5;
    public static final int SMS_FLASH_MESSAGE_VALUE = 6;
    public static final int MMS_SENDER_VALUE = 7;
    public static final int TELEGRAM_DISABLE_LINK_PREVIEW_VALUE = 8;
    public static final int SMS_SENDER_VALUE = 9;
    public static final int INSTAGRAM_MESSAGE_TAG_VALUE = 10;
    public static final int MMS_STRICT_VALIDATION_VALUE = 11;
    public static final int KAKAOTALK_AUTHENTICATION_VALUE = 12;
    public static final int LINE_VIDEO_TRACKING_ID_VALUE = 13;
    public static final int SMS_MAX_NUMBER_OF_MESSAGE_PARTS_VALUE = 14;
    public static final int SPLIT_ENABLED_VALUE = 15;
    /**
     * Given to the protobuf runtime through internalGetValueMap; it only forwards to forNumber, so
     * both lookups return the same constants.
     */
    private static final Internal.EnumLiteMap<
            ChannelPropertyKeys> internalValueMap =
            new Internal.EnumLiteMap<ChannelPropertyKeys>() {
                @Override
                public ChannelPropertyKeys findValueByNumber(int number) {
                    return ChannelPropertyKeys.forNumber(number);
                }
            };
    private final int value;

    ChannelPropertyKeys(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChannelPropertyKeys valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static ChannelPropertyKeys forNumber(int value) {
        // Example: forNumber(9) gives SMS_SENDER and forNumber(15) gives SPLIT_ENABLED, while
        // forNumber(16) falls to the default and gives null.
        switch (value) {
            case 0:
                return PROPERTY_KEY_UNDEFINED;
            case 1:
                return MESSENGER_MESSAGING_TYPE;
            case 2:
                return MESSENGER_MESSAGE_TAG;
            case 3:
                return MESSENGER_NOTIFICATION_TYPE;
            case 4:
                return VIBER_SENDER_NAME;
            case 5:
                return VIBER_SENDER_AVATAR;
            case 6:
                return SMS_FLASH_MESSAGE;
            case 7:
                return MMS_SENDER;
            case 8:
                return TELEGRAM_DISABLE_LINK_PREVIEW;
            case 9:
                return SMS_SENDER;
            case 10:
                return INSTAGRAM_MESSAGE_TAG;
            case 11:
                return MMS_STRICT_VALIDATION;
            case 12:
                return KAKAOTALK_AUTHENTICATION;
            case 13:
                return LINE_VIDEO_TRACKING_ID;
            case 14:
                return SMS_MAX_NUMBER_OF_MESSAGE_PARTS;
            case 15:
                return SPLIT_ENABLED;
            // Returns null rather than UNRECOGNIZED, so a caller turning a raw int into a constant
            // must handle the null case itself.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChannelPropertyKeys>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ChannelPropertyKeysVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Calling getNumber on UNRECOGNIZED throws IllegalArgumentException, so check for it
        // before serialising a key.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class ChannelPropertyKeysVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new ChannelPropertyKeysVerifier();

        private ChannelPropertyKeysVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Example: isInRange(14) is true; isInRange(-1) and isInRange(16) are false.
            return ChannelPropertyKeys.forNumber(number) != null;
        }
    }
}
