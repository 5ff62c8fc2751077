package models;

import com.google.gson.annotations.SerializedName;

/** A link of the member links list, as the links site gives it; dates are text. */
public class MemberLink {

    private String nid;
    private String title;
    @SerializedName("body")
    private String description;
    @SerializedName("field_site_image")
    private String imageUrl;
    @SerializedName("field_site_url")
    private String url;
    @SerializedName("field_start_date")
    private String startDate;
    @SerializedName("field_end_date")
    private String endDate;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
