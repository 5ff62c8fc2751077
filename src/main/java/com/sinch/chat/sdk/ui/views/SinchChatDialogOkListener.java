/*
 * Forwards a dialog button press to the end-chat confirmation handler of the fragment given at
 * construction, passing the dialog and the button index with it.
 */
package com.sinch.chat.sdk.ui.views;

import android.content.DialogInterface;

public final class SinchChatDialogOkListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Kept so the static handler knows which fragment instance to act on.
     */
    public final SinchChatFragment fragment;

    public SinchChatDialogOkListener(SinchChatFragment sinchChatFragment) {
        this.fragment = sinchChatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SinchChatFragment.onEndChatConfirmed(this.fragment, dialog, which);
    }
}
