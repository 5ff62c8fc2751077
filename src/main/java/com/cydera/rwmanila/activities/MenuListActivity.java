/*
 * Shows a screen titled from the launching intent, with a list whose item taps open the menu
 * details screen. onCreate inflates the layout and binds the views through ButterKnife, then runs
 * the night colors, build label, font, intent extras and list setup in that order. The bound
 * fields must be filled before any of these helpers run. menuTitle is read from the extras and
 * later passed to MenuDetailsActivity when an item is tapped. The static launch helper starts the
 * screen and copies a non-empty extras bundle into the intent.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.GenericListAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;
import utils.StringUtils;

public class MenuListActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; they stay null until then.
     */
    @BindView(R.id.tvMenuListTitle) TextView tvMenuListTitle;
    @BindView(R.id.rvMenuList) RecyclerView rvMenuList;
    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;
    @BindView(R.id.llLayout1) LinearLayout llLayout1;
    @BindView(R.id.llLayout2) LinearLayout llLayout2;
    @BindView(R.id.flLayout1) FrameLayout flLayout1;
    @BindView(R.id.tvNullItem) TextView tvNullItem;
    @BindView(R.id.tvBuild) TextView tvBuild;

    /**
     * Toolbar title taken from the extras. It stays null if the intent carried no extras, and is
     * then passed on as null to the details screen.
     */
    private String menuTitle;

    private void showBuildVersion() {
        // The label is built from a fixed literal rather than read from the installed package, so
        // it must be edited by hand.
        String versionName = "v" + "4.4.8";
        tvBuild.setText(versionName);
    }

    private void applyTypeface(){
        // Only the title and the empty-list text get the bold font.
        RWMApp.setFont("Roboto-Bold.ttf", tvMenuListTitle,
                tvNullItem);
    }

    private void openMenuDetails() {
        MenuDetailsActivity.launch(MenuListActivity.this, menuTitle);
    }

    private void setupList() {
        GenericListAdapter adapter = new GenericListAdapter();

        // setHasFixedSize tells the RecyclerView that item changes don't alter its own size, so it
        // can skip a full relayout when items change.
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(this));
        rvMenuList.setAdapter(adapter);

        // Every row opens the same details screen, because position is not used and the title
        // passed on is this screen's menuTitle.
        adapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openMenuDetails();
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // An empty bundle is treated the same as no extras, so the toolbar title and heading
            // keep their layout defaults.
            if (bundle != null && !bundle.isEmpty()) {
                menuTitle = bundle.getString("EXTRAS_MENU_LIST_TITLE");
                String itemText = bundle.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");
                setToolbarTitle(menuTitle);

                // A missing or empty selected-item string is replaced with an empty string before
                // it is shown.
                String item = StringUtils.isNullOrEmpty(itemText) ? "" : itemText;
                tvMenuListTitle.setText(item);

            }
        }

        // The back listener is installed even when the intent had no extras; tapping the toolbar
        // back button closes this screen.
        getToolbarBackButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
    }

    private void applyNightMode() {
        // Only the night branch sets colors; in day mode the colors from the layout stay in place.
        if (ThemeUtils.isNightModeEnabled()) {
            tvNullItem.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvMenuListTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            tvMenuListTitle.setTextColor(ContextCompat.getColor(this, R.color.night_gold_text));
            rvMenuList.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
        }
    }

    private void init() {

    }

    @OnClick void back() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list_layout);
        // Binding must happen before the helpers below, since each of them touches bound views.
        ButterKnife.bind(this);

        setToolbarVisible(true);
        applyNightMode();
        showBuildVersion();
        applyTypeface();
        readIntentExtras();
        setupList();
        init();
    }

    /**
     * Starts this screen from any context, and a null context does nothing. For example, a bundle
     * holding EXTRAS_MENU_LIST_TITLE and EXTRAS_MENU_LIST_ITEM_SELECTED becomes the toolbar title
     * and the heading text in readIntentExtras. A null or empty bundle is not attached.
     */
    public static void launch(Context context, Bundle extras) {
        if (context != null) {
            Intent intent = new Intent(context, MenuListActivity.class);
            if (extras != null && !extras.isEmpty()) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
            // overridePendingTransition exists only on Activity, so other contexts start the
            // screen with the default transition.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }
}
