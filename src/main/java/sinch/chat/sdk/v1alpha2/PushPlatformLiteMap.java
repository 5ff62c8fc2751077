/*
 * Resolves protobuf wire numbers to PushPlatform constants for lite enum lookups.
 */
package sinch.chat.sdk.v1alpha2;

import com.google.protobuf.Internal;

class PushPlatformLiteMap implements Internal.EnumLiteMap {
    PushPlatformLiteMap() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        // Unknown numbers, including -1, return null.
        return Resources.PushPlatform.forNumber(i);
    }

}
