/*
 * Defers a call on the stored feature flag. Indexes 0 and 1 pick the two methods of the same
 * imported class, and any other index picks the outgoing-event call; invoke returns whatever that
 * call returns.
 */
package adapters;

import com.braze.managers.a0_2;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a feature flag.
public final class FeatureFlagSupplier implements Function0 {
    public final int caseIndex;
    public final FeatureFlag flag;

    public FeatureFlagSupplier(FeatureFlag flag, int index) {
        this.caseIndex = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return a0_2.a(this.flag);
            case 1:
                return a0_2.b(this.flag);
            // This branch also serves negative indexes and every value above 1.
            default:
                return com.braze.models.outgoing.event.a_2.b(this.flag);
        }
    }
}
