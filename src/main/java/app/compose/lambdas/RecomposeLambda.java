/*
 * Replays one of three Compose functions with the arguments it was first called with, acting as a
 * Function2 that takes a Composer and an Integer. The fields keep those arguments, a boolean and
 * the caller's changed bitmask. invoke() casts them back, rebuilds the flags and calls the
 * selected function with the given composer, always returning Unit. The second constructor fixes
 * the selector to 2 and takes its arguments in a different order.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement;
import com.cydera.rwmanila.ui.screens.myofferspromotion.components.EntitlementItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * invoke ORs 1 into this value before passing it through updateChangedFlags, so a stored 6
     * becomes 7 first and a stored 7 stays 7.
     */
    public final int changed;

    public RecomposeLambda(Object first, Object second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2, which has no case of its own, so invoke takes the default branch; the flag
     * comes first here, then the direction and the manager that fill first and second.
     */
    public RecomposeLambda(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = 2;
        this.flag = z;
        this.first = resolvedTextDirection;
        this.second = textFieldSelectionManager;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        Integer num = (Integer) changedValue;
        switch (this.kind) {
            case 0:
                // The Integer is only unboxed and its value dropped; the flags passed on come from
                // the stored changed field, not from this argument.
                num.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EntitlementItemKt.EntitlementItem((Function1) this.first, (Entitlement) this.second, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                AndroidSelectionHandles_androidKt.c((Modifier) this.first, (Function0) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                boolean z = this.flag;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                TextFieldSelectionManagerKt.a(z, (ResolvedTextDirection) this.first, textFieldSelectionManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
