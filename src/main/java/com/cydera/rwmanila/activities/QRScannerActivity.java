/*
 * Hosts a camera QR scanner inside the layout's content_frame and returns a code to the calling
 * activity with RESULT_OK: either the scanned text under "result" or a typed code under
 * "enteredCode". The camera runs only between onResume and onPause, and the activity registers
 * itself as the scanner's result handler before each start. Each exit through the header controls
 * or the back key returns RESULT_CANCELED, with the integer parsed from the "REQ_CODE" extra
 * stored under "result". A static factory supplies the menu entry that opens this screen.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.zxing.Result;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import models.MenuItem;
import utils.StringUtils;
import scanner.ScannerView;

public class QRScannerActivity extends BaseActivity implements ScannerView.ResultHandler {

    @BindView(R.id.imgLeftControl)
    AppCompatImageView imgLeftControl;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.etRedemptionCode)
    EditText etRedemptionCode;
    @BindView(R.id.btnRedeem)
    Button btnRedeem;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    private Context context;
    private ScannerView scannerView;
    String headerTitle;
    String requestCodeText;
    int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        ButterKnife.bind(this);

        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);

        // The scanner view is built in code and added to content_frame, so the layout only has to
        // provide that empty container.
        scannerView = new ScannerView(this);

        context = this;
        contentFrame.addView(scannerView);

        requestCodeText = getIntent().getStringExtra("REQ_CODE");
        // "REQ_CODE" must hold decimal integer text: "7" becomes 7, which is echoed back on
        // cancel, while a missing or non-numeric extra makes parseInt throw and onCreate fail.
        requestCode = Integer.parseInt(requestCodeText);

        init();
        showBuildVersion();

        setScreenName("QRCode Scanner");

        RWMApp.trackScreenView("QR code scanner");
        RWMApp.trackPageView("QR Scanner");

    }

    @Override
    public void handleResult(Result result) {
        // The scanner calls this with the decoded frame, and its text goes straight back to the
        // caller while the activity finishes.
        finishWithResult(result.getText());
        Log.d("COUPOUN",result.getText());
        // Resume the camera preview two seconds after a scan.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scannerView.resumeCameraPreview(QRScannerActivity.this);
            }
        }, 2 * 1000);

    }

    /**
     * Scanned text travels under "result" as a String, while cancels put the int request code
     * under the same key, so callers must check the result code before reading it.
     */
    private void finishWithResult(String result){
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground, and onResume
        // acquires it again, so these two calls must stay paired.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera so the first decoded frame already has a receiver.
        scannerView.setResultHandler(this);
        scannerView.startCamera();

    }

    /**
     * Both the back icon and its ripple wrapper cancel exactly as onBackPressed does.
     */
    @OnClick({R.id.imgLeftControl, R.id.mrlBack})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imgLeftControl:
                intent = new Intent();
                intent.putExtra("result", requestCode);
                setResult(RESULT_CANCELED,intent);
                finish();
                break;
            case R.id.mrlBack:
                intent = new Intent();
                intent.putExtra("result", requestCode);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            default:
                 break;
        }
    }

    @OnClick(R.id.btnRedeem)
    public void onRedeem() {
        // Blank input leaves the screen open and only logs, while non-empty input hides the
        // keyboard and is returned as "enteredCode".
        if (!StringUtils.isEmpty(etRedemptionCode.getText().toString())) {
            StringUtils.hideKeyboard(this, etRedemptionCode);
            Intent intent = new Intent();
            intent.putExtra("enteredCode", etRedemptionCode.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }else{
            Log.d("QRSCAN","Error");
        }
    }

    private void init() {
        // After this line, context refers to the application context rather than the activity
        // assigned in onCreate.
        context = getApplicationContext();
        headerTitle = context.getResources().getString(R.string.qr_code_scanner);
        tvHeader.setText(headerTitle);
    }

    private void showBuildVersion() {
        String text = "v" + "4.4.8";
        tvBuild.setText(text);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("result", requestCode);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Builds the menu entry for this screen from its background, icon, localized label and
     * QR_CODE_SCANNER type, using the context only to resolve the label.
     */
    public static MenuItem createMenuItem(Context context) {
        return new MenuItem(R.drawable.menu_bg_home_qrcode, R.drawable.ic_qrcode, context.getResources().getString(R.string.scan_qr_code), MenuItem.MainMenuType.QR_CODE_SCANNER);
    }
}
