/*
 * Kotlin Function0 callback that sets two Compose boolean states to opposite values, with the
 * variant choosing which one ends up true, and then calls c(true) on the UseCaseState. It returns
 * Unit, so it fits any slot that expects a no-argument lambda.
 */
package com.cydera.rwmanila.ui.screens.myvouchers;

import androidx.compose.runtime.MutableState;

import com.maxkeppeker.sheets.core.models.base.UseCaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets one of two boolean states and clears the other (which one depends on the variant),
 * then updates the sheet state.
 */
public final class MyVouchersToggleAction implements Function0 {
    public final UseCaseState sheetState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final int variant;

    public MyVouchersToggleAction(UseCaseState useCaseState, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.sheetState = useCaseState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 takes the first branch. Every other value, negative or larger, falls to
        // default, which sets firstState false and secondState true.
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.TRUE;
                this.firstState.setValue(bool);
                this.secondState.setValue(Boolean.FALSE);
                // The sheet call runs after both writes, so either branch leaves exactly one of
                // the pair true before c is called.
                this.sheetState.c(true);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.firstState.setValue(bool2);
                this.secondState.setValue(Boolean.TRUE);
                this.sheetState.c(true);
                return Unit.INSTANCE;
        }
    }
}
