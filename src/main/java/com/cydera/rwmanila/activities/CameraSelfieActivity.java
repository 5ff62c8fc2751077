package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.cydera.rwmanila.R;

/**
 * Takes the member's selfie for the sign-up form, as CameraIdentificationActivity takes the ID's
 * photo: Capture closes with the saved JPEG's path (extra "PATH").
 */
public class CameraSelfieActivity extends CameraIdentificationActivity {

    public static void start(ActivityResultLauncher<Intent> launcher, Context context) {
        launcher.launch(new Intent(context, CameraSelfieActivity.class));
    }

    @Override
    protected String hint() {
        return getString(R.string.camera_selfie);
    }

    @Override
    protected String fileName() {
        return "selfie.jpeg";
    }
}
