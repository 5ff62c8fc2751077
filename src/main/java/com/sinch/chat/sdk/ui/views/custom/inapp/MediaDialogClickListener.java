/*
 * Holds a media dialog and an index, both final, and on each click passes the dialog and the
 * clicked view to one of three static action handlers on InAppMediaDialog.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Forwards a click to one of the media dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class MediaDialogClickListener implements View.OnClickListener {

    public final int handlerIndex;
    public final InAppMediaDialog dialog;

    public MediaDialogClickListener(InAppMediaDialog dialog, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 pick the first two actions, and any other value, such as 2 or 7, runs
        // the third.
        switch (this.handlerIndex) {
            case 0:
                InAppMediaDialog.onFirstActionClick(this.dialog, view);
                return;
            case 1:
                InAppMediaDialog.onSecondActionClick(this.dialog, view);
                return;
            default:
                InAppMediaDialog.onThirdActionClick(this.dialog, view);
                return;
        }
    }
}
