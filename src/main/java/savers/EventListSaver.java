/*
 * Turns each event item into one event_list row keyed by the list site's column names.
 * ListSaver.save() empties the table first and inserts every row in one transaction.
 */
package savers;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import models.EventItem;

/**
 * Saves the events list (one row per show time) into event_list.
 */
public class EventListSaver extends ListSaver<EventItem> {

    public EventListSaver(Context context, List<EventItem> items) {
        super(context, "event_list", items);
    }

    /**
     * Each column copies its getter's value with no conversion, so a null value becomes a NULL
     * column. The schedule start and end go to separate columns exactly as the item holds them.
     */
    @Override
    protected ContentValues toRow(EventItem item) {
        ContentValues row = new ContentValues();
        row.put("nid", item.getNid());
        row.put("node_title", item.getNodeTitle());
        row.put("field_teaser_image", item.getFieldTeaserImage());
        row.put("field_overview", item.getFieldOverview());
        row.put("body", item.getBody());
        row.put("field_mobile", item.getFieldMobile());
        row.put("field_show_venue", item.getFieldShowVenue());
        row.put("field_show_schedules", item.getFieldShowSchedules());
        row.put("field_show_schedules_end", item.getFieldShowSchedulesEnd());
        row.put("field_show_event_type", item.getFieldShowEventType());
        row.put("node_changed", item.getNodeChanged());
        return row;
    }
}
