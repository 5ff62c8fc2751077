/*
 * Wraps a boolean with a selector so that a call taking that boolean can be passed around as a
 * Kotlin Function0 and run later. invoke() switches on the selector and returns whatever the
 * selected call returns.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.a0_2;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeFlagCall implements Function0 {

    public final int kind;

    public final boolean flag;

    /**
     * The flag is captured once and passed unchanged to whichever call invoke() makes, so repeated
     * invocations always pass the same value.
     */
    public BrazeFlagCall(int kind, boolean z2) {
        this.kind = kind;
        this.flag = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 10 each map to one call; anything else, such as 11 or -1, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.l(flag);
            case 1:
                return BrazeGeofenceManager.y(flag);
            case 2:
                return BrazeGeofenceManager.c(flag);
            case 3:
                return BrazeGeofenceManager.e(flag);
            case 4:
                return a0_2.a(flag);
            case 5:
                return InAppMessageManagerBase.e(flag);
            case 6:
                return InAppMessageManagerBase.i(flag);
            case 7:
                return InAppMessageManagerBase.j(flag);
            case 8:
                return Braze.X0(flag);
            case 9:
                return Braze.r2(flag);
            case 10:
                return Braze.Y0(flag);
            default:
                return Braze.Companion.c(flag);
        }
    }
}
