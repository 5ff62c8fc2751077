package navigation;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import helpers.DatabaseHelper;
import models.MenuItem2;

/**
 * Opens a store's details page (the directory's store page, as the shop list opens it) for a mall
 * node's nid, found in the stores cached in the database.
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

    public static void openStore(String nid, Context context, DatabaseHelper helper, OnCompleteListener listener) {
        try {
            String category;
            try (Cursor cursor = helper.getReadableDatabase().query("shop_list",
                    new String[]{"node_title", "field_activities"}, "nid = ?", new String[]{nid}, null, null, null)) {
                if (!cursor.moveToFirst()) throw new IllegalArgumentException("No store " + nid);
                category = cursor.getString(1) != null ? cursor.getString(1) : cursor.getString(0);
            }
            Intent intent = new Intent().setClassName(context, DETAILS_ACTIVITY);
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
