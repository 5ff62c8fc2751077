package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Forwards a click to one of the choice dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class ChoiceDialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener always calls the same handler.
     */
    public final int handlerIndex;
    public final InAppChoiceDialog dialog;

    public ChoiceDialogClickListener(InAppChoiceDialog dialog, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the maybe-later button's handler. Every other value, not just 1, runs the
        // close icon's one.
        switch (this.handlerIndex) {
            case 0:
                InAppChoiceDialog.onMaybeLaterClick(this.dialog, view);
                return;
            default:
                InAppChoiceDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
