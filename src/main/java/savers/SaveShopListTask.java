/*
 * Turns each store into a shop_list row. ListSaver.save() empties the table and inserts every row
 * in one transaction.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.ShopListObject;

/**
 * Saves the stores list into shop_list. It saves at once: its caller reloads the table right after
 * start().
 */
public class SaveShopListTask extends ListSaver<ShopListObject> {

    public SaveShopListTask(Context context, List<ShopListObject> items) {
        super(context, "shop_list", items);
    }

    /**
     * Calls save() directly, with no thread or queue, so the caller blocks until the transaction
     * commits or rolls back. That is why the table can be reloaded on the next line.
     */
    public void start() {
        save();
    }

    /**
     * Columns are copied from the getters unchanged, with field_activities the one column the
     * restaurant rows lack.
     */
    @Override
    protected ContentValues toRow(ShopListObject item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("field_page_banner", item.getFieldPageBanner());
        row.put("body", item.getBody());
        row.put("field_miscellaneous", item.getFieldMiscellaneous());
        row.put("field_photos", item.getFieldPhotos());
        row.put("typeform", item.getTypeform());
        row.put("field_activities", item.getFieldActivities());
        return row;
    }
}
