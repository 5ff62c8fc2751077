/*
 * Holds one promotion as Gson reads it: annotated fields take the JSON key named in their
 * annotation, nid and body take their own names, and any missing key leaves the field null.
 */
package models;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion, as the promotion list site gives it; field_post_to is its category (Casino, VIP,
 * Dining ...).
 */
public class PromotionItem {

    private String nid;
    @SerializedName("node_title")
    private String nodeTitle;
    @SerializedName("field_teaser_image")
    private String fieldTeaserImage;
    @SerializedName("field_overview")
    private String fieldOverview;
    private String body;
    @SerializedName("field_post_to")
    private String fieldPostTo;
    /**
     * Kept as the raw text the site sends; nothing here parses it into a time or compares it.
     */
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

    public String getFieldPostTo() {
        return fieldPostTo;
    }

    public String getNodeChanged() {
        return nodeChanged;
    }
}
