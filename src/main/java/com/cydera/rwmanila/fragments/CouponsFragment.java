/*
 * Shows the coupons a member may use, read from the local coupon table into a pull-to-refresh list
 * with a custom block above it. onActivityCreated sets up the views, builds the list and adapter,
 * then refreshes. When RWMApp allows a sync, DataSync runs first and the list reloads from the
 * database in its callback; otherwise it reloads at once. Each refresh rebuilds the coupon maps,
 * hands them to the adapter, tells any CouponsListener host, and opens a coupon named by a
 * reference id given at creation. Taps and the reference both lead to PageDetailsActivity with the
 * coupon's nid.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PageDetailsActivity;
import com.cydera.rwmanila.adapters.CouponListAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import helpers.MessageDisplayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import models.DashboardMenuItem;
import models.PageType;

import services.DataSync;

import utils.DateUtils;
import utils.StringUtils;

public class CouponsFragment extends BaseFragment {

    /**
     * Hosts that implement this are picked up in onAttach. onCouponsUpdated follows each refresh
     * done through refreshCoupons, and showTopCoupon receives the first coupon whenever a load
     * finds any.
     */
    public interface CouponsListener {
        void onCouponsUpdated();
        void showTopCoupon(String imagePath, String mTitle, String mOverview);
    }

    @BindView(R.id.tvNullItem) TextView tvNullItem;
    @BindView(R.id.rvCoupons) RecyclerView rvCoupons;
    @BindView(R.id.flTopCustomBlock)FrameLayout flTopCustomBlock;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tvSignInAccount) TextView tvSignInAccount;
    @BindView(R.id.llSignInRWMAccount) LinearLayout llSignInRWMAccount;
    @BindView(R.id.tvSignInFacebookAccount) TextView tvSignInFacebookAccount;
    @BindView(R.id.llSignInFacebookAccount) LinearLayout llSignInFacebookAccount;

    @BindView(R.id.llSignInFirstCoupon) LinearLayout llSignInFirstCoupon;
    @BindView(R.id.llListCoupon) LinearLayout llListCoupon;
    @BindView(R.id.svDashBoard) NestedScrollView svDashBoard;
    @BindView(R.id.tvSignIntoAccess) TextView tvSignIntoAccess;
    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;

    private Context fragmentContext;
    Unbinder unbinder;

    private DatabaseHelper dbHelper;
    CouponListAdapter adapter;
    /**
     * Rows built by loadCoupons, in query order; they are handed to the adapter after each load,
     * and click positions are used as indexes into this list.
     */
    ArrayList<HashMap<String, String>> coupons;
    private CouponsListener listener;

    /**
     * Overwritten for every row read, so after a load it holds the last coupon's field_rwm_member.
     */
    private String rwmMember;

    /**
     * Coupon code to open once its coupon is loaded. onCreate sets it from the arguments, and it
     * is emptied when that coupon opens.
     */
    private String referenceId = "";

    private void applyFonts() {
        RWMApp.applyFont("Roboto-Bold.ttf", tvNullItem, tvSignInAccount, tvSignInFacebookAccount, tvSignIntoAccess);
    }

    /**
     * Opens the coupon whose coupon_code equals referenceId. Nothing happens when referenceId is
     * empty or no loaded coupon matches. referenceId is cleared once its coupon opens, so later
     * refreshes do not open the details again.
     */
    private void openReferencedCoupon() {
        if (!TextUtils.isEmpty(referenceId)) {
            HashMap<String, String> coupon = findCouponByCode(referenceId);
            if (coupon != null) {
                referenceId = "";
                openCouponDetails(coupon);
            }
        }
    }

    /**
     * Builds the dashboard entry for coupons; only the background drawable differs between night
     * mode and day mode.
     */
    public static DashboardMenuItem createMenuItem(Context context) {
        if (ThemeUtils.isNightModeEnabled()) {
            return new DashboardMenuItem(R.drawable.night_home_coupons, R.drawable.ic_coupon,
                    context.getResources().getString(R.string.dashboard_menu_coupons), DashboardMenuItem.MainMenuType.COUPONS);
        } else {
            return new DashboardMenuItem(R.drawable.menu_bg_home_coupons, R.drawable.ic_coupon,
                    context.getResources().getString(R.string.dashboard_menu_coupons), DashboardMenuItem.MainMenuType.COUPONS);
        }
    }

    private void openCoupon(int position) {
        HashMap<String, String> coupon = coupons.get(position);
        openCouponDetails(coupon);
    }

    /**
     * Linear scan that returns the first coupon whose coupon_code equals code, or null when none
     * does, as on an empty list.
     */
    private HashMap<String, String> findCouponByCode(String code) {
        for (int i = 0; i < coupons.size(); i++) {
            HashMap<String, String> coupon = coupons.get(i);
            String couponCode = coupon.get("coupon_code");
            if (couponCode.equals(code)) {
                return coupon;
            }
        }

        return null;
    }

    /**
     * Rebuilds coupons from the database and shows the result. A row qualifies when the current
     * time, written as yyyy-MM-dd HH:mm:ss, falls between its start and end dates, it is Visible
     * and Enable, its card type is the member's or 'All' or 'None', and its mmid passes the member
     * filter. Newest start dates come first.
     */
    private void loadCoupons() {
        coupons = new ArrayList<>();
        // MessageDisplayer supplies how many times each coupon has already been redeemed.
        MessageDisplayer messageDisplayer = new MessageDisplayer(getActivity());
        String isRedeemed;

        String mmid = ThemeUtils.getMmid();
        String memberCardType = ThemeUtils.getCardTypeCode();
        ArrayList<String> queryArgs = new ArrayList<>();
        String queryCondition = "SELECT * FROM coupon WHERE '" + DateUtils.format("yyyy-MM-dd HH:mm:ss", new Date()) + "' BETWEEN field_start_date_coupon AND field_end_date AND field_coupon_visibility = 'Visible' AND field_coupon_status = 'Enable' ";

        // The card type is bound as a parameter rather than pasted into the SQL text.
        queryCondition += " AND (card_type_code = ? OR card_type_code = 'All' OR card_type_code = 'None')";
        queryArgs.add(String.valueOf(memberCardType));

        // Filter coupon with mmid
        if(StringUtils.isEmpty(mmid)){
            // Without an mmid, only coupons tied to no member, marked 'None', are shown.
            queryCondition += " AND mmid = 'None'";
        } else {
            // The column may list several ids. The member's id matches only as a whole id, not
            // inside a longer one: "12" matches "3124, 12" but not "3124".
            queryCondition += " AND (' ' || mmid || ' ' GLOB '*[^0-9A-Za-z_]' || ? || '[^0-9A-Za-z_]*'";
            queryArgs.add(String.valueOf(mmid));
            // The member filter closes here, and coupons marked 'None' are allowed alongside
            // member matches.
            queryCondition += "OR mmid = 'None')";
        }

        queryCondition += " ORDER BY field_start_date_coupon DESC";

        // Arguments bind to the ? markers in the order they were added: card type first, then mmid
        // when present.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(queryCondition, queryArgs.toArray(new String[0]));
        while(cursor.moveToNext()) {
            HashMap<String, String> coupon = new HashMap<>();
            int couponCount = 0;

            String nid = cursor.getString(cursor.getColumnIndex("nid"));
            // field_coupon_limit is the number of redemptions allowed for this coupon.
            int maxRedeem = Integer.valueOf(cursor.getString(cursor.getColumnIndex("field_coupon_limit")));

            coupon.put("nid", nid);
            coupon.put("node_title", cursor.getString(cursor.getColumnIndex("node_title")));
            coupon.put("field_coupon_status", cursor.getString(cursor.getColumnIndex("field_coupon_status")));
            coupon.put("date_display_start", cursor.getString(cursor.getColumnIndex("date_display_start")));
            coupon.put("date_display_end", cursor.getString(cursor.getColumnIndex("date_display_end")));
            coupon.put("field_redeem_code", cursor.getString(cursor.getColumnIndex("field_redeem_code")));
            coupon.put("body", cursor.getString(cursor.getColumnIndex("body")));
            coupon.put("field_teaser_image", cursor.getString(cursor.getColumnIndex("field_teaser_image")));
            coupon.put("field_highlight_image", cursor.getString(cursor.getColumnIndex("field_highlight_image")));
            coupon.put("card_type_code", cursor.getString(cursor.getColumnIndex("card_type_code")));
            coupon.put("Merchant", cursor.getString(cursor.getColumnIndex("Merchant")));
            coupon.put("mmid", cursor.getString(cursor.getColumnIndex("mmid")));

            // Remaining uses are the limit minus uses so far. A limit of 3 with 1 use gives
            // coupon_count 2 and is_redeemed 0. With 3 or more uses, coupon_count stays 0 and
            // is_redeemed becomes 1.
            int useCount = messageDisplayer.getRedeemCount(nid);
            if (useCount < maxRedeem) {
                couponCount = maxRedeem - useCount;
                isRedeemed = "0";
            } else {
                isRedeemed = "1";   // 1 : used
            }
            coupon.put("coupon_count", String.valueOf(couponCount));
            coupon.put("field_overview", cursor.getString(cursor.getColumnIndex("field_overview")));
            coupon.put("field_redeem_code_visibility", cursor.getString(cursor.getColumnIndex("field_redeem_code_visibility")));
            coupon.put("field_coupon_visibility", cursor.getString(cursor.getColumnIndex("field_coupon_visibility")));
            coupon.put("field_redemption_interval", cursor.getString(cursor.getColumnIndex("field_redemption_interval")));
            coupon.put("is_redeemed", isRedeemed);
            rwmMember = cursor.getString(cursor.getColumnIndex("field_rwm_member"));
            coupon.put("field_rwm_member", rwmMember);
            // The fixed page, category and table_name values travel with every coupon map.
            coupon.put("page", "Coupons");
            coupon.put("category", "Coupons");
            coupon.put("table_name", "coupon");
            coupon.put("coupon_code", cursor.getString(cursor.getColumnIndex("coupon_code")));

            coupons.add(coupon);
        }
        // The cursor is closed once all rows are copied into maps.
        cursor.close();

        // An empty result shows the empty-state text. Otherwise the first coupon, the one with the
        // latest start date, goes to the listener as the top coupon.
        if(coupons == null || coupons.isEmpty()) {
            tvNullItem.setVisibility(View.VISIBLE);
        } else {
            tvNullItem.setVisibility(View.GONE);
            if (listener != null) {
                listener.showTopCoupon(coupons.get(0).get("field_teaser_image"), coupons.get(0).get("node_title"), coupons.get(0).get("field_overview"));
            }
        }

        // The adapter receives the new list on both branches, including when it is empty.
        adapter.updateCoupons(coupons);
    }

    /**
     * Order matters here: setupRecyclerView must create the adapter before refreshCoupons, because
     * every load ends by calling adapter.updateCoupons. Night mode only changes the colors of four
     * views.
     */
    private void setupViews() {
        if(ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            llSignInFirstCoupon.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            tvSignIntoAccess.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvNullItem.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }

        setupRecyclerView();
        refreshCoupons();

        // Enable the top custom block
        CustomBlockFragment fragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE, "Coupons", "");
        if (fragment != null) {
            // The child fragment manager places the custom block inside flTopCustomBlock for the
            // Coupons list page.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flTopCustomBlock, fragment);
            ft.commit();
        }

        // Swipe Refresh
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.red_brand_color));
        // Pulling to refresh runs the same sync-then-load path as the first display.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCoupons();
            }
        });

        RWMApp.trackPageView("Coupons");
    }

    /**
     * Both branches end with the same steps in the same order: load, notify, then open any
     * referenced coupon. The last step needs the freshly loaded list to find that coupon.
     */
    private void refreshCoupons() {
        // Sync first when possible, then reload the list
        if (RWMApp.canSync()) {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }

            DataSync.sync(dbHelper, fragmentContext, new DataSync.SyncCallback() {
                @Override
                public void onComplete(Exception e) {
                    // swipeRefresh becomes null once the view is unbound, and the sync may finish
                    // after that, hence the check before stopping the spinner.
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }

                    // The spinner is stopped before this check, so it does not keep spinning when
                    // the reload is skipped for an inactive fragment.
                    if (!isFragmentActive(CouponsFragment.this)) return;

                    // A failed sync leaves syncPending as it was but still reloads the coupons
                    // already stored locally.
                    if (e == null) {
                        RWMApp.syncPending = false;
                    }

                    loadCoupons();
                    notifyListener();
                    openReferencedCoupon();
                }
            });
        } else {
            // With no sync possible, the list loads straight from the local database.
            loadCoupons();
            notifyListener();
            openReferencedCoupon();
        }
    }

    /**
     * Starts the adapter on an empty list; the real rows arrive through loadCoupons.
     */
    private void setupRecyclerView() {
        coupons = new ArrayList<>();
        adapter = new CouponListAdapter(activity, coupons);

        rvCoupons.setLayoutManager(new LinearLayoutManager(activity));
        rvCoupons.setAdapter(adapter);
        rvCoupons.setNestedScrollingEnabled(false);

        // Taps arrive as adapter positions and resolve against coupons.
        adapter.setClickListener(new CouponListAdapter.CouponClickListener() {
            @Override
            public void onCouponClick(int position) {
                openCoupon(position);
            }
        });
    }

    public static CouponsFragment newInstance() {
        return new CouponsFragment();
    }

    /**
     * The reference id goes into the arguments, and onCreate reads it back with an empty default.
     */
    public static CouponsFragment newInstanceWithReference(String referenceId) {
        CouponsFragment fragment = new CouponsFragment();

        Bundle args = new Bundle();
        args.putString("ARGS_COUPONS_REFERENCE_ID", referenceId);
        fragment.setArguments(args);

        return fragment;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCouponsUpdated();
        }
    }

    private void openCouponDetails(HashMap<String, String> coupon) {
        Bundle b = new Bundle();
        b.putString("EXTRAS_NID", coupon.get("nid"));
        b.putSerializable("EXTRAS_MAIN_MENU_TYPE", DashboardMenuItem.MainMenuType.COUPONS);
        b.putSerializable("EXTRAS_TITLE_DETAILS", "COUPONS");

        PageDetailsActivity.start(activity, b);
    }

    @Override
    public void onReady() {
        RWMApp.setCurrentScreen("Coupons");
    }

    public void hideTopBlock() {
        flTopCustomBlock.setVisibility(View.GONE);
    }

    /**
     * Reloads from the database only: there is no sync, no onCouponsUpdated call and no
     * referenced-coupon check.
     */
    public void reloadCoupons() {
        loadCoupons();
    }

    public void showTopBlock(){ flTopCustomBlock.setVisibility(View.VISIBLE); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dbHelper must exist before setupViews, whose first refresh queries the database.
        dbHelper = DatabaseHelper.getInstance(getActivity());
        setupViews();
        notifyActivity("Coupons");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host implementing CouponsListener is kept. Otherwise listener stays null, and
        // both places that call it skip the call.
        if (context instanceof CouponsListener) {
            listener = (CouponsListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContext = context;

        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields an empty id, which openReferencedCoupon ignores.
            referenceId = args.getString("ARGS_COUPONS_REFERENCE_ID", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupons, container, false);
        // Binding must come before applyFonts, which uses the bound TextViews.
        unbinder = ButterKnife.bind(this, view);
        applyFonts();
        fragmentContext = context;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that run later see them as null.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database on every resume, without syncing. The adapter and dbHelper it
        // needs are set in onActivityCreated, which runs before the first resume.
        loadCoupons();
    }
}
