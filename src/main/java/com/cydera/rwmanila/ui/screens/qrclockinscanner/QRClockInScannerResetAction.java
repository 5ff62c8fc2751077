/*
 * No-argument callback that puts the scanner screen's inputs back to an idle state. In order, it
 * writes false to the first state, writes the empty string to the second, and passes the third
 * state with false to the screen's setBooleanState helper, then returns Unit.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the visibility flag and the text, then resets the given boolean state.
 */
public final class QRClockInScannerResetAction implements Function0 {
    public final MutableState visibleState;
    public final MutableState textState;
    public final MutableState flagState;
    public final int variant;

    public QRClockInScannerResetAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.visibleState = mutableState;
        this.textState = mutableState2;
        this.flagState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches run the same three steps, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                // The text is set to an empty string, not null, so readers of this state always
                // get a String.
                this.textState.setValue("");
                QRClockInScannerScreenKt.setBooleanState(this.flagState, false);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.textState.setValue("");
                QRClockInScannerScreenKt.setBooleanState(this.flagState, false);
                return Unit.INSTANCE;
        }
    }
}
