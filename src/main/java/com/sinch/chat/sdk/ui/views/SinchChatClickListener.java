/*
 * Dispatches clicks from the chat screen's toolbar, attachment, end-chat and scroll controls to
 * static handlers on the chat fragment, so one listener class covers ten buttons. The int given at
 * construction fixes which handler runs, and the clicked view is passed along unchanged.
 */
package com.sinch.chat.sdk.ui.views;

import android.view.View;

public final class SinchChatClickListener implements android.view.View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs.
    public final int kind;
    public final SinchChatFragment fragment;

    public SinchChatClickListener(SinchChatFragment sinchChatFragment, int i) {
        this.kind = i;
        this.fragment = sinchChatFragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 8 each map to one handler. Any other value, whether negative or above 8, runs
        // the attach handler instead of throwing.
        switch (this.kind) {
            case 0:
                SinchChatFragment.onToolbarBackClick(this.fragment, v);
                return;
            case 1:
                SinchChatFragment.onCameraClick(this.fragment, v);
                return;
            case 2:
                SinchChatFragment.onSendImageClick(this.fragment, v);
                return;
            case 3:
                SinchChatFragment.onPdfButtonClick(this.fragment, v);
                return;
            case 4:
                SinchChatFragment.onSendVideoClick(this.fragment, v);
                return;
            case 5:
                SinchChatFragment.onLocationClick(this.fragment, v);
                return;
            // Two kinds lead to ending the chat: 6 comes from the toolbar entry and 7 from the
            // button, and each has its own handler.
            case 6:
                SinchChatFragment.onEndChatToolbarClick(this.fragment, v);
                return;
            case 7:
                SinchChatFragment.onEndChatButtonClick(this.fragment, v);
                return;
            case 8:
                SinchChatFragment.onScrollToBottomClick(this.fragment, v);
                return;
            default:
                SinchChatFragment.onAttachClick(this.fragment, v);
                return;
        }
    }
}
