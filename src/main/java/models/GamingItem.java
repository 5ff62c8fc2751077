/*
 * Holds one gaming guide entry as Gson fills it from the list reply. @SerializedName maps each
 * snake_case key onto its field, while nid and body are read under their own names. With no
 * setters or constructor, any field whose key is absent from the reply stays null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A gaming guide entry, as the gaming list site gives it.
 */
public class GamingItem {

    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    private String body;
    @SerializedName("field_floor_maps")
    private String fieldFloorMaps;
    @SerializedName("field_video_embed")
    private String fieldVideoEmbed;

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

    public String getFieldFloorMaps() {
        return fieldFloorMaps;
    }

    public String getFieldVideoEmbed() {
        return fieldVideoEmbed;
    }
}
