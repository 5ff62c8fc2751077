/*
 * Holds one restaurant as Gson reads it: annotated fields take the JSON key named in their
 * annotation, nid, body and typeform take their own names, and a missing key leaves a field null.
 */
package models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A restaurant of the directory, as the restaurant list site gives it; field_cuisine_category
 * lists its cuisines.
 */
public class RestoItem {

    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    @SerializedName("field_page_banner")
    private String fieldPageBanner;
    private String body;
    @SerializedName("field_miscellaneous")
    private String fieldMiscellaneous;
    @SerializedName("field_photos")
    private String fieldPhotos;
    private String typeform;
    @SerializedName("rwm_signature_restaurant")
    private String rwmSignatureRestaurant;
    @SerializedName("field_restaurant_venue")
    private String fieldRestaurantVenue;
    /**
     * The only list-valued field: Gson fills it from a JSON array of strings, it is null rather
     * than empty when the key is missing, and a plain string in its place makes Gson fail the
     * whole parse.
     */
    @SerializedName("field_cuisine_category")
    private List<String> fieldCuisineCategory;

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

    public String getRwmSignatureRestaurant() {
        return rwmSignatureRestaurant;
    }

    public String getFieldRestaurantVenue() {
        return fieldRestaurantVenue;
    }

    /**
     * Returns the list Gson built, not a copy, so a change made by one caller is seen by every
     * later caller.
     */
    public List<String> getFieldCuisineCategory() {
        return fieldCuisineCategory;
    }
}
