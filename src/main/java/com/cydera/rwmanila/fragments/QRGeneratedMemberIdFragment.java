/*
 * Shows the member id as a QR code image. onCreateView inflates the layout and binds the three
 * views. onActivityCreated then reports the screen title to the listener, if there is one, and
 * draws the code. The static instance holds the fragment last made by newInstance and is set back
 * to null when the view is destroyed.
 */
package com.cydera.rwmanila.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;

import qrcode.QrCodeBuilder;

public class QRGeneratedMemberIdFragment extends BaseFragment {

    @BindView(R.id.imgQRMemberId)
    ImageView imgQRMemberId;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.tvMemberId)
    TextView tvMemberId;

    private static QRGeneratedMemberIdFragment instance = null;

    private void loadQrCode(){
        // Encodes the member id from ThemeUtils into a 300 by 300 pixel bitmap. The views must
        // already be bound, and onCreateView binds them before onActivityCreated runs.
        Bitmap bitmap = QrCodeBuilder
                .from(ThemeUtils.getMemberId())
                .withSize(300, 300)
                .toBitmap();

        imgQRMemberId.setImageBitmap(bitmap);

        // Colours change only in night mode; otherwise the layout's own colours stay.
        if(ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_light_black));
            tvMemberId.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions));

        };

    }

    /**
     * creates a new fragment and keeps it as the static instance.
     * @return QRGeneratedMemberIdFragment object
     */
    public static QRGeneratedMemberIdFragment newInstance() {

        return instance = new QRGeneratedMemberIdFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a listener the title is simply not reported, and the QR code is still drawn.
        if(getListener()!=null){
            getListener().onResult(QRGeneratedMemberIdFragment.class.getSimpleName(),getResources().getString(R.string.qr_gen_member_id));
        }

      loadQrCode();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_qr_gen_member_id,container,false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        instance = null;
        try {
            // The fragment removes itself from the activity. Any exception, such as one from a
            // missing activity, is printed and ignored so view teardown still completes.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    }
