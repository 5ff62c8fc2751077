/*
 * Shows a signature pad and returns the drawing to its caller. A caller starts it through an
 * ActivityResultLauncher and the user draws. OK saves the drawing as a JPEG and returns its path
 * under "path" with RESULT_OK, while the back control returns RESULT_CANCELED. Views and click
 * handlers are wired by ButterKnife.bind in onCreate, so the handlers need that binding to have
 * run.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.cydera.rwmanila.R;

import utils.BitmapUtils;

public class SignatureActivity extends AppCompatActivity {

    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;

    /**
     * _context only builds the intent; the result comes back through the launcher's callback.
     */
    public static void start(ActivityResultLauncher<Intent> _portalLauncher, Context _context) {
        _portalLauncher.launch(new Intent(_context, SignatureActivity.class));
    }

    @OnClick(R.id.imgLeftControl)
    public void back() {
        // RESULT_CANCELED is set with no intent, so the caller receives no path.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.btnClear)
    void onClickClear() {
        signaturePad.clear();
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        Bitmap _bitmap = signaturePad.getSignatureBitmap();
        // When the pad gives no bitmap, the screen stays open and no result is set.
        if (_bitmap == null) return;
        // Quality 70 is on the 0 to 100 JPEG scale.
        String _path = BitmapUtils.saveBitmap("temp_signature.jpeg", _bitmap, this, Bitmap.CompressFormat.JPEG, 70);
        Intent _intent = new Intent();
        _intent.putExtra("path", _path);
        setResult(RESULT_OK, _intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
    }
}
