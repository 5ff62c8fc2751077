/*
 * Turns each gaming item into a gaming_list row. ListSaver.save() replaces the table's rows with
 * these in one transaction.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.GamingItem;

/**
 * Saves the gaming guide list into gaming_list.
 */
public class GamingListSaver extends ListSaver<GamingItem> {

    public GamingListSaver(Context context, List<GamingItem> items) {
        super(context, "gaming_list", items);
    }

    /**
     * Values are stored exactly as the getters return them, including the floor map and video
     * embed fields.
     */
    @Override
    protected ContentValues toRow(GamingItem item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("body", item.getBody());
        row.put("field_floor_maps", item.getFieldFloorMaps());
        row.put("field_video_embed", item.getFieldVideoEmbed());
        return row;
    }
}
