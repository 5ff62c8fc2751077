/*
 * Listens for clicks on a card message's choice buttons. Each instance is bound to one Choice and
 * runs the card view's static handler for the action kind set at construction.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.view.View;

import com.sinch.conversationapi.type.Choice;

public final class CardMessageClickListener implements android.view.View.OnClickListener {
    // Selects which kind of choice action this instance runs.
    public final int kind;
    public final CardMessageView messageView;
    public final Choice choice;

    public CardMessageClickListener(CardMessageView cardMessageView, Choice choice, int i) {
        this.kind = i;
        this.messageView = cardMessageView;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dials a phone, kind 1 opens a location, and any other value opens a URL. The
        // bound choice and the clicked view go to the handler, so each button acts on its own
        // choice.
        switch (this.kind) {
            case 0:
                CardMessageView.dialPhone(this.messageView, this.choice, view);
                return;
            case 1:
                CardMessageView.openLocation(this.messageView, this.choice, view);
                return;
            default:
                CardMessageView.openUrl(this.messageView, this.choice, view);
                return;
        }
    }
}
