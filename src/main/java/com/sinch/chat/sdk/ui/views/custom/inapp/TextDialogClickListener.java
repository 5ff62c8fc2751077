package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Forwards a click to one of the text dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class TextDialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener always calls the same handler.
     */
    public final int handlerIndex;
    public final InAppTextDialog dialog;

    public TextDialogClickListener(InAppTextDialog dialog, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first action handler. Every other value, not just 1, runs the second
        // one.
        switch (this.handlerIndex) {
            case 0:
                InAppTextDialog.onFirstActionClick(this.dialog, view);
                return;
            default:
                InAppTextDialog.onSecondActionClick(this.dialog, view);
                return;
        }
    }
}
