/*
 * Lets the user pick a store, either by going from a category list into one sub type's store page
 * or by typing in a search bar, and returns the choice to the caller as an activity result.
 * showFragment is the hub. It resets the toolbar, records the chosen sub type in selectedType,
 * reloads the rows for that type through init, rebuilds the search adapter through setupSearch,
 * then swaps the fragment into flContainer. The search list and the page share one result list and
 * the selectedType filter, so init must run before setupSearch. Search mode is tracked by
 * searchActive, which back() and showFragment check so they can close the search bar first.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.fragments.BaseFragment;
import com.cydera.rwmanila.fragments.StoreCategoryFragment;
import com.cydera.rwmanila.fragments.StorePageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import mapdata.MapSubTypes;

import utils.StringUtils;

/**
 * Lets the user pick a store from the directory, by category or by search,
 * and hands the chosen store back as the activity result.
 */
public class SelectStoreActivity extends BaseActivity
        implements StoreCategoryFragment.OnCategorySelectedListener,
        StorePageFragment.OnNodeSelectedListener {
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.imgLeftControl)
    AppCompatImageView imgLeftControl;
    @BindView(R.id.etMainSearch)
    EditText etMainSearch;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;
    @BindView(R.id.imgOptionMenu)
    AppCompatImageView imgOptionMenu;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.flLayout)
    FrameLayout flLayout;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    private DatabaseHelper dataStore;

    /**
     * True while the search bar is open. It is set at the start of the enter and exit animations,
     * not at their end, so a second tap during the fade already sees the new mode.
     */
    private Boolean searchActive;
    private SearchAdapter adapter;
    private TextWatcher searchTextWatcher;
    /**
     * Sub type name used both to load rows in init and to filter them in getFilteredItems, where
     * null means all sub types. Only pages 1 to 7 set it, so showing page 0 afterwards keeps the
     * last value.
     */
    private String selectedType;

    /**
     * Loaded store rows, each a map from column name to value, read here through keys such as nid,
     * title, sub_type, level_description, field_teaser_image and field_overview.
     */
    private ArrayList<HashMap<String, String>> resultList;
    /**
     * Creates an empty list on first use, so callers can iterate even when init found no node
     * table and left resultList unset.
     */
    private ArrayList<HashMap<String, String>> getResults() {
        if (this.resultList == null) this.resultList = new ArrayList<>();
        return this.resultList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_pager_layout);
        ButterKnife.bind(this);

        searchActive = false;
        this.setScreenTitle(getResources().getString(R.string.dashboard_menu_directory));

        // A fresh start shows the category list. After recreation, only the data and the search
        // list are rebuilt, because the fragment manager restores the fragment that was showing.
        if (savedInstanceState == null) {
            showFragment(0);
        } else {
            this.init();
            setupSearch();
        }

        showBuildVersion();
        // Kept so the keyboard can be hidden against it when search mode closes.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The search list stays hidden until the search bar is opened or text is typed.
        recyclerView.setVisibility(View.GONE);

        applyNightTheme();
    }

    /**
     * Switches the content to page position: it closes search or resets the toolbar, picks the
     * fragment, reloads data for the new selectedType and rebuilds the search list before
     * committing. A position outside 0 to 7 leaves fragment null, so data is reloaded but no
     * transaction runs.
     */
    private void showFragment(int position) {

        BaseFragment fragment = null;

        if (searchActive) {
            exitSearchMode();
        } else {
            showDirectoryToolbar();
        }

        // 0 is the category list; 1..7 are the store pages of each sub type
        if(position == 0) {
            fragment = StoreCategoryFragment.newInstance();
        } else if(position == 1) {
            selectedType = "Hotel";
            fragment = StorePageFragment.newInstance(1);
        } else if(position == 2) {
            selectedType = "Dining";
            fragment = StorePageFragment.newInstance(2);
        } else if(position == 3) {
            selectedType = "Banking";
            fragment = StorePageFragment.newInstance(3);
        } else if(position == 4) {
            selectedType = "Entertainment";
            fragment = StorePageFragment.newInstance(4);
        } else if(position == 5) {
            selectedType = "Health and Wellness";
            fragment = StorePageFragment.newInstance(5);
        } else if(position == 6) {
            selectedType = "Shopping";
            fragment = StorePageFragment.newInstance(6);
        } else if(position == 7) {
            selectedType = "Others";
            fragment = StorePageFragment.newInstance(7);
        }

        // Must follow the selectedType assignment above, so that the rows and the search list
        // match the page being shown.
        this.init();
        applyNightTheme();
        setupSearch();

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The last two animations are the pop pair. This transaction is not added to the back
            // stack.
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            ft.replace(R.id.flContainer, fragment).commit();
        }
    }

    @OnClick(R.id.mrlBack)
    void back() {
        if (searchActive) {
            exitSearchMode();
        } else {
            finish();
        }
    }

    /**
     * Category tapped — push StorePageFragment for that category.
     */
    @Override
    public void onCategorySelected(int position, String title) {
        // Category indexes start at zero while page 0 is the category list itself, so index 2
        // becomes showFragment(3) and selects Banking.
        showFragment(position + 1);
    }

    /**
     * Store tapped — return the selected store data to the caller.
     */
    @Override
    public void onNodeSelected(String id, String title, String level, String image) {
        // These extra keys are what the caller reads. location carries the level argument, which
        // the search path fills from level_description.
        Intent data = new Intent();
        data.putExtra("nid", id);
        data.putExtra("title", title);
        data.putExtra("location", level);
        data.putExtra("field_teaser_image", image);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.mrlMenuSearch)
    public void onViewClicked() {
        enterSearchMode();
    }

    /**
     * Starts the picker from a fragment with request code 1003, so the result is delivered to that
     * fragment's onActivityResult.
     */
    public static void start(Context context, final Fragment fr) {
        Intent i = new Intent(context, SelectStoreActivity.class);
        fr.startActivityForResult(i, 1003);
    }

    /**
     * Builds one SearchItem per row, keeping only rows whose sub_type matches selectedType when
     * one is set.
     */
    private List<SearchAdapter.SearchItem> getFilteredItems() {
        List<SearchAdapter.SearchItem> items = new ArrayList<>();

        for(int index = 0; index < getResults().size(); index++){
            HashMap<String, String> poiData = getResults().get(index);

            SearchAdapter.SearchItem item = new SearchAdapter.SearchItem();
            String building = poiData.get("sub_type");

            if (selectedType != null) {
                // matches treats selectedType as a regular expression that must match the whole
                // sub_type, so Dining matches only the exact string Dining, not Fine Dining.
                if(building.matches(selectedType)){
                    item.withImageUrl(poiData.get("field_teaser_image"))
                            .withTitle(poiData.get("title"))
                            .withSubtitle(poiData.get("field_overview"));

                    items.add(item);
                }
            } else {
                item.withImageUrl(poiData.get("field_teaser_image"))
                        .withTitle(poiData.get("title"))
                        .withSubtitle(poiData.get("field_overview"));

                items.add(item);
            }
        }

        return items;
    }

    /**
     * Replaces the adapter with a fresh list built from the current rows and attaches a new text
     * watcher. It is called after each data reload so that search reflects the current page.
     */
    private void setupSearch() {
        adapter = new SearchAdapter(this, getFilteredItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing reveals the list even if it was hidden, then narrows it to the entered
                // text.
                showResults();
                adapter.filter(s.toString());
            }
        };

        // The previous watcher is removed first, so repeated calls do not stack watchers that each
        // run the filter.
        etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = textWatcher;
        etMainSearch.addTextChangedListener(textWatcher);

        adapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int position, int originalIndex) {
                // originalIndex indexes the loaded rows directly. The level_description column
                // becomes the location extra.
                HashMap<String, String> poiData = getResults().get(originalIndex);
                onNodeSelected(
                        getResults().get(originalIndex).get("nid"),
                        getResults().get(originalIndex).get("title"),
                        getResults().get(originalIndex).get("level_description"),
                        getResults().get(originalIndex).get("field_teaser_image")
                );
                StringUtils.hideKeyboard(SelectStoreActivity.this, etMainSearch);
            }
        });
    }

    /**
     * Fades the title out. Once that ends, it fades the search field in, swaps the left icon to
     * the delete icon and focuses the field with the keyboard shown.
     */
    private void enterSearchMode() {
        final Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(inAnimation);
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();
                StringUtils.showKeyboard(SelectStoreActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        tvToolbarTitle.startAnimation(outAnimation);
        // The mode flag and list visibility change immediately, while the toolbar swap waits for
        // the fade to end.
        searchActive = true;
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when search is already closed, so callers can invoke it without checking first.
     */
    private void exitSearchMode() {
        if(searchActive){
            final Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(getResources().getString(R.string.dashboard_menu_directory));
                    tvToolbarTitle.startAnimation(inAnimation);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);
                    StringUtils.hideKeyboard(SelectStoreActivity.this, contentView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });

            llSearchLayout.startAnimation(outAnimation);
            // Clearing the text fires the watcher, which calls showResults. Hiding the list after
            // that keeps it hidden.
            etMainSearch.setText("");
            searchActive = false;
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void showResults() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads rows only if the MallMap_Nodes table exists. Otherwise resultList keeps its previous
     * value, or stays null until getResults creates an empty list. resultList is assigned the same
     * list object as the static MapSubTypes.nodes that the load call fills.
     */
    private void init() {
        dataStore = DatabaseHelper.getInstance(this);
        this.setScreenTitle(getResources().getString(R.string.dashboard_menu_directory));

        MapSubTypes map = new MapSubTypes(this);
        if(map.hasTable("MallMap_Nodes")) {
            if (selectedType != null) {
                map.loadBySubType(selectedType);
                resultList = MapSubTypes.nodes;
            } else {
                map.loadAll();
                resultList = MapSubTypes.nodes;
            }
        }
    }

    /**
     * Paints the main containers and the search list dark when night mode is enabled. In day mode
     * the layout colors are left as inflated.
     */
    private void applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            layout1.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            flLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            flContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            recyclerView.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
        }
    }

    private View contentView;

    /**
     * Shows a fixed version label, prefixed with v, in the build text view.
     */
    private void showBuildVersion() {
        String current = "v" + "4.4.8";
        tvBuild.setText(current);
    }

    /**
     * Show Directory toolbar: back button + "Directory" title + search icon.
     * Used when the search bar is not open.
     */
    private void showDirectoryToolbar() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(getResources().getString(R.string.dashboard_menu_directory));
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }
}
