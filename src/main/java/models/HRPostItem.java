package models;

import com.google.gson.annotations.SerializedName;

/**
 * An HR announcement, as the HR posts site gives it. Its body is text, or an empty list when it
 * has none. Valid times are "yyyy-MM-dd HH:mm:ss".
 */
public class HRPostItem {

    private String nid;
    private String title;
    @SerializedName("field_short_description")
    private String fieldShortDescription;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    private Object body;
    @SerializedName("field_valid_from")
    private String fieldValidFrom;
    @SerializedName("field_valid_to")
    private String fieldValidTo;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getFieldShortDescription() {
        return fieldShortDescription;
    }

    public String getFieldTeaserImage() {
        return fieldTeaserImage;
    }

    public Object getBody() {
        return body;
    }

    public String getFieldValidFrom() {
        return fieldValidFrom;
    }

    public String getFieldValidTo() {
        return fieldValidTo;
    }
}
