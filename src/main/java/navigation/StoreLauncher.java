package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.cydera.rwmanila.R;

import java.util.List;

import helpers.DatabaseHelper;
import models.MenuItem2;
import models.ShopListObject;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import savers.SaveShopListTask;

/**
 * Opens a store's details page (the directory's store page, as the shop list opens it) for a mall
 * node's nid, found in the stores cached in the database (fetched from the stores' list site first
 * when it is not there yet).
 */
public final class StoreLauncher {

    /** The details page; started by name until it is built with the other details screens. */
    static final String DETAILS_ACTIVITY = "com.cydera.rwmanila.activities.PageDetailsActivity";

    public interface OnCompleteListener {
        /** exception is null when the page was opened. */
        void onComplete(Exception exception);
    }

    private StoreLauncher() {
    }

    public static void openStore(final String nid, final Context context, final DatabaseHelper helper, final OnCompleteListener listener) {
        if (isCached(nid, helper)) {
            open(nid, context, helper, listener);
            return;
        }
        // Not among the cached stores yet: the stores list is fetched first, as the shop list screen fetches it.
        String host = "https://www.hotelapp.example";
        ApiClient.getClient(host).getShopListObjects(host + context.getString(R.string.shop_list))
                .enqueue(new Callback<List<ShopListObject>>() {
                    @Override
                    public void onResponse(Call<List<ShopListObject>> call, Response<List<ShopListObject>> response) {
                        if (response.isSuccessful()) new SaveShopListTask(context, response.body()).start();
                        open(nid, context, helper, listener);
                    }

                    @Override
                    public void onFailure(Call<List<ShopListObject>> call, Throwable t) {
                        listener.onComplete(new Exception(t));
                    }
                });
    }

    private static boolean isCached(String nid, DatabaseHelper helper) {
        try (Cursor cursor = helper.getReadableDatabase().query("shop_list",
                new String[]{"nid"}, "nid = ?", new String[]{nid}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    private static void open(String nid, Context context, DatabaseHelper helper, OnCompleteListener listener) {
        try {
            String category;
            try (Cursor cursor = helper.getReadableDatabase().query("shop_list",
                    new String[]{"node_title", "field_activities"}, "nid = ?", new String[]{nid}, null, null, null)) {
                if (!cursor.moveToFirst()) throw new IllegalArgumentException("No store " + nid);
                category = cursor.getString(1) != null ? cursor.getString(1) : cursor.getString(0);
            }
            Intent intent = new Intent().setClassName(context, DETAILS_ACTIVITY);
            // The callers hand over their application context, which has no task to start into.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRAS_NID", nid);
            intent.putExtra("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.DIRECTORY);
            intent.putExtra("EXTRAS_SUB_MENU_TYPE", MenuItem2.SubMenuType.STORES);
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
