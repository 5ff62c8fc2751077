package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Dismisses the text dialog on a click on its close icon or close button, told apart by {@link #handlerIndex}.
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
        // Only 0 is the close icon. Every other value, not just 1, is the close button. Both
        // dismiss the dialog.
        switch (this.handlerIndex) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
