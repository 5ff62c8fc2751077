/*
 * A VideoView that keeps a mute flag and applies it to the MediaPlayer each time a video is
 * prepared. The internal prepared listener is installed once in init, and setOnPreparedListener
 * only stores the caller's listener, which that internal listener then runs. mute() and unmute()
 * update the flag and apply it at once when a player exists.
 */
package com.cydera.rwmanila.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView whose sound can be switched off and on (mute/unmute, also before the video is set)
 * and that starts playing as soon as its video is prepared.
 */
public class MutableVideoView extends VideoView {
    private MediaPlayer player;
    private boolean muted;
    private MediaPlayer.OnPreparedListener preparedListener;

    public MutableVideoView(Context context) {
        super(context);
        init();
    }

    public MutableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutableVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs in this order on every prepare: keep the player, set the volume from the flag, call
        // the caller's listener, then start playback.
        super.setOnPreparedListener(mp -> {
            player = mp;
            applyVolume();
            if (preparedListener != null) preparedListener.onPrepared(mp);
            start();
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Stores the listener instead of passing it to VideoView, so the internal listener above
        // is never replaced.
        preparedListener = listener;
    }

    public void mute() {
        muted = true;
        applyVolume();
    }

    public void unmute() {
        muted = false;
        applyVolume();
    }

    private void applyVolume() {
        // Before any prepare there is no player. The flag is still recorded, and the next prepare
        // applies it.
        if (player == null) return;
        float volume = muted ? 0f : 1f;
        try {
            player.setVolume(volume, volume);
        } catch (IllegalStateException released) {
            // A released player throws on setVolume. Dropping it makes later mute and unmute calls
            // do nothing until the next prepare.
            player = null;
        }
    }
}
