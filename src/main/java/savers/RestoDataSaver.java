/*
 * Turns each restaurant into a resto_list row, with the cuisine list flattened to text.
 * ListSaver.save() replaces the table's rows with these in one transaction.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.RestoItem;

/**
 * Saves the restaurants list into resto_list; the cuisines are kept as the list's text, e.g.
 * "[Thai, Cafe]" ("[]" for none), which the cuisine menu takes apart.
 */
public class RestoDataSaver extends ListSaver<RestoItem> {

    public RestoDataSaver(Context context, List<RestoItem> items) {
        super(context, "resto_list", items);
    }

    /**
     * Besides the columns shared with the stores list, this row adds the signature flag, the venue
     * and the cuisines.
     */
    @Override
    protected ContentValues toRow(RestoItem item) {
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
        row.put("rwm_signature_restaurant", item.getRwmSignatureRestaurant());
        row.put("field_restaurant_venue", item.getFieldRestaurantVenue());
        // The null check stores "[]" instead of throwing on toString, so the column is never NULL
        // and reads the same as an empty list.
        row.put("field_cuisine_category", item.getFieldCuisineCategory() == null ? "[]" : item.getFieldCuisineCategory().toString());
        return row;
    }
}
