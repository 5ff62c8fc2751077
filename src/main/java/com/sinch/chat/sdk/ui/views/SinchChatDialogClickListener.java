/*
 * Holds no state and forwards the dialog and the pressed button index to a static dismiss handler
 * on the chat fragment.
 */
package com.sinch.chat.sdk.ui.views;

import android.content.DialogInterface;

public final class SinchChatDialogClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SinchChatFragment.onDialogDismissClick(dialog, which);
    }
}
