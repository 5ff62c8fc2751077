/*
 * Turns each merchant into a row whose column names are the list site's keys. ListSaver.save()
 * empties the merchant table and inserts these rows in one transaction, so the table ends up
 * holding only this list.
 */
package parsers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.MerchantModel;
import savers.ListSaver;

/**
 * Saves the merchants list into merchant.
 */
public class MerchantSaver extends ListSaver<MerchantModel> {

    public MerchantSaver(Context context, List<MerchantModel> items) {
        super(context, "merchant", items);
    }

    /**
     * Each column takes its getter's value unchanged; a null value is stored as a NULL column.
     */
    @Override
    protected ContentValues toRow(MerchantModel item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("field_short_description", item.getFieldShortDescription());
        row.put("body", item.getBody());
        return row;
    }
}
