package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

import com.sinch.conversationapi.type.Choice;

/**
 * Forwards a click on a choice to one of the choice dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class ChoiceItemClickListener implements View.OnClickListener {

    public final int handlerIndex;
    /**
     * Passed unchanged to whichever choice handler runs.
     */
    public final Choice choice;
    public final InAppChoiceDialog dialog;

    public ChoiceItemClickListener(Choice choice,
                                   InAppChoiceDialog dialog,
                                   int handlerIndex){
        this.handlerIndex = handlerIndex;
        this.choice = choice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched. Every other index, including negative or larger values, opens
        // the choice's URL.
        switch (this.handlerIndex) {
            case 0:
                InAppChoiceDialog.callNumber(this.choice, this.dialog, view);
                return;
            case 1:
                InAppChoiceDialog.openLocation(this.choice, this.dialog, view);
                return;
            default:
                InAppChoiceDialog.openUrl(this.choice, this.dialog, view);
                return;
        }
    }
}
