/*
 * Holds a choice, a card dialog and an index, all final and set at construction. Each click passes
 * the choice, the dialog and the clicked view to one of three static handlers on InAppCardDialog.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp;

import android.view.View;

import com.sinch.conversationapi.type.Choice;

/**
 * Forwards a click on a choice to one of the card dialog's handlers, chosen by {@link #handlerIndex}.
 */
public final class CardChoiceClickListener implements View.OnClickListener {

    public final int handlerIndex;
    public final Choice choice;
    public final InAppCardDialog dialog;

    public CardChoiceClickListener(Choice choice,
                                   InAppCardDialog dialog,
                                   int handlerIndex){
        this.handlerIndex = handlerIndex;
        this.choice = choice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 pick the first and second handler. Every other value, including negative
        // ones or 5, falls to the third, so no index is rejected.
        switch (this.handlerIndex) {
            case 0:
                InAppCardDialog.onFirstChoiceClick(this.choice, this.dialog, view);
                return;
            case 1:
                InAppCardDialog.onSecondChoiceClick(this.choice, this.dialog, view);
                return;
            default:
                InAppCardDialog.onThirdChoiceClick(this.choice, this.dialog, view);
                return;
        }
    }
}
