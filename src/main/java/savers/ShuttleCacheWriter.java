/*
 * Turns each shuttle stop into a shuttle_service_list row, the old rows being replaced in one
 * transaction by ListSaver.save() through write().
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.ShuttleService;

/**
 * Saves the shuttle stops into shuttle_service_list; their distance from the user is filled in
 * later by the shuttle screens.
 */
public class ShuttleCacheWriter extends ListSaver<ShuttleService> {

    public ShuttleCacheWriter(Context context, List<ShuttleService> items) {
        super(context, "shuttle_service_list", items);
    }

    /**
     * Runs save() on the calling thread; a null list leaves the table as it was.
     */
    public void write() {
        save();
    }

    /**
     * No distance column is written here, and the coordinates and both pickup schedules are stored
     * exactly as the item gives them.
     */
    @Override
    protected ContentValues toRow(ShuttleService item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_revision_vid", item.getNodeRevisionVid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_location_address", item.getFieldLocationAddress());
        row.put("field_x_coordinate", item.getFieldXCoordinate());
        row.put("field_y_coordinate", item.getFieldYCoordinate());
        row.put("field_pickup_schedule_etdp_etar", item.getFieldPickupScheduleEtdpEtar());
        row.put("field_pickup_schedule_etdr_etap", item.getFieldPickupScheduleEtdrEtap());
        row.put("field_new", item.getFieldNew());
        return row;
    }
}
