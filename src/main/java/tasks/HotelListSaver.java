/*
 * Gives ListSaver the table name hotel_list and a way to turn one Hotel into a row of column
 * values.
 */
package tasks;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.Hotel;
import savers.ListSaver;

/**
 * Saves the hotels list into hotel_list.
 */
public class HotelListSaver extends ListSaver<Hotel> {

    public HotelListSaver(Context context, List<Hotel> items) {
        super(context, "hotel_list", items);
    }

    /**
     * Each key must be a column name of hotel_list; the getters' values are stored as given.
     */
    @Override
    protected ContentValues toRow(Hotel item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("field_page_banner", item.getFieldPageBanner());
        row.put("body", item.getBody());
        row.put("field_miscellaneous", item.getFieldMiscellaneous());
        row.put("typeform", item.getTypeform());
        return row;
    }
}
