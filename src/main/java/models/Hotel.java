/*
 * Holds one hotel of the directory as Gson fills it from the list reply. Annotated fields take
 * their snake_case keys, while nid, body and typeform take keys of their own names. There are no
 * setters or constructor, so a key missing from the reply leaves its getter returning null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A hotel of the directory, as the hotel list site gives it.
 */
public class Hotel {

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
    /**
     * Read as plain text under the key "typeform"; nothing here checks or parses it.
     */
    private String typeform;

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

    public String getTypeform() {
        return typeform;
    }
}
