/*
 * Holds a card dialog and an index, both final, and on each click passes the dialog and the
 * clicked view to one of three static action handlers on InAppCardDialog; no choice is carried.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Forwards a click to one of the card dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class CardDialogClickListener implements View.OnClickListener {

    public final int handlerIndex;
    public final InAppCardDialog dialog;

    public CardDialogClickListener(InAppCardDialog dialog, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so any other index, such as 2 or -1, runs the third action.
        switch (this.handlerIndex) {
            case 0:
                InAppCardDialog.onFirstActionClick(this.dialog, view);
                return;
            case 1:
                InAppCardDialog.onSecondActionClick(this.dialog, view);
                return;
            default:
                InAppCardDialog.onThirdActionClick(this.dialog, view);
                return;
        }
    }
}
