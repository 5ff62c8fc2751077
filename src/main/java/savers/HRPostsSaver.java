/*
 * Turns each HR post into an hr_cares_posts row. ListSaver.save() empties the table and inserts
 * every row in one transaction.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.HRPostItem;

/**
 * Saves the HR announcements into hr_cares_posts; a post without a body keeps its body as "[]".
 */
public class HRPostsSaver extends ListSaver<HRPostItem> {

    public HRPostsSaver(Context context, List<HRPostItem> items) {
        super(context, "hr_cares_posts", items);
    }

    @Override
    protected ContentValues toRow(HRPostItem item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("title", item.getTitle());
        row.put("field_short_description", item.getFieldShortDescription());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        // The null check keeps the body column from ever being NULL and avoids calling toString on
        // null. Any other body is stored as its toString() text.
        row.put("body", item.getBody() == null ? "[]" : item.getBody().toString());
        row.put("field_valid_from", item.getFieldValidFrom());
        row.put("field_valid_to", item.getFieldValidTo());
        return row;
    }
}
