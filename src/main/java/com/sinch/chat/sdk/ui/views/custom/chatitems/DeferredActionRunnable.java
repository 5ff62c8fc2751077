/*
 * Carries a receiver and an argument as plain Objects and, when run, hands them to one of four
 * static calls chosen by kind. Kinds 0 and 1 reset the button state of a carousel or choice
 * message view, kind 2 passes a continuation and its handler context to HandlerContext.b, and any
 * other kind dispatches a call quality warning event to its controller.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import androidx.appcompat.widget.AppCompatButton;

import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEvent;
import com.sinch.android.rtc.internal.client.callquality.DefaultCallQualityController;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DeferredActionRunnable implements Runnable {
    // Selects which deferred action this instance runs.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Casts depend on the kind, so a receiver or argument of the wrong type throws
        // ClassCastException only when the runnable runs, not when it is created or posted.
        switch (this.kind) {
            case 0:
                // For the button kinds, the receiver is the button and the argument is the owning
                // message view.
                CarouselMessageView.resetButtonState((AppCompatButton) this.receiver, (CarouselMessageView) this.argument);
                return;
            case 1:
                ChoiceMessageView.resetButtonState((AppCompatButton) this.receiver, (ChoiceMessageView) this.argument);
                return;
            case 2:
                HandlerContext.b((CancellableContinuation) this.receiver, (HandlerContext) this.argument);
                return;
            // Any kind above 2, or a negative one, reaches this branch.
            default:
                DefaultCallQualityController.dispatchWarningEvent((DefaultCallQualityController) this.receiver, (CallQualityWarningEvent) this.argument);
                return;
        }
    }
}
