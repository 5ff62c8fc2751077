/*
 * Defers one of three calls that each pair a stored object with a boolean, chosen by kind when
 * invoke() runs. Results are returned as Object, so the boolean from the last branch is boxed.
 */
package app.braze.deferred;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * This two-argument form always selects kind 0; the three-argument form takes kind between
     * flag and target.
     */
    public MixedThunk(Object target, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public MixedThunk(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                return com.braze.storage.b_2.b(target, flag);
            case 1: {
                // With flag false the adapter is never touched and only Unit is returned.
                if (flag) {
                    ((LegacyPlatformTextInputServiceAdapter)target).i();
                }

                return Unit.INSTANCE;
            }

            default: {
                float ref = PullRefreshIndicatorKt.a;
                // The || short-circuits: when flag is true the stored float state is never read,
                // so true is returned even if that state is at or below 0.5.
                return flag || ((SnapshotMutableFloatStateImpl)((PullRefreshState)target).e).a() > 0.5F;
            }
        }
    }
}
