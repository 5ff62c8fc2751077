/*
 * Stand-in (not the real thing) for Google Maps' map view where Google Play services is not on the device (as under
 * Robolectric here), compiled into the app and named by the layouts in place of SupportMapFragment, whose subclass it
 * is: with Google Play services it is the real SupportMapFragment; without, getMapAsync hands the caller a
 * StandInMap (after the call returns, as the real one does) and the view is a plain panel that shows the map's state
 * in words (markers, centre, zoom).
 */
package stubs.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class StandInMapFragment extends SupportMapFragment {

    private StandInMap standIn;
    private TextView panel;

    private static boolean hasPlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** The stand-in map handed out, null before getMapAsync or with Google Play services. */
    public StandInMap getStandIn() {
        return standIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (hasPlayServices(inflater.getContext())) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        panel = new TextView(inflater.getContext());
        panel.setBackgroundColor(0xFFDDE8D8);
        panel.setTextColor(Color.BLACK);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(24, 24, 24, 24);
        show();
        return panel;
    }

    @Override
    public void onDestroyView() {
        panel = null;
        super.onDestroyView();
    }

    @Override
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (hasPlayServices(requireContext())) {
            super.getMapAsync(callback);
            return;
        }
        if (standIn == null) {
            standIn = new StandInMap();
            standIn.setOnChange(this::show);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) callback.onMapReady(standIn.getMap());
        });
    }

    private void show() {
        if (panel != null) panel.setText(standIn != null ? standIn.describe() : "Map");
    }
}
