/*
 * Callback that writes two Compose MutableState holders when invoked. It sets the first to false
 * and then sets the second to true, except variant 1, which clears the second to null. Variants 0
 * and 2 and any other value behave the same.
 */
package com.cydera.rwmanila.ui.screens.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainStateResetAction implements Function0 {
    /**
     * Chosen by the caller, and only 1 differs: for example, 0, 2 or 7 all leave valueState true.
     */
    public final int variant;
    public final MutableState visibleState;
    public final MutableState valueState;

    public MainStateResetAction(MutableState visibleState, MutableState valueState, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                visibleState.setValue(Boolean.FALSE);
                // Null rather than false, so readers of valueState see an absent value after this
                // variant.
                valueState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                visibleState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                visibleState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
