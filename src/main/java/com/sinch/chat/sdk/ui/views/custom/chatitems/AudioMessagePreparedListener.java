/*
 * Runs an audio message view's action once its MediaPlayer has finished preparing: kind 0 starts
 * playback, and any other kind updates the total time shown.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.media.MediaPlayer;

public final class AudioMessagePreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    // Selects which of the view's prepared handlers this instance runs.
    public final int kind;
    public final AudioMessageView view;

    public AudioMessagePreparedListener(AudioMessageView audioMessageView, int i) {
        this.kind = i;
        this.view = audioMessageView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                // The prepared player is passed through because starting it and reading its
                // duration depend on preparation having finished.
                AudioMessageView.startPlayback(this.view, mediaPlayer);
                return;
            default:
                AudioMessageView.updateTotalTime(this.view, mediaPlayer);
                return;
        }
    }
}
