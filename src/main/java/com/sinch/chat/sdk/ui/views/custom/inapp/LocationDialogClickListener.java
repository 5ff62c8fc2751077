/*
 * Holds a location dialog and an index, both final, and on each click passes the dialog and the
 * clicked view to one of two static action handlers on InAppLocationDialog.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

/**
 * Forwards a click to one of the location dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class LocationDialogClickListener implements View.OnClickListener {

    public final int handlerIndex;
    public final InAppLocationDialog dialog;


    public LocationDialogClickListener(InAppLocationDialog dialog, int handlerIndex){
        this.handlerIndex = handlerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first action. Every other value, not just 1, runs the second.
        switch (this.handlerIndex) {
            case 0:
                InAppLocationDialog.onFirstActionClick(this.dialog, view);
                return;
            default:
                InAppLocationDialog.onSecondActionClick(this.dialog, view);
                return;
        }
    }
}
