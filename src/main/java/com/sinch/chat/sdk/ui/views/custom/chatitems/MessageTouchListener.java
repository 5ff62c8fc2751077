/*
 * Listens for touches on message action buttons and forwards each touch to the static handler of
 * the concrete message view type chosen by kind: 0 is card, 1 is carousel, and any other value is
 * choice. The stored view is typed as AvatarMessageView and downcast in each branch, so it must be
 * the matching subclass. The handler's return value decides whether the touch is consumed.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class MessageTouchListener implements android.view.View.OnTouchListener {
    // Selects which message view type handles the touch.
    public final int kind;
    public final AppCompatButton button;
    public final AvatarMessageView messageView;

    public MessageTouchListener(AppCompatButton appCompatButton, AvatarMessageView avatarMessageView, int i) {
        this.kind = i;
        this.button = appCompatButton;
        this.messageView = avatarMessageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return CardMessageView.onButtonTouch(this.button, (CardMessageView) this.messageView, view, motionEvent);
            case 1:
                return CarouselMessageView.onButtonTouch(this.button, (CarouselMessageView) this.messageView, view, motionEvent);
            default:
                return ChoiceMessageView.onButtonTouch(this.button, (ChoiceMessageView) this.messageView, view, motionEvent);
        }
    }
}
