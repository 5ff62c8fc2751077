/*
 * Pairs a NotificationSubscriptionType with a number as a Kotlin Function0, so that invoke() later
 * passes that type to one of two BrazeUser static methods and returns the result.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionTypeCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;
    public final NotificationSubscriptionType type;

    public BrazeSubscriptionTypeCall(NotificationSubscriptionType notificationSubscriptionType, int i) {
        this.index = i;
        this.type = notificationSubscriptionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 calls F; every other value calls D, so no number is rejected.
        switch (this.index) {
            case 0:
                return BrazeUser.F(this.type);
            default:
                return BrazeUser.D(this.type);
        }
    }
}
