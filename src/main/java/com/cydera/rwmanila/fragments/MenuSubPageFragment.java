/*
 * Shows one directory sub-page, either the store category grid or the restaurant cuisine list,
 * chosen by the SubMenuType passed to newInstance and read back in onCreate. onActivityCreated
 * builds the lists and then calls updateMenu, which fills the store grid directly or, for
 * restaurants, swaps in a cuisine list and starts a network fetch. That fetch's callback saves the
 * results and rebuilds the cuisines from the local resto_list table. For restaurants it also reads
 * every resto_list row into restoRows and hands them, with matching search items, to the host
 * activity through SearchDataCallback. Tapping a store category or a cuisine starts the matching
 * list activity with the selection in a Bundle.
 */
package com.cydera.rwmanila.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;
import helpers.DatabaseHelper;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.RestoListActivity;
import com.cydera.rwmanila.activities.ShopListActivity;
import com.cydera.rwmanila.adapters.BrowseMenuAdapter;
import com.cydera.rwmanila.adapters.DashBoardWhatsNewAdapter;
import com.cydera.rwmanila.adapters.RestaurantCuisineMenuAdapter;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.widgets.StickyScrollView;

import models.PageType;
import models.MenuItem2;
import models.RestoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import savers.RestoDataSaver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiClient;

import dialogs.LoadingDialog;

public class MenuSubPageFragment extends BaseFragment {
    @BindView(R.id.svMenu)
    StickyScrollView svMenu;

    /**
     * Hosts the store grid from setupBrowseMenu, or, for restaurants, the vertical cuisine list
     * that setupCuisineMenu puts in its place.
     */
    @BindView(R.id.rvBrowseMenu)
    RecyclerView rvBrowseMenu;

    /**
     * Horizontal strip that setupBottomList fills with a DashBoardWhatsNewAdapter.
     */
    @BindView(R.id.rvMenuBottomList)
    RecyclerView rvMenuBottomList;

    @BindView(R.id.tvMenuDashBoardBrowseTag)
    TextView tvMenuDashBoardBrowseTag;

    @BindView(R.id.tvMenuTitleTag)
    TextView tvMenuTitleTag;

    @BindView(R.id.tvMenuSubTitleTag)
    TextView tvMenuSubTitleTag;

    /**
     * Root background, switched to the night colour when night mode is on.
     */
    @BindView(R.id.flMenuContainer)
    FrameLayout flMenuContainer;

    /**
     * Set by newInstance to the latest fragment it created and cleared in onDestroyView, so
     * getInstance returns null once that view is gone.
     */
    private static MenuSubPageFragment instance;

    /**
     * Null when newInstance got no type; updateMenu then builds neither menu.
     */
    private MenuItem2.SubMenuType menuType;
    /**
     * Store category entries shown by browseMenuAdapter; created empty in setupBrowseMenu and
     * filled by loadStoreMenu.
     */
    private ArrayList<MenuItem2> menuItems;
    private BrowseMenuAdapter browseMenuAdapter;
    private RestaurantCuisineMenuAdapter cuisineMenuAdapter;
    /**
     * Raw cuisine names from the database, kept index-aligned with cuisineLabels so a tapped row
     * index picks the untranslated name.
     */
    private ArrayList<String> cuisineCategories;
    /**
     * Display texts held by the cuisine adapter itself, so adding to this list and notifying the
     * adapter refreshes the rows.
     */
    private ArrayList<String> cuisineLabels;
    private ApiInterface apiService;
    private LoadingDialog progressDialog;
    private DatabaseHelper dbHelper;
    private String pageTitle;
    private int restoCount = 0;
    /**
     * One map per resto_list row, column name to string value, ordered by node_title; rebuilt by
     * loadRestos and shared with the search callback.
     */
    private ArrayList<HashMap<String,String>> restoRows;
    /**
     * Only set when the host context implements SearchDataCallback.
     */
    private SearchDataCallback dataListener;

    private void initHooks() {

    }

