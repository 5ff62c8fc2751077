/*
 * Holds one store as Gson reads it: annotated fields take the JSON key named in their annotation,
 * nid, body and typeform take their own names, and a missing key leaves a field null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A store of the directory, as the shop list site gives it; field_activities is its category.
 */
public class ShopListObject {

    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    /**
     * The banner, miscellaneous and photos fields are each kept as one raw string; nothing here
     * splits or parses them.
     */
    @SerializedName("field_page_banner")
    private String fieldPageBanner;
    private String body;
    @SerializedName("field_miscellaneous")
    private String fieldMiscellaneous;
    @SerializedName("field_photos")
    private String fieldPhotos;
    private String typeform;
    /**
     * A single string, unlike RestoItem's cuisine list, so a store has one category text.
     */
    @SerializedName("field_activities")
    private String fieldActivities;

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

    public String getFieldPageBanner() {
        return fieldPageBanner;
    }

    public String getBody() {
        return body;
    }

    public String getFieldMiscellaneous() {
        return fieldMiscellaneous;
    }

    public String getFieldPhotos() {
        return fieldPhotos;
    }

    public String getTypeform() {
        return typeform;
    }

    public String getFieldActivities() {
        return fieldActivities;
    }
}
