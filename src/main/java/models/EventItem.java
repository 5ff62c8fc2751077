/*
 * Holds one show time of an event as Gson fills it from the events list reply. Each
 * @SerializedName maps a snake_case reply key onto its field, while unannotated fields take the
 * key of their own name. The class has no setters or constructor, so only deserialization sets the
 * fields, and a key missing from the reply leaves its field null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * One show time of an event, as the events list site gives it: an event with several show times
 * comes as several items with the same nid. Times are "yyyy-MM-dd HH:mm:ss".
 */
public class EventItem {

    /**
     * All show times of one event share this value, so use it to group items rather than as a
     * unique key. With no annotation, Gson reads it from the key "nid".
     */
    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    private String body;
    @SerializedName("field_mobile")
    private String fieldMobile;
    @SerializedName("field_show_venue")
    private String fieldShowVenue;
    @SerializedName("field_show_schedules")
    private String fieldShowSchedules;
    @SerializedName("field_show_schedules_end")
    private String fieldShowSchedulesEnd;
    @SerializedName("field_show_event_type")
    private String fieldShowEventType;
    @SerializedName("node_changed")
    private String nodeChanged;

    public String getNid() {
        return nid;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public String getFieldTeaserImage() {
        return fieldTeaserImage;
    }

    public String getFieldOverview() {
        return fieldOverview;
    }

    public String getBody() {
        return body;
    }

    public String getFieldMobile() {
        return fieldMobile;
    }

    public String getFieldShowVenue() {
        return fieldShowVenue;
    }

    public String getFieldShowSchedules() {
        return fieldShowSchedules;
    }

    public String getFieldShowSchedulesEnd() {
        return fieldShowSchedulesEnd;
    }

    public String getFieldShowEventType() {
        return fieldShowEventType;
    }

    public String getNodeChanged() {
        return nodeChanged;
    }
}
