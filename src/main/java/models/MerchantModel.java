/*
 * Holds one merchant as Gson reads it from the merchant list: each annotated field takes the JSON
 * key named in its annotation, and a missing key leaves the field null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A discount partner (merchant), as the merchant list site gives it.
 */
public class MerchantModel {

    /**
     * nid and body carry no annotation, so Gson matches them to JSON keys of the same name.
     */
    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    @SerializedName("field_short_description")
    private String fieldShortDescription;
    private String body;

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

    public String getFieldShortDescription() {
        return fieldShortDescription;
    }

    public String getBody() {
        return body;
    }
}
