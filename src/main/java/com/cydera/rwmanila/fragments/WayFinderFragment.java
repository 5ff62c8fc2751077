/*
 * Lets the user choose a start and a destination inside the mall, then opens MallMapPagerActivity
 * to show the route between them. When the activity is created, setupView checks for the
 * MallMap_Nodes and MallMap_Edges tables. It either shows the form with the recent_locations list
 * or first downloads map data through loadMapInfo. Either end can be picked through
 * SelectStoreActivity, whose result reaches onActivityResult and goes to the side named by the
 * static pickMode. The destination can also come from a tapped recent row or from the p_title and
 * p_nid arguments. The from/to nid, location and image fields must stay in step with the two
 * EditTexts, since switching swaps them together and launchMallMap sends them all.
 */
package com.cydera.rwmanila.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.SelectStoreActivity;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.mallmap.MallMapPagerActivity;

import mapdata.MapSubTypes;

import history.RouteLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WayFinderFragment extends BaseFragment {
    @BindView(R.id.ivSwitchDirection)
    ImageView ivSwitchDirection;
    @BindView(R.id.etStartingPoint)
    EditText etStartingPoint;
    @BindView(R.id.etDestination)
    EditText etDestination;
    @BindView(R.id.llFromTo)
    LinearLayout llFromTo;
    @BindView(R.id.tvRecentLocations)
    TextView tvRecentLocations;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.llRecentLocations)
    LinearLayout llRecentLocations;
    @BindView(R.id.lvRecent)
    ListView lvRecent;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivGo)
    FrameLayout ivGo;
    @BindView(R.id.flMainLayout)
    LinearLayout flMainLayout;
    /**
     * Rows read from recent_locations, newest first. Each row is a map with keys nid, title,
     * subtitle (taken from the location column) and field_teaser_image. The list is rebuilt on
     * every loadRecentLocations call.
     */
    ArrayList<HashMap<String ,String>> recentLocations;
    adapters.RecentLocationsAdapter recentAdapter;
    private DatabaseHelper dbHelper;
    private String screenName;
    /**
     * Identity of the chosen start. fromLocation, fromImage and the to-side fields hold the
     * matching details, and launchMallMap passes all of them as intent extras.
     */
    String fromNid;
    String toNid;
    String fromLocation;
    String toLocation;
    private ApiInterface apiService;

    /**
     * Set by newInstance and cleared in onDestroyView.
     */
    private static WayFinderFragment instance;
    /**
     * Being static, the mode is shared by every WayFinderFragment object and holds until the next
     * starting-point or destination tap.
     */
    private static int pickMode; // 0 = Source, 1 = Destination

    public WayFinderFragment() {
        // Required empty public constructor
    }

    private void setupView() {
        dbHelper = DatabaseHelper.getInstance(context);

        // getArguments() is non-null when the fragment is created through newInstance, which sets
        // an empty Bundle. With no p_title or p_nid, the destination starts blank and toNid is the
        // empty string.
        String title = getArguments().getString("p_title", "");
        toNid = getArguments().getString("p_nid", "");
        etDestination.setText(title);

        // In night mode the icon tint, field colors and container backgrounds all switch to night
        // colors. In day mode only the switch icon is tinted.
        if(ThemeUtils.isNightModeEnabled()) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(ivSwitchDirection.getDrawable(), androidx.core.content.ContextCompat.getColor(context, R.color.night_gold_text));
            etStartingPoint.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
            etStartingPoint.setHintTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
            etStartingPoint.getBackground().setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            etDestination.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_light_black));
            etStartingPoint.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
            etDestination.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
            etDestination.setHintTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_card_background));
            etDestination.getBackground().setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            llFromTo.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            llRecentLocations.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvRecentLocations.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions));
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            view1.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
        } else {
            androidx.core.graphics.drawable.DrawableCompat.setTint(ivSwitchDirection.getDrawable(), androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
        }

        MapSubTypes mapSubTypes = new MapSubTypes(context);

        // Use the stored map data unless it is missing or flagged as outdated
        if (mapSubTypes.hasTable("MallMap_Nodes") && mapSubTypes.hasTable("MallMap_Edges") && !RWMApp.mapDataOutdated) {
            progressBar.setVisibility(View.GONE);
            llFromTo.setVisibility(View.VISIBLE);
            llRecentLocations.setVisibility(View.VISIBLE);

            loadRecentLocations();
        } else {
            // The form stays hidden here until loadMapInfo's download succeeds and reveals it.
            llFromTo.setVisibility(View.GONE);
            llRecentLocations.setVisibility(View.GONE);

            loadMapInfo();
            // The flag is cleared as soon as the request is started, not when it succeeds. After a
            // failed download, the next setupView retries only if the tables are still missing;
            // otherwise it uses the stored data.
            RWMApp.mapDataOutdated = false;
        }
    }

    private void loadMapInfo() {
        // Without a network, only a snackbar is shown and the form stays hidden.
        if (RWMApp.isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            apiService = ApiClient.create("https://api.leisure-app.example");
            // The request path is built by appending the get_map_info string resource to a fixed
            // host, and getMapInfo receives it as a full URL.
            String deeplinkpath = "https://store.leisure-app.example" + getResources().getString(R.string.get_map_info);
            Call<ResponseBody> call = apiService.getMapInfo(deeplinkpath);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so they may touch views.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody > call, Response<ResponseBody > response) {
                    // The reply can arrive after the fragment has left the screen. Returning early
                    // avoids using context and the bound views at that point.
                    if (!isFragmentActive(WayFinderFragment.this)) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            // The body can be read only once. Its text is handed to MapSubTypes,
                            // and save() runs before the form is revealed and the recent list is
                            // loaded.
                            MapSubTypes mapSubTypes = new MapSubTypes(context, response.body().string());
                            mapSubTypes.save();

                            llFromTo.setVisibility(View.VISIBLE);
                            llRecentLocations.setVisibility(View.VISIBLE);

                            loadRecentLocations();

                            Log.d("OK", "Success");
                        } catch (IOException e) {
                            StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.error_occured), true);
                            e.printStackTrace();
                        }
                    } else {
                        StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.error_occured), true);
                        Log.d("OK", "Failed");
                    }

                    // Reached after a success, an IOException or a non-successful reply, so the
                    // spinner stops on each of those paths.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Logged before the fragment check, so transport errors are recorded even when
                    // the fragment is gone.
                    Log.e("ERROR", t.toString());
                    if (!isFragmentActive(WayFinderFragment.this)) {
                        return;
                    }

                    StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.error_occured), true);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.no_internet), true);
        }
    }

    private void loadRecentLocations() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        recentLocations = new ArrayList<>();

        // Null columns read every column. Ordering by date_time desc puts the latest entry in row
        // 0 of the list.
        Cursor cursor = db.query("recent_locations", null, null, null, null, null, "date_time desc");

        while (cursor.moveToNext()) {
            HashMap<String, String> recentLocation = new HashMap<>();
            recentLocation.put("nid", cursor.getString(cursor.getColumnIndex("nid")));
            recentLocation.put("title", cursor.getString(cursor.getColumnIndex("title")));
            // The location column is stored under the key subtitle, which the item click listener
            // reads into toLocation.
            recentLocation.put("subtitle", cursor.getString(cursor.getColumnIndex("location")));
            recentLocation.put("field_teaser_image", cursor.getString(cursor.getColumnIndex("field_teaser_image")));
            recentLocations.add(recentLocation);
        }

        // Closed right after reading, since the list holds its own strings.
        cursor.close();

        // When context is null, the list is built but no adapter or click listener is set.
        if (context != null) {
            recentAdapter = new adapters.RecentLocationsAdapter(context, recentLocations);
            lvRecent.setAdapter(recentAdapter);
            lvRecent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tapped recent row fills only the destination side, including its nid,
                    // location and image, and leaves the start untouched.
                    HashMap<String, String> item = (HashMap<String, String>) lvRecent.getItemAtPosition(position);
                    etDestination.setText(item.get("title"));
                    toNid = item.get("nid");
                    toLocation = item.get("subtitle");
                    toImage = item.get("field_teaser_image");
                }
            });
        }
    }

    public static WayFinderFragment newInstance() {
        Bundle args = new Bundle();
        // Keeps the new object in the static instance field. The empty Bundle makes getArguments()
        // non-null, so setupView's defaults apply.
        instance = new WayFinderFragment();
        instance.setArguments(args);

        return instance;
    }

    private void launchMallMap() {
        // Titles come from the EditTexts as shown. Nids, locations and images come from the fields
        // set by picking, tapping a recent row or switching.
        Intent intent = new Intent(context, MallMapPagerActivity.class);
        intent.putExtra("from_nid", fromNid);
        intent.putExtra("to_nid", toNid);
        intent.putExtra("from_title", etStartingPoint.getText().toString());
        intent.putExtra("to_title", etDestination.getText().toString());
        intent.putExtra("from_location", fromLocation);
        intent.putExtra("to_location", toLocation);
        intent.putExtra("from_image", fromImage);
        intent.putExtra("to_image", toImage);
        startActivity(intent);
    }

    private void openStorePicker() {
        // Opens SelectStoreActivity with this fragment as caller. onActivityResult acts on a reply
        // only when it carries RESULT_OK and request code 1003.
        SelectStoreActivity.start(activity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivity();

        // RESULT_OK is a static constant, reached here through the activity reference.
        if (resultCode == activity.RESULT_OK && requestCode == 1003) {
            String title = data.getStringExtra("title");
            String nid = data.getStringExtra("nid");
            String location = data.getStringExtra("location");
            String image = data.getStringExtra("field_teaser_image");

            // pickMode, set by the tap that opened the picker, decides which side gets the chosen
            // store. Any other value drops the result.
            switch (pickMode) {
                case 0:
                    etStartingPoint.setText(title);
                    fromNid = nid;
                    fromLocation = location;
                    fromImage = image;
                    break;
                case 1:
                    etDestination.setText(title);
                    toNid = nid;
                    toLocation = location;
                    toImage = image;
                    break;
            }
        }
    }

    /**
     * Read in onActivityCreated and passed to the listener there. If it has not been set by then,
     * null is passed.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Teaser image for each side, kept alongside the nids and locations.
     */
    String fromImage;
    String toImage;

    @OnClick
    void OnClickStartingPoint() {
        pickMode = 0;
        openStorePicker();
    }
    @OnClick
    void OnClickDestination() {
        pickMode = 1;
        openStorePicker();
    }
    @OnClick
    void OnClickSwitchDirection() {
        // Swaps only when both fields have text; otherwise the tap does nothing. With start Cafe
        // (nid 10) and destination Bank (nid 20), the start becomes Bank/20 and the destination
        // Cafe/10, and locations and images move the same way.
        if (etStartingPoint.getText().toString().length() > 0 && etDestination.getText().toString().length() > 0) {
            // The start side is saved first because it is overwritten before being copied to the
            // destination.
            String oldFromNid = fromNid;
            String oldFromText = etStartingPoint.getText().toString();
            String oldFromLocation = fromLocation;
            String oldFromImage = fromImage;
            fromNid = toNid;
            toNid = oldFromNid;
            etStartingPoint.setText(etDestination.getText().toString());
            etDestination.setText(oldFromText);
            fromLocation = toLocation;
            toLocation = oldFromLocation;
            fromImage = toImage;
            toImage = oldFromImage;
        }
    }
    @OnClick
    void OnClickGo() {
        if (etStartingPoint.getText().toString().length() == 0) {
            StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.select_location), false);
            return;
        }
        if (etDestination.getText().toString().length() == 0) {
            StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.select_destination), false);
            return;
        }
        // Start and destination are compared by displayed title, not by nid. Two stores with the
        // same title are therefore refused too, with the select_destination message.
        if (etStartingPoint.getText().toString().equals(etDestination.getText().toString())) {
            StringUtils.showSnackbar(lvRecent, getResources().getString(R.string.select_destination), false);
            return;
        }
        launchMallMap();
    }
    @OnClick
    void OnClickCLear() {
        // The list is then reloaded from recent_locations, so it shows whatever clearAll left.
        RouteLogger routeLogger = new RouteLogger(context);
        routeLogger.clearAll();
        loadRecentLocations();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wayfinder_page, container, false);

        // ButterKnife.bind locates WayFinderFragment_ViewBinding, which fills the view fields and
        // attaches the click handlers. This has to happen before setupView runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because setupView needs both the bound views and a context.
        setupView();
        if (getListener() != null) {
            getListener().onResult(WayFinderFragment.class.getSimpleName(), screenName);
        }

        notifyActivity("Wayfinder");
        RWMApp.trackScreen("Wayfinder");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the static reference stops it from holding this fragment after its view is
        // gone.
        instance = null;

        // Removes this fragment from the activity's fragment manager when its view is destroyed.
        // Any exception, such as a commit after the activity has saved its state or a missing
        // activity, is printed and ignored.
        try {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(this)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
