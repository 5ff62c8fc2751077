/*
 * Plays a bundled splash video and then hands off to MainActivity. onCreate builds the
 * raw-resource URI, and setupVideo applies the stored mute setting and registers a completion
 * listener. When playback completes, goToMain opens the main screen and closes the splash.
 * videoUri must be set before init runs, because setupVideo parses it.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.MutableVideoView;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.vvAnimation)
    MutableVideoView vvAnimation;


    private String videoUri;

    private void setupVideo() {
        if (ThemeUtils.isSoundMuted()) {
            vvAnimation.mute();
        } else {
            vvAnimation.unmute();
        }
        vvAnimation.setVideoURI(Uri.parse(videoUri));
        // In this code, playback completion is the only route from this screen to the main one.
        vvAnimation.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                goToMain();
            }
        });
    }

    private void goToMain() {
        MainActivity.start2(this);
        // finish removes the splash from the back stack, so Back from the main screen does not
        // return here; the transition override follows finish so it applies to this exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.retain);
    }

    public static void start(Activity _activity) {
        _activity.startActivity(new Intent(_activity, SplashActivity.class));

    }

    private void init() {
        setupVideo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);

        // bundled splash video, referenced by its resource id
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.splash_video;

        init();
       trackScreen("Splash Red");
    }
}