    private void loadFonts() {
        RWMApp.applyCustomFont("Roboto-Bold.ttf", tvMenuDashBoardBrowseTag, tvMenuTitleTag);
        RWMApp.applyCustomFont("Roboto-Light.ttf", tvMenuSubTitleTag);
    }

    private void openMenuItem(MenuItem2 item){
        if(menuType == null || item == null) return;

        String title = getResources().getString(R.string.dashboard_menu_directory);
        Bundle bundle = new Bundle();

        // ShopListActivity receives the directory title, the tapped item's name and its
        // MenuItemType in the Bundle.
        if(menuType == MenuItem2.SubMenuType.STORES){
            bundle.putString("EXTRAS_MENU_LIST_TITLE", title);
            bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getName());
            bundle.putSerializable("EXTRAS_MENU_TYPE", (MenuItem2.MenuItemType) item.getType());
            ShopListActivity.startShopList(getActivity(), bundle);
        }else if(menuType == MenuItem2.SubMenuType.RESTAURANTS){
        }
    }

    /**
     * index is the tapped row in cuisineLabels; because cuisineCategories is kept in the same
     * order, the untranslated name, such as Korean rather than its localized label, is sent to
     * RestoListActivity.
     */
    private void openCuisineList(int index){
        String title = getResources().getString(R.string.directory_menu_resto_tag);
        Bundle bundle = new Bundle();

        bundle.putString("EXTRAS_MENU_LIST_TITLE", title);
        bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", cuisineCategories.get(index));

        RestoListActivity.start(getActivity(), bundle);
    }

    /**
     * Maps each row of restoRows, in order, to a SearchItem built from its teaser image, title and
     * overview columns; HashMap.get gives null for a missing column, and that null is passed on as
     * is.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems(){
        List<SearchAdapter.SearchItem> searchItems = new ArrayList<>();

        for(int i=0; i<restoRows.size(); i++){
            HashMap<String,String> resto = restoRows.get(i);
            SearchAdapter.SearchItem item = new SearchAdapter.SearchItem();

            item.withImageUrl(resto.get("field_teaser_image"))
                    .withTitle(resto.get("node_title"))
                .withSubtitle(resto.get("field_overview"));

            searchItems.add(item);
        }

        return searchItems;
    }

    /**
     * Maps a known English cuisine name to its string resource; any other name, including a
     * different capitalisation such as "fast food", is returned unchanged. cuisine must not be
     * null, because switching on a null String throws NullPointerException.
     */
    public static String localizeCuisine(String cuisine, Context c){
        String newText = cuisine;

        switch (newText) {
            case "Korean":
                newText = c.getResources().getString(R.string.cuisine_korean);
                break;
            case "Chinese":
                newText = c.getResources().getString(R.string.cuisine_chinese);
                break;
            case "Vietnamese":
                newText = c.getResources().getString(R.string.cuisine_vietnamese);
                break;
            case "American":
                newText = c.getResources().getString(R.string.cuisine_american);
                break;
            case "Mexican":
                newText = c.getResources().getString(R.string.cuisine_mexican);
                break;
            case "Mediterranean":
                newText = c.getResources().getString(R.string.cuisine_mediterranean);
                break;
            case "Indonesian":
                newText = c.getResources().getString(R.string.cuisine_indonesian);
                break;
            case "International":
                newText = c.getResources().getString(R.string.cuisine_international);
                break;
            case "Cantonese":
                newText = c.getResources().getString(R.string.cuisine_cantonese);
                break;
            case "Singaporean":
                newText = c.getResources().getString(R.string.cuisine_singaporean);
                break;
            case "Japanese":
                newText = c.getResources().getString(R.string.cuisine_japanese);
                break;
            case "Filipino":
                newText = c.getResources().getString(R.string.cuisine_filipino);
                break;
            case "Italian":
                newText = c.getResources().getString(R.string.cuisine_italian);
                break;
            case "Bar":
                newText = c.getResources().getString(R.string.cuisine_bar);
                break;
            case "Cafe":
                newText = c.getResources().getString(R.string.cuisine_cafe);
                break;
            case "Thai":
                newText = c.getResources().getString(R.string.cuisine_thai);
                break;
            case "Hawaiian":
                newText = c.getResources().getString(R.string.cuisine_hawaiian);
                break;
            case "Steakhouse":
                newText = c.getResources().getString(R.string.cuisine_steakhouse);
                break;
            case "Desserts":
                newText = c.getResources().getString(R.string.cuisine_dessert);
                break;
            case "Fast food":
                newText = c.getResources().getString(R.string.cuisine_fastfood);
                break;
            case "French":
                newText = c.getResources().getString(R.string.cuisine_french);
                break;
            case "Fusion":
                newText = c.getResources().getString(R.string.cuisine_fusion);
                break;
        }

        return newText;
    }

    /**
     * Reads every column of every resto_list row, sorted by node_title, into restoRows and then
     * publishes them for search. Depends on dbHelper from onActivityCreated and on dataListener
     * from onAttach.
     */
    private void loadRestos(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        restoCount = 0;
        restoRows = new ArrayList<>();

        Cursor cursor = db.query("resto_list", null,
                null, null, null, null, "node_title");
        String cols[] = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap();//create a hashmap to store a row
            for (int i = 0; i < cols.length; i++) {
                String key = cols[i];
                // Every value is read with getString, so numeric columns arrive in their text
                // form.
                row.put(key, cursor.getString(cursor.getColumnIndex(key)));
            }
            restoRows.add(row);
            restoCount++;
        }
        cursor.close();

        pushSearchData();
    }

    public static MenuSubPageFragment getInstance(){
        return instance;
    }

    /**
     * Builds the menu for menuType and applies the night colours. It relies on setupBrowseMenu
     * having already created menuItems and browseMenuAdapter, so the adapter branch below normally
     * only notifies.
     */
    private void updateMenu(){
        if(menuType != null){
            if(menuType == MenuItem2.SubMenuType.STORES) {
                loadStoreMenu();
            }else if(menuType == MenuItem2.SubMenuType.RESTAURANTS){
                // The fetch is asynchronous, so setupCuisineMenu below has created the cuisine
                // lists and adapter before the response callback fills them through
                // loadRestoCuisines. Without a connection nothing is fetched and the cuisine list
                // stays empty.
                fetchRestoList();
                setupCuisineMenu();
            }

            // The adapter is created only if absent; otherwise the existing one is told that
            // menuItems changed.
            if(browseMenuAdapter == null){
                browseMenuAdapter = new BrowseMenuAdapter(menuItems, context);
                rvBrowseMenu.setAdapter(browseMenuAdapter);
            }else{
                browseMenuAdapter.notifyDataSetChanged();
            }
        }

        // Night colours are applied here for both types; the heading texts themselves are set in
        // loadStoreMenu or loadRestoCuisines.
        if(ThemeUtils.isNightModeEnabled()){
            flMenuContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            // Tab Titles
            tvMenuTitleTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

            // Browse Menu
            tvMenuDashBoardBrowseTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvMenuDashBoardBrowseTag.setBackgroundColor(getResources().getColor(R.color.night_light_black));

            // Description
            tvMenuSubTitleTag.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }
    }

    /**
     * Shows a cancelable spinner and requests the restaurant list from the directory API. On
     * success it stores the list locally through RestoDataSaver before rebuilding the cuisine list
     * from the database.
     */
    private void fetchRestoList(){
        if(RWMApp.isConnected()){
            progressDialog = new LoadingDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            // The client and the request URL share the same base; the path comes from the
            // resto_list string resource.
            apiService = ApiClient.create("https://www.directory.example");

            String url = "https://www.directory.example" + getResources().getString(R.string.resto_list);
            apiService.getRestoListObjects(url).enqueue(new Callback<List<RestoItem>>() {
                @Override
                public void onResponse(Call<List<RestoItem>> call, Response<List<RestoItem>> response) {
                    // The callback can arrive after the fragment is gone, so views and resources
                    // are touched only while it is still active.
                    if (!isFragmentActive(MenuSubPageFragment.this)) return;

                    if (response.isSuccessful()) {
                        // loadRestoCuisines reads the cuisine column back from resto_list rather
                        // than from the response body, so the rows are stored first.
                        new RestoDataSaver(context, response.body()).save();

                        // Update cuisine list
                        loadRestoCuisines();

                        // Marks the app-wide restaurant list as refreshed, but only after a
                        // successful load.
                        RWMApp.refreshRestoList = false;
                    } else {
                        Log.d("OK", "Failed");
                    }

                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<RestoItem>> call, Throwable t) {
                    // Logged before the activity check, so failures are recorded even after the
                    // fragment is gone.
                    Log.e("ERROR", t.toString());
                    if (!isFragmentActive(MenuSubPageFragment.this)) return;

                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Two-column grid over menuItems; a tap on an entry goes to openMenuItem. Must run before
     * updateMenu, which fills menuItems.
     */
    private void setupBrowseMenu(){
        menuItems = new ArrayList<>();
        browseMenuAdapter = new BrowseMenuAdapter(menuItems, context);

        rvBrowseMenu.setHasFixedSize(true);
        rvBrowseMenu.setNestedScrollingEnabled(false);
        rvBrowseMenu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvBrowseMenu.setAdapter(browseMenuAdapter);

        browseMenuAdapter.setItemSelectListener(new BrowseMenuAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(MenuItem2 item) {
                openMenuItem(item);
            }
        });
    }

    /**
     * Replaces the grid adapter and layout on rvBrowseMenu with a vertical list over
     * cuisineLabels, starting from fresh empty cuisine lists; a tapped row index goes to
     * openCuisineList.
     */
    private void setupCuisineMenu(){
        cuisineCategories = new ArrayList<>();
        cuisineLabels = new ArrayList<>();
        cuisineMenuAdapter = new RestaurantCuisineMenuAdapter(context, cuisineLabels);

        rvBrowseMenu.setHasFixedSize(true);
        rvBrowseMenu.setNestedScrollingEnabled(false);
        rvBrowseMenu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvBrowseMenu.setAdapter(cuisineMenuAdapter);

        cuisineMenuAdapter.setListener(new RestaurantCuisineMenuAdapter.OnCuisineClickListener() {
            @Override
            public void onItemClick(int index) {
                openCuisineList(index);
            }
        });
    }

    private void setupBottomList(){
        rvMenuBottomList.setHasFixedSize(true);
        rvMenuBottomList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                false));
        DashBoardWhatsNewAdapter whatsNewAdapter = new DashBoardWhatsNewAdapter();
        rvMenuBottomList.setAdapter(whatsNewAdapter);
    }

    /**
     * Hands the search items and the raw rows to the host; both lists have one entry per
     * resto_list row, in the same order.
     */
    private void pushSearchData(){
        dataListener.setSearchData(buildSearchItems(), restoRows);
    }

    /**
     * With a null type no arguments are attached, so onCreate leaves menuType null. The created
     * fragment also becomes the value returned by getInstance.
     */
    public static MenuSubPageFragment newInstance(MenuItem2.SubMenuType type){
        instance = new MenuSubPageFragment();
        Bundle bundle;

        if(type != null){
            bundle = new Bundle();
            bundle.putSerializable("BUNDLE_DIRECTORY_MENU_TYPE", type);
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * Rebuilds the cuisine menu from the stored restaurants. It sets the headings, takes one
     * cuisine per row, removes duplicates, sorts and localizes them, and then places the Directory
     * custom blocks above and below.
     */
    private void loadRestoCuisines(){
        tvMenuDashBoardBrowseTag.setText(getResources().getString(R.string.directory_menu_resto_tag));
        tvMenuTitleTag.setText(getResources().getString(R.string.promotions_latest_tag1));
        tvMenuSubTitleTag.setText(getResources().getString(R.string.promotions_latest_tag2));

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        restoCount = 0;

        Cursor cursor = db.query("resto_list", null,
                null, null, null, null, "field_cuisine_category");
        String cols[] = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap();//create a hashmap to store a row
            for (int i = 0; i < cols.length; i++) {
                // Only the cuisine column is copied into the map, so each row map holds that
                // single key.
                row.put("field_cuisine_category", cursor.getString(cursor.getColumnIndex("field_cuisine_category")));
            }
            // The stored value is a bracketed, comma-separated list; the brackets are stripped and
            // the last entry is kept. For example "[Korean, Cafe]" becomes "Korean, Cafe", splits
            // into Korean and Cafe, and yields Cafe; "[]" leaves an empty string, which is
            // skipped.
            String tmpName = "";
            String[] items = row.get("field_cuisine_category").substring(1, row.get
                    ("field_cuisine_category").length()-1).split(", ");
            for(String item : items){
                tmpName = item;
            }

            if(!tmpName.equals("")){
                cuisineCategories.add(tmpName);
            }
            restoCount++;
        }

        cursor.close();

        // The HashSet drops duplicates but loses order, so the list is sorted again ignoring case;
        // for example Thai, cafe, Thai, Bar becomes Bar, cafe, Thai.
        HashSet<String> set = new HashSet<>();
        set.addAll(cuisineCategories);
        cuisineCategories.clear();
        cuisineCategories.addAll(set);
        Collections.sort(cuisineCategories, String.CASE_INSENSITIVE_ORDER);

        // Labels are appended in the same order as cuisineCategories, which keeps the two lists
        // index-aligned for openCuisineList.
        for(int i=0; i< cuisineCategories.size(); i++){
            cuisineLabels.add(MenuSubPageFragment.localizeCuisine(cuisineCategories.get(i), context));
        }

        cuisineMenuAdapter.notifyDataSetChanged();

        // Custom Block at top
        CustomBlockFragment topFrag = CustomBlockFragment.newInstance(PageType.MAIN_PAGE
                , "Directory", "Top");
        // Each block replaces whatever its container holds, so a repeated call does not stack
        // blocks.
        if(topFrag != null){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flTopCustomBlock, topFrag);
            ft.commit();
        }

        // Custom Block at bottom
        CustomBlockFragment bottomFrag = CustomBlockFragment.newInstance(PageType.MAIN_PAGE
                , "Directory", "Bottom");
        if(bottomFrag != null){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flBottomCustomBlock, bottomFrag);
            ft.commit();
        }

        // The same night colours as in updateMenu, applied again after the headings have been set.
        if(ThemeUtils.isNightModeEnabled()){
            flMenuContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            // Tab Titles
            tvMenuTitleTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

            // Browse Menu
            tvMenuDashBoardBrowseTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvMenuDashBoardBrowseTag.setBackgroundColor(getResources().getColor(R.color.night_light_black));
        }
    }

    /**
     * Sets the store headings and appends the four store categories, each with a background, an
     * icon, a label and a MenuItemType. It then adds the Directory custom blocks and the night
     * colours.
     */
    private void loadStoreMenu(){
        tvMenuDashBoardBrowseTag.setText(getResources().getString(R.string.directory_menu_stores_tag));
        tvMenuTitleTag.setText(getResources().getString(R.string.promotions_latest_tag1));
        tvMenuSubTitleTag.setText(getResources().getString(R.string.promotions_latest_tag2));

        // setupBrowseMenu normally creates the list first; this guard covers a call made without
        // it.
        if(menuItems == null) menuItems = new ArrayList<>();
        // Banks
        menuItems.add(new MenuItem2(R.drawable.menu_bg_stores_banking,
                R.drawable.ic_stores_banking,
                getResources().getString(R.string.stores_menu_banking_tag),
                MenuItem2.MenuItemType.BANKING));

        // Entertainment
        menuItems.add(new MenuItem2(R.drawable.menu_bg_stores_entertainment,
                R.drawable.ic_stores_entertainment,
                getResources().getString(R.string.stores_menu_entertainment_tag),
                MenuItem2.MenuItemType.ENTERTAINMENT));

        // Health & Wellness
        menuItems.add(new MenuItem2(R.drawable.menu_bg_stores_health,
                R.drawable.ic_stores_health,
                getResources().getString(R.string.stores_menu_healthwellness_tag),
                MenuItem2.MenuItemType.HEALTH_WELLNESS));

        // Shopping
        menuItems.add(new MenuItem2(R.drawable.menu_bg_stores_shopping,
                R.drawable.ic_stores_shopping,
                getResources().getString(R.string.stores_menu_shopping_tag),
                MenuItem2.MenuItemType.SHOPPING));

        // Custom Block at top
        CustomBlockFragment topFrag = CustomBlockFragment.newInstance(PageType.MAIN_PAGE
                , "Directory", "Top");
        if(topFrag != null){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flTopCustomBlock, topFrag);
            ft.commit();
        }

        // Custom Block at bottom
        CustomBlockFragment bottomFrag = CustomBlockFragment.newInstance(PageType.MAIN_PAGE
                , "Directory", "Bottom");
        if(bottomFrag != null){
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flBottomCustomBlock, bottomFrag);
            ft.commit();
        }

        if(ThemeUtils.isNightModeEnabled()){
            flMenuContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            // Tab Titles
            tvMenuTitleTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

            // Browse Menu
            tvMenuDashBoardBrowseTag.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvMenuDashBoardBrowseTag.setBackgroundColor(getResources().getColor(R.color.night_light_black));
        }
    }

    /**
     * True when this fragment's own child back stack has entries; any exception from the child
     * manager is printed and treated as false.
     */
    public boolean hasChildFragments(){
        try{
            return getChildFragmentManager().getBackStackEntryCount() > 0;
        }catch(Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * When exactly one child entry remains, popping it leaves this page itself showing, so the
     * listener first gets the parent page name and the directory title. Exceptions from the child
     * manager are printed and ignored.
     */
    public void popChildFragment(){
        try {
            if(getChildFragmentManager().getBackStackEntryCount() == 1){
                // Move back to parent
                if(getListener() != null){
                    getListener().onResult(MenuPageFragment.class.getSimpleName(),
                            getResources().getString(R.string.dashboard_menu_directory));
                }
            }

            getChildFragmentManager().popBackStackImmediate();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Must be set before onActivityCreated, which reports this title to the listener.
     */
    public void setPageTitle(String title){
        this.pageTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_sub_page_layout, container, false);
        // Fills the annotated view fields that every later setup step uses.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // Order matters: loadRestos and the fetch callback need dbHelper, and setupBrowseMenu must
        // create menuItems and its adapter before updateMenu uses them.
        dbHelper = DatabaseHelper.getInstance(getActivity());
        loadFonts();
        initHooks();
        setupBrowseMenu();
        setupBottomList();
        updateMenu();

        if(getListener() != null){
            getListener().onResult(MenuSubPageFragment.class.getSimpleName(), pageTitle);
        }

        // For restaurants the host's tab title is reported as AllResto. The stored restaurants are
        // loaded for search at once, separately from the network refresh that updateMenu started.
        // The cast requires the host to be MainActivity.
        if(menuType == MenuItem2.SubMenuType.RESTAURANTS){
            if(getListener() != null){
                String title = ((MainActivity) getActivity()).getTabTitle();
                getListener().onResult("AllResto", title);
            }
            loadRestos();
            notifyActivity("Restaurants");
            RWMApp.logScreenView("Dir-Restaurants");
        }
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        // dataListener stays null when the host does not implement the interface.
        if(context instanceof SearchDataCallback){
            dataListener = (SearchDataCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if(bundle != null){
            // Reads the type stored by newInstance; when there are no arguments, menuType stays
            // null.
            menuType = (MenuItem2.SubMenuType) bundle.getSerializable("BUNDLE_DIRECTORY_MENU_TYPE");
        }
    }

    /**
     * Implemented by the host activity to receive the search entries together with the rows they
     * were built from.
     */
    public interface SearchDataCallback{
        void setSearchData(List<SearchAdapter.SearchItem> items, ArrayList<HashMap<String,String>> data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the static reference so that getInstance stops returning this fragment once its
        // view is gone.
        instance = null;

        try{
            // Also removes the fragment from the activity's manager; failures, such as a missing
            // activity, are printed and ignored.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach(){
        // Dismisses a spinner still showing from fetchRestoList so it does not outlive the host.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        super.onDetach();
    }
}
