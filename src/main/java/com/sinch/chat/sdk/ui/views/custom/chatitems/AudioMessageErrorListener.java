/*
 * Forwards MediaPlayer errors to the audio message view's static handler and returns its answer,
 * which tells the player whether the error counts as handled.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.media.MediaPlayer;

public final class AudioMessageErrorListener implements android.media.MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return AudioMessageView.onPlayerError(mediaPlayer, what, extra);
    }
}
