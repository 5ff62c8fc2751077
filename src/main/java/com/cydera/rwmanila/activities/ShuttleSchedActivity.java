/*
 * Shows one shuttle stop's schedule. start packs seven string extras into the intent, and onCreate
 * reads them back, writes a shortened title into the header and hosts a schedule fragment built
 * from the same values. Whether location is enabled decides which fragment is used.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.ShuttleSchedFragment;
import com.cydera.rwmanila.fragments.ShuttleSchedWithoutMapFragment;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class ShuttleSchedActivity extends BaseActivity {

    @BindView(R.id.flContainer)
    FrameLayout flContainer, flMainLayout;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    private DatabaseHelper databaseHelper;

    private List<String> arrivalList, departureList;

    private String nid, title, arrival, departure, latitude, longitude, subtitle;

    private void showBuildVersion() {
        String strBuildVersion = "v" + "4.4.8";
        tvBuild.setText(strBuildVersion);
    }

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static void start(Context context, String argNid, String argTitle,
                          String argArrival, String argDeparture, String argLatitude, String argLongitude, String argSubtitle) {
        Intent intent = new Intent(context, ShuttleSchedActivity.class);
        intent.putExtra("argNid", argNid);
        intent.putExtra("argTitle", argTitle);
        intent.putExtra("argArrival", argArrival);
        intent.putExtra("argDeparture", argDeparture);
        intent.putExtra("argLatitude", argLatitude);
        intent.putExtra("argLongitude", argLongitude);
        intent.putExtra("argSubtitle", argSubtitle);

        context.startActivity(intent);
    }

    @OnClick
    public void onBackClicked() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuttle_sched);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        // With no intent there is nothing to show, so the screen closes at once, and the return
        // stops the later steps from running.
        if (intent == null) {
            finish();
            return;
        }

        showBuildVersion();

        databaseHelper = DatabaseHelper.getInstance(this);
        arrivalList = new ArrayList<>();
        departureList = new ArrayList<>();

        nid = intent.getStringExtra("argNid");
        title = intent.getStringExtra("argTitle");
        arrival = intent.getStringExtra("argArrival");
        departure = intent.getStringExtra("argDeparture");
        latitude = intent.getStringExtra("argLatitude");
        longitude = intent.getStringExtra("argLongitude");
        subtitle = intent.getStringExtra("argSubtitle");

        // Titles longer than 37 characters are cut: a 50-character title becomes its first 37
        // characters plus an ellipsis, 40 in all, while a 37-character title is kept whole.
        String headerText = title.length() > 37 ? title.substring(0, 37) + "..." : title;
        tvHeader.setText(headerText);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The without-map fragment is always built first, which also yields the argument bundle
        // that newInstance fills.
        Fragment schedule = ShuttleSchedWithoutMapFragment.newInstance(title, nid, arrival, departure, latitude, longitude, subtitle);
        // With location on, the schedule shows over the stop's map, as the hub's shuttle tab does.
        if (ThemeUtils.isLocationEnabled()) {
            // The map fragment is created empty and given that same bundle, rather than one built
            // from the fields again.
            Bundle arguments = schedule.getArguments();
            schedule = new ShuttleSchedFragment();
            schedule.setArguments(arguments);
        }
        transaction.replace(R.id.flContainer, schedule);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved; such a
        // commit is not kept if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }
}
