/*
 * Runs a camera code scanner, with a text field for typing a code instead. onCreateView inflates
 * and binds the views. onActivityCreated asks for camera permission when it is missing, places a
 * new ScannerView in content_frame, sets the title and records the screen view. onResume registers
 * this fragment as the result handler and starts the camera, and onPause stops it. Both a scanned
 * text and a typed code go to QRControllerActivity.startWithEnteredCode. After each scan the
 * preview resumes two seconds later.
 */
package com.cydera.rwmanila.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.QRControllerActivity;
import com.cydera.rwmanila.customs.RWMApp;

import utils.StringUtils;
import scanner.ScannerView;

public class QRScannerFragment extends BaseFragment implements ScannerView.ResultHandler {

    String screenTitle;
    private static QRScannerFragment instance = null;
    Unbinder unbinder;
    /**
     * Set only when a permission request is actually sent.
     */
    private Class<?> permissionCallbackClass;
    private Context activityContext;

    @BindView(R.id.btnRedeem)
    Button btnRedeem;

    @BindView(R.id.etRedemptionCode)
    EditText etRedemptionCode;

    private ScannerView scannerView;

    private void initTitle() {
        activityContext = getActivity();
        screenTitle = activityContext.getResources().getString(R.string.qr_code_scanner);
    }

    /**
     * Asks only when the camera permission is not yet granted; request code 1 is the one
     * onRequestPermissionsResult handles.
     */
    public void requestCameraPermission(Class<?> c) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            this.permissionCallbackClass = c;

            androidx.core.app.ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    public void checkCameraPermission(QRScannerFragment class1) {
        // The argument is not read; the request always names QRScannerFragment.class.
        requestCameraPermission(QRScannerFragment.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        // An empty grantResults array, as when the request is interrupted, counts as refused and
        // shows the toast.
        boolean isPermitted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        switch(requestCode){
            case 1 :
                if(!isPermitted){
                    Toast.makeText(getActivity(),"Please grant camera permission to use the QR Scanner",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void handleResult(com.google.zxing.Result rawResult) {
        openQrResult(rawResult.getText());
        Log.d("COUPOUN",rawResult.getText());
        Handler handler = new Handler();
        // Resumes the preview after 2000 ms on the calling thread's looper, so scanning continues
        // after the result has been handed on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scannerView.resumeCameraPreview(QRScannerFragment.this);
            }
        }, 2000);

    }

    private void openQrResult (String result) {

        QRControllerActivity.startWithEnteredCode(getActivity(),result);
    }



    @OnClick
    public void onRedeem() {
        // Blank input only logs. Otherwise the keyboard is hidden before the typed code is passed
        // on.
        if(!StringUtils.isEmpty(etRedemptionCode.getText().toString())){
            StringUtils.hideKeyboard(getActivity(),etRedemptionCode);
            QRControllerActivity.startWithEnteredCode(getActivity(),etRedemptionCode.getText().toString());
        }else{
            Log.d("QRSCAN","Error");
        }

    }


    @Override
    public void onDestroyView () {
        super.onDestroyView();
        instance = null;
        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e){
            e.printStackTrace();
        }

        // unbinder comes from onCreateView, and it is released after the self-removal attempt.
        this.unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        checkCameraPermission(this);

        // content_frame must exist in the fragment's view; otherwise cont is null and addView
        // fails.
        ViewGroup cont= (ViewGroup)getView().findViewById(R.id.content_frame);

        scannerView = new ScannerView(getActivity());
        activityContext=getActivity();
        cont.addView(scannerView);

        //initialize title and fragment context
        initTitle();
        // The title sent to the activity is this literal text, not the screenTitle resource that
        // initTitle reads.
        notifyActivity("QRCode Scanner");

        RWMApp.trackScreen("QR code scanner");
    }
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_scanner,container,false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // scannerView is created in onActivityCreated, which runs before onResume, so it is
        // already set here.
        scannerView.setResultHandler(this);
        scannerView.startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }




}
