package models;

/** A link of the member links list, as the links site gives it; dates are text. */
public class MemberLink {

    private String nid;
    private String title;
    private String description;
    private String imageUrl;
    private String url;
    private String startDate;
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
