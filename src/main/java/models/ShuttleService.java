/*
 * Holds one shuttle stop as Gson reads it: annotated fields take the JSON key named in their
 * annotation, nid takes its own name, and a missing key leaves a text field null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A shuttle stop, as the shuttle list site gives it: coordinates as text, pick-up schedules and a
 * "new" flag (0 or 1).
 */
public class ShuttleService {

    private String nid;
    @SerializedName("node_revision_vid")
    private String nodeRevisionVid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_location_address")
    private String fieldLocationAddress;
    /**
     * Coordinates stay text as the site sends them; a reader that places the stop must parse them
     * and handle null or malformed text.
     */
    @SerializedName("field_x_coordinate")
    private String fieldXCoordinate;
    @SerializedName("field_y_coordinate")
    private String fieldYCoordinate;
    @SerializedName("field_pickup_schedule_etdp_etar")
    private String fieldPickupScheduleEtdpEtar;
    @SerializedName("field_pickup_schedule_etdr_etap")
    private String fieldPickupScheduleEtdrEtap;
    /**
     * An int, unlike the other fields, so a missing key leaves 0, which reads the same as a stop
     * that is not new.
     */
    @SerializedName("field_new")
    private int fieldNew;

    public String getNid() {
        return nid;
    }

    public String getNodeRevisionVid() {
        return nodeRevisionVid;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public String getFieldLocationAddress() {
        return fieldLocationAddress;
    }

    public String getFieldXCoordinate() {
        return fieldXCoordinate;
    }

    public String getFieldYCoordinate() {
        return fieldYCoordinate;
    }

    public String getFieldPickupScheduleEtdpEtar() {
        return fieldPickupScheduleEtdpEtar;
    }

    public String getFieldPickupScheduleEtdrEtap() {
        return fieldPickupScheduleEtdrEtap;
    }

    public int getFieldNew() {
        return fieldNew;
    }
}
