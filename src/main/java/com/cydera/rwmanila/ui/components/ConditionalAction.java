/*
 * Zero-argument callback that runs onTrue when the flag captured at construction is true and
 * onFalse otherwise, then returns Unit.
 */
package com.cydera.rwmanila.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int variant;
    public final Function0 onFalse;
    public final boolean condition;
    public final Function0 onTrue;

    public ConditionalAction(boolean flag, Function0 onTrue, Function0 onFalse, int variant) {
        this.variant = variant;
        this.condition = flag;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }
    @Override
    public final Object invoke() {
        // Every variant, including values outside 0 and 1, reaches the same runSelected call.
        return switch (variant) {
            case 0 -> runSelected(this);
            case 1 -> runSelected(this);
            default -> runSelected(this);
        };
    }
    /**
     * condition is final, so a given instance always takes the same branch each time it is
     * invoked.
     */
    private static final Unit runSelected(ConditionalAction action) {
        if (action.condition) {
            action.onTrue.invoke();
        } else {
            action.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
