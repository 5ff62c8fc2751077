package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.api.ApiInterface;

import helpers.DatabaseHelper;
import models.MenuItem2;
import network.ApiClient;
import savers.RestoDataSaver;
import savers.SaveShopListTask;
import tasks.HotelListSaver;

/**
 * Opens a mall node's details page (a store's, restaurant's or hotel's, as its list opens it) for
 * its nid, found in the list cached in the database that holds it (the stores', restaurants' and
 * hotels' lists fetched from their list sites first when none holds it yet).
 */
public final class StoreLauncher {

    /** The details page; started by name until it is built with the other details screens. */
    static final String DETAILS_ACTIVITY = "com.cydera.rwmanila.activities.PageDetailsActivity";

    /** The cached lists a node's page is in, and the kind of page each gives. */
    private static final String[] TABLES = {"shop_list", "resto_list", "hotel_list"};
    private static final MenuItem2.SubMenuType[] PAGES = {MenuItem2.SubMenuType.STORES,
            MenuItem2.SubMenuType.RESTAURANTS, MenuItem2.SubMenuType.HOTELS};

    public interface OnCompleteListener {
        /** exception is null when the page was opened. */
        void onComplete(Exception exception);
    }

    private StoreLauncher() {
    }

    public static void openStore(final String nid, final Context context, final DatabaseHelper helper, final OnCompleteListener listener) {
        if (listOf(nid, helper) >= 0) {
            open(nid, context, helper, listener);
            return;
        }
        // In none of the cached lists yet: the lists are fetched first, each from the site that its list
        // screen fetches it from (ShopListActivity, RestoListActivity, HotelListActivity).
        final String host = "https://www.hotelapp.example";
        final ApiInterface api = ApiClient.getClient(host);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                new SaveShopListTask(context, api.getShopListObjects(
                        host + context.getString(R.string.shop_list)).execute().body()).start();
                new RestoDataSaver(context, api.getRestoListObjects(
                        "https://www.casino-hotel.example" + context.getString(R.string.resto_list)).execute().body()).save();
                new HotelListSaver(context, api.getHotelListObjects(
                        "https://www.hotelportal.example" + context.getString(R.string.hotel_list)).execute().body()).save();
            } catch (Exception e) { // as a failed call: no answer, or one that is no list
                main.post(() -> listener.onComplete(e));
                return;
            }
            main.post(() -> open(nid, context, helper, listener));
        }).start();
    }

    /** The index in TABLES of the cached list that holds the node, or -1. */
    private static int listOf(String nid, DatabaseHelper helper) {
        for (int i = 0; i < TABLES.length; i++) {
            try (Cursor cursor = helper.getReadableDatabase().query(TABLES[i],
                    new String[]{"nid"}, "nid = ?", new String[]{nid}, null, null, null)) {
                if (cursor.moveToFirst()) return i;
            }
        }
        return -1;
    }

    private static void open(String nid, Context context, DatabaseHelper helper, OnCompleteListener listener) {
        try {
            int list = listOf(nid, helper);
            if (list < 0) throw new IllegalArgumentException("No store " + nid);
            String category;
            // A store's category is its activities; a restaurant or hotel has its name only.
            try (Cursor cursor = helper.getReadableDatabase().query(TABLES[list], new String[]{"node_title",
                    list == 0 ? "field_activities" : "node_title"}, "nid = ?", new String[]{nid}, null, null, null)) {
                cursor.moveToFirst();
                category = cursor.getString(1) != null ? cursor.getString(1) : cursor.getString(0);
            }
            Intent intent = new Intent().setClassName(context, DETAILS_ACTIVITY);
            // The callers hand over their application context, which has no task to start into.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRAS_NID", nid);
            intent.putExtra("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.DIRECTORY);
            intent.putExtra("EXTRAS_SUB_MENU_TYPE", PAGES[list]);
            intent.putExtra("EXTRAS_TITLE_DETAILS", category);
            intent.putExtra("EXTRAS_MENU_LIST_ITEM_SELECTED", category);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            listener.onComplete(e);
            return;
        }
        listener.onComplete(null);
    }
}
