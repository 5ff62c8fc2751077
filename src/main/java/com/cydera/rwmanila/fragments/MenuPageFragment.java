/*
 * Fragment that shows the browse page for one top-level section (casino, promotions or directory),
 * chosen by the menu type that newInstance stores in the arguments and onCreate reads back.
 * onActivityCreated builds a two-column grid and a horizontal bottom list, lets applyMenuTheme
 * append the section's items and top and bottom custom blocks, then opens any pending dashboard
 * section through openMenuItem. openMenuItem routes a selected item to a list activity or to a
 * child sub-page kept on the child back stack. For the directory, mall map nodes are fetched from
 * the network when online, or read from the local table when offline, and then wired to the host
 * activity's search box. A static field holds the most recently created fragment until its view is
 * destroyed.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.GamingListActivity;
import com.cydera.rwmanila.activities.HotelListActivity;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.MenuListActivity;
import com.cydera.rwmanila.activities.PromotionListActivity;
import com.cydera.rwmanila.activities.ShopListActivity;
import com.cydera.rwmanila.adapters.BrowseMenuAdapter;
import com.cydera.rwmanila.adapters.DashBoardWhatsNewAdapter;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.widgets.StickyScrollView;

import models.MenuItem2;
import models.MenuItem2.MainMenuType;
import models.MenuItem2.MenuType;
import models.MenuItem2.MenuType2;
import models.MenuItem2.SubMenuType;
import models.PageType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mapdata.MapSubTypes;

import navigation.StoreLauncher;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuPageFragment extends BaseFragment{
	
	@BindView(R.id.flMenuContainer)
	FrameLayout flMenuContainer;
	@BindView(R.id.rvBrowseMenu)
	RecyclerView rvBrowseMenu;
	/**
	 * Shared list that the grid adapter reads. setupBrowseMenu creates it and the populate methods
	 * append to it, so the adapter must be notified after they run.
	 */
	private ArrayList<MenuItem2> menuItems;
	// instance of the adapter for the recycler view used to show the different items 
	private BrowseMenuAdapter browseAdapter;
	@BindView(R.id.rvMenuBottomList)
	RecyclerView rvMenuBottomList;

	/**
	 * Search widgets belong to the host MainActivity and are only borrowed here. They are assigned
	 * in setupSearch and stay null until a directory page has loaded its map nodes.
	 */
	public RecyclerView searchRecycler;
	public EditText searchEditText;
	public SearchAdapter searchAdapter;
	@BindView(R.id.svMenu)    StickyScrollView svMenu;
	@BindView(R.id.tvMenuTitleTag)	TextView tvMenuTitleTag;
	@BindView(R.id.tvMenuSubTitleTag)    TextView tvMenuSubTitleTag;
	@BindView(R.id.tvMenuDashBoardBrowseTag)	TextView tvMenuDashBoardBrowseTag;
	@BindView(R.id.llLoadingScreen)    LinearLayout llLoadingScreen;
	/**
	 * Set only for the directory page, in applyMenuTheme, and passed to StoreLauncher when a
	 * search result is tapped.
	 */
	private DatabaseHelper mallHelper;
	private MainMenuType menuType;
	private int pendingPosition = 0;
	/**
	 * Holds the last fragment built by newInstance. It is reset to null in onDestroyView.
	 */
	private static MenuPageFragment instance;
	/**
	 * Map nodes, one map per node, read through keys such as nid, title, sub_type,
	 * field_teaser_image and field_overview. Search clicks index straight into this list.
	 */
	private ArrayList<HashMap<String, String>> mallNodes;
	@BindView(R.id.llMenu)	LinearLayout llMenu;

	/**
	 * Set through setSource. It is compared against "mKiosk" in populateCasinoMenu and passed to
	 * the listener in onActivityCreated.
	 */
	private String source;
	/**
	 * When non-null, limits node loading in setupSearch and item building in buildSearchItems to a
	 * single sub type.
	 */
	private String subTypeFilter;
	/**
	 * Kept so the same watcher can be detached before a new one is added and again on destroy.
	 * Without it, repeated setupSearch calls would stack listeners on the activity's EditText.
	 */
	private TextWatcher searchTextWatcher;

	/**
	 * Returns the fragment from the latest newInstance call, or null once that fragment's view has
	 * been destroyed.
	 */
	public static MenuPageFragment getInstance() {
		return instance;
	}

	/**
	 * Hides the loading overlay first, then fills the page for the current type. The order
	 * matters: the directory path ends in loadMallMap, which shows the overlay again while the map
	 * loads. A null menuType skips population and adapter work, but the night colours still apply.
	 */
	private void applyMenuTheme() {
		llLoadingScreen.setVisibility(View.GONE);
		if(menuType != null){
			if(menuType == MainMenuType.CASINO){
				populateCasinoMenu();
			}else if(menuType == MainMenuType.PROMOTIONS){
				populatePromotionsMenu();
			}else if(menuType == MainMenuType.DIRECTORY){
				// Only the directory needs the database helper, for opening stores from search
				// results.
				mallHelper = DatabaseHelper.getInstance(getActivity());
				populateDirectoryMenu();
			}
			// we check if we already have an adapter instance
			// if we don't we create a new one then we set it to the recycler view
			// otherwise we just update the adapter
			if(browseAdapter == null){
				browseAdapter = new BrowseMenuAdapter(menuItems,context);
				rvBrowseMenu.setAdapter(browseAdapter);
			}else {
				browseAdapter.notifyDataSetChanged();
			}
		}
		// Night colours are applied after population and whatever the type. In day mode the
		// layout's own colours are left as they are.
		if(ThemeUtils.isNightModeEnabled()) {
			flMenuContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
			llLoadingScreen.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
			tvMenuDashBoardBrowseTag.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
			tvMenuDashBoardBrowseTag.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_gold_text));
			llMenu.setBackgroundColor(getResources().getColor(R.color.night_light_black));
			tvMenuDashBoardBrowseTag.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_white_descriptions));
			tvMenuDashBoardBrowseTag.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_white_descriptions));
			tvMenuSubTitleTag.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_white_descriptions));
			tvMenuTitleTag.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_white_descriptions));
			rvMenuBottomList.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_light_black));
			rvBrowseMenu.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,R.color.night_light_black));
		}

	}
	/**
	 * Shows the loading overlay and then sources the map nodes. Online, it fetches map info and
	 * parses it. Offline, it reuses the local table if one exists. The overlay is hidden again on
	 * every finishing path except when the fragment is no longer active.
	 */
	private void loadMallMap() {
		llLoadingScreen.setVisibility(View.VISIBLE);
		if(RWMApp.isOnline()) {
			// The request URL is the base host followed by the path from the get_map_info string
			// resource. enqueue runs the call asynchronously, and Retrofit delivers the callbacks
			// on the main thread on Android.
			Call<ResponseBody> call = ApiClient
					.getClient("https://api.venue.example")
					.getMapInfo("https://shop.venue.example" + getResources().getString(R.string.get_map_info));
			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					// The response can arrive after the fragment has left the screen. Returning
					// here avoids touching its views or starting search setup.
					if (!BaseFragment.isFragmentActive(MenuPageFragment.this))
						return;
					if (response.isSuccessful()) {

						try {
							// Reads the body as a string and hands it to MapSubTypes.parse.
							// setupSearch then reads the node table that parse is expected to
							// fill.
							new MapSubTypes(getActivity(), response.body().string()).parse();
							setupSearch();
							Log.d("OK", "Success");
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						// A non-2xx response leaves search unconfigured.
						Log.d("OK", "Failed");
					}
					llLoadingScreen.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable e) {
					Log.e("ERROR", e.toString());
					// The error is logged even when the fragment is gone. Only the view update is
					// skipped.
					if (!BaseFragment.isFragmentActive(MenuPageFragment.this))
						return;
					llLoadingScreen.setVisibility(View.INVISIBLE);
				}
			});
		}else{
			// Offline path: search is set up only when the MallMap_Nodes table already exists.
			// With no table the page simply has no search.
			MapSubTypes mapSubs = new MapSubTypes(activity);
			if(mapSubs.hasTable("MallMap_Nodes")){
				mapSubs.clearCache();
				mallNodes = MapSubTypes.nodes;
				setupSearch();
			}
			llLoadingScreen.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Builds search over the map nodes once the MallMap_Nodes table exists, and does nothing
	 * otherwise. It loads nodes, builds list items, attaches the adapter to the activity's result
	 * list, replaces the text watcher and wires clicks to StoreLauncher. It can run more than
	 * once, once per successful load.
	 */
	private void setupSearch() {
		MapSubTypes mapSubs = new MapSubTypes(activity);
		if(mapSubs.hasTable("MallMap_Nodes")){
			if(subTypeFilter != null) {
				// if a filter is set we load only the nodes of that sub type
				mapSubs.loadForSubType(subTypeFilter);
				//fill mall nodes list with results
				mallNodes = MapSubTypes.nodes;
			}else{
				// otherwise we load every sub type
				mapSubs.loadAll();
				mallNodes = MapSubTypes.nodes;
			}

			// The cast requires the host activity to be MainActivity. Any other host throws
			// ClassCastException here.
			searchRecycler = ((MainActivity) getActivity()).recyclerViewSearch;
			searchEditText = ((MainActivity) getActivity()).etMainSearch;
			searchAdapter = new SearchAdapter(getActivity(), buildSearchItems());

			searchRecycler.setLayoutManager(new LinearLayoutManager(context));
			searchRecycler.setAdapter(searchAdapter);

			// Removing the previous watcher keeps a single listener on the activity's search box
			// across repeated calls.
			if (searchTextWatcher != null) {
				searchEditText.removeTextChangedListener(searchTextWatcher);
			}
			searchTextWatcher = new TextWatcher() {
				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {
				}

				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {
				}

				// Any edit, including clearing the text, shows the result list and refilters it
				// with the full current text.
				public void afterTextChanged(Editable editable) {
					searchRecycler.setVisibility(View.VISIBLE);
					searchAdapter.filter(editable.toString());
				}

			};
			searchEditText.addTextChangedListener(searchTextWatcher);

			searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
				@Override
				public void onItemClick(SearchAdapter.SearchItem item, int position, int index) {
					// The index from the adapter is used directly as a position in mallNodes, and
					// that node's nid identifies the store to open.
					HashMap<String, String> selectedStore = mallNodes.get(index);
					String id = mallNodes.get(index).get("nid");
					// Failures from opening the store are only logged. The result list is hidden
					// below either way.
					StoreLauncher.openStore(id,context, mallHelper, new StoreLauncher.OnCompleteListener() {
						@Override
						public void onComplete(Exception exception) {
							if(exception!= null) {
								Log.d("errorSearch", exception.getLocalizedMessage());
								exception.printStackTrace();
							}
						}
					});

					searchRecycler.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Makes one SearchItem per node, using the teaser image, title and overview fields, in
	 * mallNodes order. With a filter set, a node is kept only if its sub_type matches the filter
	 * as a whole-string regular expression: a filter of "Dining" keeps "Dining" but not "Fine
	 * Dining".
	 */
	private List<SearchAdapter.SearchItem> buildSearchItems() {

		List<SearchAdapter.SearchItem> items = new ArrayList<>();
		for (int i = 0; i < mallNodes.size();i++) {
			HashMap<String, String> item = mallNodes.get(i);
			SearchAdapter.SearchItem searchItem = new SearchAdapter.SearchItem();

			String itemSubType = item.get("sub_type");
			if(subTypeFilter != null){
				if (itemSubType.matches(subTypeFilter)) {
					searchItem.withImageUrl(item.get("field_teaser_image")).withTitle(item.get("title"))
							.withSubtitle(item.get("field_overview"));
					items.add(searchItem);
				}
			}else{
				searchItem.withImageUrl(item.get("field_teaser_image")).withTitle(item.get("title"))
						.withSubtitle(item.get("field_overview"));
				items.add(searchItem);
			}
		}
		return items;
	}

	/**
	 * Replaces menuItems with a new empty list and binds a new adapter to it. It must run before
	 * applyMenuTheme, whose appends to this list become visible through notifyDataSetChanged.
	 */
	private void setupBrowseMenu() {
		menuItems = new ArrayList<>();
		
		// instantiate the recycler view adapter here
		browseAdapter = new BrowseMenuAdapter(menuItems,context);
		
		// tell the recycler view that its size does not depend on the adapter contents
		rvBrowseMenu.setHasFixedSize(true);
		// disable nested scrolling so the parent scroll view handles the scrolling
		rvBrowseMenu.setNestedScrollingEnabled(false);
		// we create a new GridLayout manager with two columns
		rvBrowseMenu.setLayoutManager(new GridLayoutManager(getActivity(),2));
		// we set the adapter
		rvBrowseMenu.setAdapter(browseAdapter);
		
		// and we need to handle the menu selection
		browseAdapter.setItemSelectListener(new BrowseMenuAdapter.ItemSelectListener() {
			@Override
			public void onItemSelected(MenuItem2 menuItem) {
				// we simply delegate the item selection to openMenuItem
				openMenuItem(menuItem);
			}
		});
	}
	
	/**
	 * Horizontal list for the bottom strip. The adapter is created without data here.
	 */
	private void setupBottomList(){
		rvMenuBottomList.setHasFixedSize(true);
		rvMenuBottomList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		DashBoardWhatsNewAdapter adapter = new DashBoardWhatsNewAdapter();
		rvMenuBottomList.setAdapter(adapter);
		
	}
	
	/**
	 * Stores the type under the key that onCreate reads. A null type adds no arguments, so
	 * menuType stays null: nothing is populated and openMenuItem ignores every click.
	 */
	public static MenuPageFragment newInstance(MainMenuType menuType) {
		instance = new MenuPageFragment();
		if(menuType != null){
			Bundle args = new Bundle();
			args.putSerializable("BUNDLE_DASHBOARD_MENU_TYPE", menuType);
			
			instance.setArguments(args);
		}
		return instance;
	}
	
	/**
	 * A null source (setSource not called) counts as any source but mKiosk.
	 */
	private void populateCasinoMenu() {
		if("mKiosk".equals(source)) {
			tvMenuDashBoardBrowseTag.setVisibility(View.GONE);
		}
		tvMenuTitleTag.setText(getResources().getString(R.string.casino_latest_tag1));
		tvMenuSubTitleTag.setText(getResources().getString(R.string.casino_latest_tag2));
		// menuItems is normally already created by setupBrowseMenu. This guard only matters if the
		// method runs without it.
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		// Three items, in this order, so the two-column grid puts tournaments alone on the second
		// row.
		menuItems.add(createPromotionsItem(activity));
		menuItems.add(createVipItem(activity));
		menuItems.add(createTournamentsItem(activity));
		
		// Top and bottom custom blocks are keyed by section name and position and replace whatever
		// occupies those containers in the child fragment manager.
		CustomBlockFragment cb = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Casino","Top");
		if (cb != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flTopCustomBlock, cb);
			transaction.commit();
		}
		
		
		CustomBlockFragment cbBottom = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Casino","Bottom");
		if (cbBottom != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flBottomCustomBlock, cbBottom);
			transaction.commit();
		}
	}
	private void populateDirectoryMenu() {
		tvMenuTitleTag.setText(getResources().getString(R.string.promotions_latest_tag1));
		tvMenuSubTitleTag.setText(getResources().getString(R.string.promotions_latest_tag2));
		
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		// Six directory items in grid order. Restaurants is the only one that openMenuItem routes
		// to a child sub-page rather than an activity.
		menuItems.add(createRestaurantsItem(activity));
		menuItems.add(createHotelsItem(activity));

		menuItems.add(createBankingItem(activity));
		menuItems.add(createEntertainmentItem(activity));
		menuItems.add(createHealthWellnessItem(activity));
		menuItems.add(createShoppingItem(activity));

		CustomBlockFragment cb = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Directory","Top");

		if (cb != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flTopCustomBlock, cb);
			transaction.commit();
		}


		CustomBlockFragment cbBottom = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Directory","Bottom");

		if (cbBottom != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flBottomCustomBlock, cbBottom);
			transaction.commit();
		}
		// Runs last, after the grid items are in place, so the map load and search setup do not
		// hold up the menu.
		loadMallMap();
	}
	private void populatePromotionsMenu() {
		tvMenuTitleTag.setText(getResources().getString(R.string.promotions_latest_tag1));
		tvMenuSubTitleTag.setText(getResources().getString(R.string.promotions_latest_tag2));
		
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(createSpecialsItem(activity));
		menuItems.add(createExclusivesItem(activity));
		menuItems.add(createIndulgeItem(activity));
		menuItems.add(createThrillsItem(activity));
		CustomBlockFragment cb = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Promotions","Top");
		if (cb != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flTopCustomBlock, cb);
			transaction.commit();
		}
		CustomBlockFragment cbBottom = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Promotions","Bottom");
		if (cbBottom != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.flBottomCustomBlock, cbBottom);
			transaction.commit();
		}
	}
	
	/**
	 * Each factory follows the same pattern: a night-mode background drawable when night mode is
	 * on, otherwise the day drawable, with the same icon, label and type either way. Night mode is
	 * read at creation time, so an item keeps its drawable if the theme later changes. The
	 * dashboard factories are public; the section factories are private.
	 */
	public static MenuItem2 createDashboardCasinoItem(Context context){
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_home_casino, R.drawable.ic_casino, context.getResources().getString(R.string.dashboard_menu_casino), MainMenuType.CASINO);
		}else{
			return new MenuItem2(R.drawable.menu_bg_home_casino,R.drawable.ic_casino,context.getResources().getString(R.string.dashboard_menu_casino),MainMenuType.CASINO);
		}

	}
	private static MenuItem2 createSpecialsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_promotions_specials,R.drawable.ic_specials,context.getResources().getString(R.string.promotions_menu_specials_tag),MenuType2.SPECIALS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_promotions_specials,R.drawable.ic_specials,context.getResources().getString(R.string.promotions_menu_specials_tag),MenuType2.SPECIALS);
		}

	}
	private static MenuItem2 createIndulgeItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_promotions_indulge,R.drawable.ic_indulge,context.getResources().getString(R.string.promotions_menu_indulge_tag),MenuType2.INDULGE);
		}else{
			return new MenuItem2(R.drawable.menu_bg_promotions_indulge,R.drawable.ic_indulge,context.getResources().getString(R.string.promotions_menu_indulge_tag),MenuType2.INDULGE);
		}

	}
	private static MenuItem2 createExclusivesItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_promotions_exclusives,R.drawable.ic_exclusives,context.getResources().getString(R.string.promotions_menu_eclusives_tag),MenuType2.EXCLUSIVES);
		}else{
			return new MenuItem2(R.drawable.menu_bg_promotions_exclusives,R.drawable.ic_exclusives,context.getResources().getString(R.string.promotions_menu_eclusives_tag),MenuType2.EXCLUSIVES);
		}

	}
	/**
	 * The thrills item carries MenuType2.OTHERS rather than a type of its own.
	 */
	private static MenuItem2 createThrillsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_promotions_thrills, R.drawable.ic_thrills,
					context.getResources().getString(R.string.thrills), MenuType2.OTHERS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_promotions_thrills, R.drawable.ic_thrills,
					context.getResources().getString(R.string.thrills), MenuType2.OTHERS);
		}

	}
	private static MenuItem2 createPromotionsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_casino_promotions, R.drawable.ic_heart,
					context.getResources().getString(R.string.casino_menu_promotion_tag), MenuType.PROMOTIONS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_home_casino, R.drawable.ic_heart,
					context.getResources().getString(R.string.casino_menu_promotion_tag), MenuType.PROMOTIONS);
		}

	}
	private static MenuItem2 createVipItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_casino_vip, R.drawable.ic_diamond,
					context.getResources().getString(R.string.casino_menu_vip_tag), MenuType.VIP);
		}else{
			return new MenuItem2(R.drawable.menu_bg_casino_vip, R.drawable.ic_diamond,
					context.getResources().getString(R.string.casino_menu_vip_tag), MenuType.VIP);
		}

	}
	private static MenuItem2 createTournamentsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_casino_tournaments, R.drawable.ic_clover,
					context.getResources().getString(R.string.casino_menu_tournaments_tag), MenuType.TOURNAMENTS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_casino_tournaments, R.drawable.ic_clover,
					context.getResources().getString(R.string.casino_menu_tournaments_tag), MenuType.TOURNAMENTS);

		}
	}
	
	public static MenuItem2 createDashboardPromotionsItem(Context context){
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_home_promotions, R.drawable.ic_promotions, context.getResources().getString(R.string.dashboard_menu_promotions), MainMenuType.PROMOTIONS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_home_promotions, R.drawable.ic_promotions, context.getResources().getString(R.string.dashboard_menu_promotions), MainMenuType.PROMOTIONS);
		}
	}
	public static MenuItem2 createDashboardDirectoryItem(Context context){
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_home_directory, R.drawable.ic_directory_two,
					context.getResources().getString(R.string.dashboard_menu_directory), MainMenuType.DIRECTORY);
		}else{
			return new MenuItem2(R.drawable.menu_bg_home_directory_two, R.drawable.ic_directory_two,
					context.getResources().getString(R.string.dashboard_menu_directory), MainMenuType.DIRECTORY);
		}

	}
	private static MenuItem2 createRestaurantsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_restaurants, R.drawable.ic_restaurant,
					context.getResources().getString(R.string.directory_menu_resto_tag), SubMenuType.RESTAURANTS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_directory_restaurants, R.drawable.ic_restaurant,
					context.getResources().getString(R.string.directory_menu_resto_tag), SubMenuType.RESTAURANTS);
		}

	}
	private static MenuItem2 createBankingItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_banking, R.drawable.ic_stores_banking,
					context.getResources().getString(R.string.stores_menu_banking_tag), SubMenuType.BANKING);
		}else{
			return new MenuItem2(R.drawable.menu_bg_stores_banking, R.drawable.ic_stores_banking,
					context.getResources().getString(R.string.stores_menu_banking_tag), SubMenuType.BANKING);

		}
	}
	private static MenuItem2 createHotelsItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_hotels, R.drawable.ic_building,
					context.getResources().getString(R.string.directory_menu_hotels_tag), SubMenuType.HOTELS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_directory_hotels, R.drawable.ic_building,
					context.getResources().getString(R.string.directory_menu_hotels_tag), SubMenuType.HOTELS);
		}
	}
	private static MenuItem2 createHealthWellnessItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_health_wellness, R.drawable.ic_stores_health,
					context.getResources().getString(R.string.stores_menu_healthwellness_tag), SubMenuType.HEALTH_WELLNESS);
		}else{
			return new MenuItem2(R.drawable.menu_bg_health, R.drawable.ic_stores_health,
					context.getResources().getString(R.string.stores_menu_healthwellness_tag), SubMenuType.HEALTH_WELLNESS);
		}

	}
	private static MenuItem2 createEntertainmentItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_entertainment, R.drawable.ic_stores_entertainment,
					context.getResources().getString(R.string.stores_menu_entertainment_tag), SubMenuType.ENTERTAINMENT);
		}else{
			return new MenuItem2(R.drawable.menu_bg_entertainment, R.drawable.ic_stores_entertainment,
					context.getResources().getString(R.string.stores_menu_entertainment_tag), SubMenuType.ENTERTAINMENT);
		}
	}
	private static MenuItem2 createShoppingItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_directory_shopping, R.drawable.ic_stores_shopping,
					context.getResources().getString(R.string.stores_menu_shopping_tag), SubMenuType.SHOPPING);
		}else{
			return new MenuItem2(R.drawable.menu_bg_shopping, R.drawable.ic_stores_shopping,
					context.getResources().getString(R.string.stores_menu_shopping_tag), SubMenuType.SHOPPING);
		}
	}
	/**
	 * Not part of any section's grid. It is built only when a pending dashboard section named
	 * "gaming guide" arrives.
	 */
	private static MenuItem2 createGamingGuideItem(Context context) {
		if(ThemeUtils.isNightModeEnabled()){
			return new MenuItem2(R.drawable.night_casino_gamingguide, R.drawable.ic_spade,
					context.getResources().getString(R.string.casino_menu_gaming_guide_tag), MenuType.GAMING_GUIDE);
		}else{
			return new MenuItem2(R.drawable.menu_bg_casino_gaming_guide, R.drawable.ic_spade,
					context.getResources().getString(R.string.casino_menu_gaming_guide_tag), MenuType.GAMING_GUIDE);
		}

	}
	
	/**
	 * Routes first on the page's type, then on the item's type. It does nothing when either the
	 * page type or the item is null. Each route passes the section title and the item's tag to the
	 * target screen.
	 */
	private void openMenuItem(MenuItem2 item) {
		if (menuType == null || item == null) {
			return;
		}
		Bundle bundle = new Bundle();
		
		if (menuType == MainMenuType.CASINO) {
			bundle.putString("EXTRAS_MENU_LIST_TITLE",getResources().getString(R.string.dashboard_menu_casino));
			bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
			// The cast requires casino-page items to carry a MenuType. An item of another type
			// type throws ClassCastException here.
			bundle.putSerializable("EXTRAS_MENU_TYPE", (MenuType) item.getMenuType());
			GamingListActivity.start(getActivity(),bundle);
		} else if (menuType == MainMenuType.PROMOTIONS) {
			bundle.putString("EXTRAS_MENU_LIST_TITLE",getResources().getString(R.string.dashboard_menu_promotions));
			bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
			bundle.putSerializable("EXTRAS_MENU_TYPE", (MenuType2) item.getMenuType());
			PromotionListActivity.start(getActivity(), bundle);
		} else if (menuType == MainMenuType.DIRECTORY) {
			 String title = getResources().getString(R.string.dashboard_menu_directory);
			title = getResources().getString(R.string.dashboard_menu_directory);
			// Hotels get no menu type extra. Banking, entertainment, health and wellness, and
			// shopping go to the shop list with their type. Any other directory type, such as
			// restaurants, falls through to the child sub-page.
			if(item.getMenuType() == SubMenuType.HOTELS){
				bundle.putString("EXTRAS_MENU_LIST_TITLE",title);
				bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
				HotelListActivity.start(getActivity(), bundle);
			}else if(item.getMenuType() == SubMenuType.BANKING) {
				bundle.putString("EXTRAS_MENU_LIST_TITLE",title);
				bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
				bundle.putSerializable("EXTRAS_MENU_TYPE", item.getMenuType());
				ShopListActivity.startShopList(getActivity(),bundle);
			}else if(item.getMenuType() == SubMenuType.ENTERTAINMENT) {
				bundle.putString("EXTRAS_MENU_LIST_TITLE",title);
				bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
				bundle.putSerializable("EXTRAS_MENU_TYPE", item.getMenuType());
				ShopListActivity.startShopList(getActivity(),bundle);
			}else if(item.getMenuType() == SubMenuType.HEALTH_WELLNESS) {
				bundle.putString("EXTRAS_MENU_LIST_TITLE",title);
				bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
				bundle.putSerializable("EXTRAS_MENU_TYPE", item.getMenuType());
				ShopListActivity.startShopList(getActivity(),bundle);
			}else if(item.getMenuType() == SubMenuType.SHOPPING){
				bundle.putString("EXTRAS_MENU_LIST_TITLE",title);
				bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
				bundle.putSerializable("EXTRAS_MENU_TYPE", item.getMenuType());
				ShopListActivity.startShopList(getActivity(),bundle);
			}else{
				// The sub-page replaces the whole menu container inside this fragment. The back
				// stack entry lets hasChildFragments, popChildFragment and popToDirectory see it
				// and undo it.
				MenuSubPageFragment subFrag = MenuSubPageFragment.newInstance((SubMenuType) item.getMenuType());
				if (subFrag != null) {
					subFrag.setPageTitle(title);
					FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
					transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
					transaction.replace(R.id.flMenuContainer, subFrag);
					transaction.addToBackStack(subFrag.getClass().getName());
					transaction.commit();
				}
			}
		} else if(menuType == MainMenuType.MOVIES){
			bundle.putString("EXTRAS_MENU_LIST_TITLE",getResources().getString(R.string.dashboard_menu_movies));
			bundle.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", item.getTag());
			MenuListActivity.launch(getActivity(), bundle);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are missing when newInstance received a null type, which leaves menuType null.
		Bundle args = getArguments();
		if(args != null)
			menuType = (MainMenuType) args.getSerializable("BUNDLE_DASHBOARD_MENU_TYPE");
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must happen before any @BindView field is used. Later setup in
        // onActivityCreated relies on it.
        View view = inflater.inflate(R.layout.menu_page_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


	@Override
	public void onReady() {
		// Sends the analytics screen name for the page type. A null type, or a type not listed in
		// the switch, sends nothing.
		if(menuType != null) {
			switch (menuType) {
				case HIGHLIGHTS:
					RWMApp.trackScreen("Highlights");
					break;
				case COUPONS:
					RWMApp.trackScreen("Coupons");
					break;
				case DIRECTORY:
					RWMApp.trackScreen("Directory");
					break;
				case EVENT_CALENDAR:
					RWMApp.trackScreen("Event");
					break;
				case MOVIES:
					RWMApp.trackScreen("Movies");
					break;
				case SETTINGS:
					RWMApp.trackScreen("Settings");
					break;
				case PROMOTIONS:
					RWMApp.trackScreen("Promotions");
					break;
				case CASINO:
					RWMApp.trackScreen("Casino");
					break;
				case QR_CODE_SCANNER:
					RWMApp.trackScreen("QR code scanner");
					break;
			}
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the static reference makes getInstance return null after the view is gone.
		instance = null;
		// The EditText belongs to the activity and outlives this view. Removing the watcher stops
		// later typing from reaching this fragment's adapter.
		if (searchEditText != null && searchTextWatcher != null) {
			searchEditText.removeTextChangedListener(searchTextWatcher);
			searchTextWatcher = null;
		}
		try {

			// Also removes this fragment from the activity's fragment manager. Any exception from
			// the transaction is printed and ignored.
			getActivity().getSupportFragmentManager().beginTransaction()
					.remove(this)
					.commit();

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Order matters here. The grid and its list must exist before applyMenuTheme appends
		// items. The page must be populated before applyDashboardSection may open an item. The
		// listener then receives the source set through setSource.
		super.onActivityCreated(savedInstanceState);
		applyCustomFonts();
		setupBrowseMenu();

		setupBottomList();
		applyMenuTheme();
		applyDashboardSection();
		if (getListener() != null) {
			getListener().onResult(MenuPageFragment.class.getSimpleName(), source);
		}
		// Notifies the activity and tracks the category for the three populated types. Promotions
		// is tracked as "LF-Promotions", not under its screen name.
		if(menuType == MainMenuType.CASINO) {
			notifyActivity("Casino");
			RWMApp.trackCategory("Casino");
		} else if (menuType == MainMenuType.DIRECTORY) {
			notifyActivity("Directory");
			RWMApp.trackCategory("Directory");
		} else if (menuType == MainMenuType.PROMOTIONS){
			notifyActivity("Promotions");
			RWMApp.trackCategory("LF-Promotions");
		}
	}

	/**
	 * Consumes a section name left by the dashboard. If MainActivity allows it, the name is
	 * matched case-insensitively to an item factory and the item is opened; for example, "VIP"
	 * builds the VIP item and calls openMenuItem. An allowed but unknown name opens nothing. A
	 * disallowed name is marked invalid. Every non-empty name is then cleared and
	 * navigationPending reset, and an empty name only resets the flag.
	 */
	private void applyDashboardSection() {
		String pendingSection = ThemeUtils.getPendingSection();
		if(!TextUtils.isEmpty(pendingSection)){
			if(MainActivity.isAllowedCategory(pendingSection)) {
				MenuItem2 item = null;
				if(pendingSection.equalsIgnoreCase("specials")){
					item = createSpecialsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("exclusives")){
					item = createExclusivesItem(activity);
				}else if(pendingSection.equalsIgnoreCase("indulge")){
					item = createIndulgeItem(activity);
				}else if(pendingSection.equalsIgnoreCase("thrills")){
					item = createThrillsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("promotions")){
					item = createPromotionsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("vip")){
					item = createVipItem(activity);
				}else if(pendingSection.equalsIgnoreCase("tournaments")){
					item = createTournamentsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("gaming guide")){
					item = createGamingGuideItem(activity);
				}
				else if(pendingSection.equalsIgnoreCase("restaurants")){
					item = createRestaurantsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("banking")){
					item = createBankingItem(activity);
				}else if(pendingSection.equalsIgnoreCase("entertainment")){
					item = createEntertainmentItem(activity);
				}else if(pendingSection.equalsIgnoreCase("health & Wellness")){
					item = createHealthWellnessItem(activity);
				}else if(pendingSection.equalsIgnoreCase("hotels")){
					item = createHotelsItem(activity);
				}else if(pendingSection.equalsIgnoreCase("shopping")){
					item = createShoppingItem(activity);
				}
				if(item!= null){
					openMenuItem(item);
				}
			}else{
				RWMApp.navigationPending = false;
				ThemeUtils.markSectionInvalid();
			}
			RWMApp.navigationPending = false;
			ThemeUtils.clearPendingSection();
		}else{
			RWMApp.navigationPending = false;
		}
	}

	/**
	 * Bold face for the browse tag and title, light face for the subtitle.
	 */
	private void applyCustomFonts() {
		RWMApp.applyFont("Roboto-Bold.ttf", tvMenuDashBoardBrowseTag,tvMenuTitleTag);
		RWMApp.applyFont("Roboto-Light.ttf", tvMenuSubTitleTag);
	}

	/**
	 * True when a child sub-page is on the back stack. If the child manager cannot be read, the
	 * exception is printed and false is returned.
	 */
	public boolean hasChildFragments(){
		boolean hasChild = false;
		try{
			if(getChildFragmentManager().getBackStackEntryCount() > 0)
				hasChild = true;
		} catch(Exception e){
			e.printStackTrace();
		}
		return hasChild;
	}
	/**
	 * With exactly one entry, this pop returns to the section's own grid, so the listener is told
	 * of MenuHomeFragment with MainActivity's tab title. popBackStack is asynchronous, and
	 * exceptions are printed and swallowed.
	 */
	public void popChildFragment(){
		try {
			if (getChildFragmentManager().getBackStackEntryCount() == 1) {
				// Reached the Main menu page
				if (getListener() != null) {
					getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
				}
			}
			getChildFragmentManager().popBackStack();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same as popChildFragment, except that with exactly one entry it reports this fragment with
	 * the directory title.
	 */
	public void popToDirectory(){
		try {
			if (getChildFragmentManager().getBackStackEntryCount() == 1) {
				if (getListener() != null) {
					getListener().onResult(MenuPageFragment.class.getSimpleName(), getResources().getString(R.string.dashboard_menu_directory));
				}
			}
			getChildFragmentManager().popBackStack();

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Must be called before onActivityCreated: the casino check and the listener report both read
	 * the value during that callback.
	 */
	public void setSource(String source) {
		this.source = source;
	}
}
