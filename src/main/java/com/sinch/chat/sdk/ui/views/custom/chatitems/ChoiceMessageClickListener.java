/*
 * Listens for clicks on a choice message's buttons and is bound to one Choice. Kind 0 opens the
 * dialer, kind 1 a location message, and any other value a URL message, each through a static
 * handler on the choice view.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.view.View;

import com.sinch.conversationapi.type.Choice;

public final class ChoiceMessageClickListener implements android.view.View.OnClickListener {
    // Selects which kind of choice action this instance runs.
    public final int kind;
    public final ChoiceMessageView messageView;
    /**
     * Passed to the handler along with the clicked view, so one message view can hold several
     * listeners, one per choice.
     */
    public final Choice choice;

    public ChoiceMessageClickListener(ChoiceMessageView choiceMessageView, Choice choice, int i) {
        this.kind = i;
        this.messageView = choiceMessageView;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChoiceMessageView.openDialer(this.messageView, this.choice, view);
                return;
            case 1:
                ChoiceMessageView.openLocationMessage(this.messageView, this.choice, view);
                return;
            default:
                ChoiceMessageView.openUrlMessage(this.messageView, this.choice, view);
                return;
        }
    }
}
