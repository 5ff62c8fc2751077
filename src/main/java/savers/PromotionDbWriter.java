/*
 * Turns each promotion into a promotion_list row. The table's old rows are replaced in one
 * transaction by ListSaver.save(), which write() runs.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.PromotionItem;

/**
 * Saves the promotions list into promotion_list.
 */
public class PromotionDbWriter extends ListSaver<PromotionItem> {

    public PromotionDbWriter(Context context, List<PromotionItem> items) {
        super(context, "promotion_list", items);
    }

    /**
     * Runs save() on the calling thread and returns only after the transaction ends; a null list
     * makes it a no-op.
     */
    public void write() {
        save();
    }

    @Override
    protected ContentValues toRow(PromotionItem item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("body", item.getBody());
        row.put("field_post_to", item.getFieldPostTo());
        row.put("node_changed", item.getNodeChanged());
        return row;
    }
}
