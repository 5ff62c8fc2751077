/*
 * Shows the camera's live picture and saves the latest frame as a JPEG. The layout is built in
 * code: a hint, an image view that takes the remaining height, and a Capture button. The camera
 * opens in onResume and closes in onPause. Each preview frame's brightness bytes become a grey
 * ARGB bitmap, which is handed to the UI thread to serve both as the preview and as the picture
 * Capture saves. hint() and fileName() are the hooks a subclass such as CameraSelfieActivity
 * overrides, and the facing extra drives both of them here.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.cydera.rwmanila.R;

import stubs.scanner.ScannerCamera;
import utils.BitmapUtils;

/**
 * Takes a photo of the member's ID for the sign-up form: the camera's picture shows on the
 * screen, Capture saves it as a JPEG and closes with its path (extra "PATH") and the side of the
 * ID it shows (EXTRA_FACING: 0 front, 1 back). The camera is the device's (stubs/scanner stands
 * in for it here).
 */
public class CameraIdentificationActivity extends BaseActivity implements ScannerCamera.Preview {

    /**
     * One key serves both the start intent and the result; a missing extra reads as 0, the front
     * side.
     */
    public static final String EXTRA_FACING = "EXTRA_FACING";

    private ImageView imgPreview;
    /**
     * Set only on the UI thread, it stays null until the first frame arrives, which capture()
     * checks.
     */
    private Bitmap picture;

    public static void start(ActivityResultLauncher<Intent> launcher, Context context, int facing) {
        launcher.launch(new Intent(context, CameraIdentificationActivity.class).putExtra(EXTRA_FACING, facing));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvHint = new TextView(this);
        tvHint.setText(hint());
        imgPreview = new ImageView(this);
        imgPreview.setAdjustViewBounds(true);
        Button btnCapture = new Button(this);
        btnCapture.setText(R.string.camera_capture);
        btnCapture.setOnClickListener(v -> capture());
        layout.addView(tvHint);
        // With height 0 and weight 1, the preview gets whatever height the hint and the button
        // leave.
        layout.addView(imgPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(btnCapture);
        setContentView(layout);
    }

    protected String hint() {
        // Any facing value other than 0 counts as the back.
        return getString(getIntent().getIntExtra(EXTRA_FACING, 0) == 0 ? R.string.camera_id_front : R.string.camera_id_back);
    }

    protected String fileName() {
        // Facing 1, for example, gives "id_1.jpeg", so the front and back photos land in separate
        // files.
        return "id_" + getIntent().getIntExtra(EXTRA_FACING, 0) + ".jpeg";
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScannerCamera.open(this);
    }

    @Override
    protected void onPause() {
        // The camera is closed before super.onPause, so frames stop arriving while the screen is
        // hidden.
        ScannerCamera.close(this);
        super.onPause();
    }

    /** The camera's latest picture (grey scale) is what Capture saves. */
    @Override
    public void onPreviewFrame(byte[] luminance, int width, int height) {
        // The first width × height bytes are read as one brightness value per pixel, so luminance
        // must hold at least that many.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Java bytes are signed, so the mask is needed: byte -56 becomes 200 rather than a
            // negative value.
            int y = luminance[i] & 0xff;
            // The same value goes into red, green and blue with full alpha, so y = 200 gives
            // 0xFFC8C8C8, a grey pixel.
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        final Bitmap frame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // Setting the field and the view together on the UI thread keeps capture() saving exactly
        // the frame that is on screen.
        runOnUiThread(() -> {
            picture = frame;
            imgPreview.setImageBitmap(frame);
        });
    }

    private void capture() {
        if (picture == null) {
            Toast.makeText(this, R.string.camera_no_picture, Toast.LENGTH_SHORT).show();
            return;
        }
        String path = BitmapUtils.saveBitmap(fileName(), picture, this, Bitmap.CompressFormat.JPEG, 90);
        Intent result = new Intent();
        result.putExtra("PATH", path);
        // The facing is echoed back, so a caller that launches both sides through one launcher can
        // tell which photo returned.
        result.putExtra(EXTRA_FACING, getIntent().getIntExtra(EXTRA_FACING, 0));
        setResult(RESULT_OK, result);
        finish();
    }
}
