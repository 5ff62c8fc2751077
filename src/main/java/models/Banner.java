package models;

/**
 * One banner of a banner strip: its image, the link it opens (in the app's browser or another, as
 * "browser" says) and its place in the strip. Where the screens set one value under two names
 * (setSort/setSortOrder, setImage/setImageUrl, setUrl/setLink) both set the same value.
 */
public class Banner {

    private int sort;
    private String image;
    private String browser;
    private String url;
    private boolean easyPromos;
    private boolean epicMillions;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSortOrder() {
        return sort;
    }

    public void setSortOrder(int sort) {
        this.sort = sort;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageUrl(String image) {
        this.image = image;
    }

    /** The banner's image URL. */
    public String getCustomBlock() {
        return image;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLink(String url) {
        this.url = url;
    }

    public boolean isEasyPromos() {
        return easyPromos;
    }

    public void setEasyPromos(Boolean easyPromos) {
        this.easyPromos = Boolean.TRUE.equals(easyPromos);
    }

    public boolean isEpicMillions() {
        return epicMillions;
    }

    public void setEpicMillions(Boolean epicMillions) {
        this.epicMillions = Boolean.TRUE.equals(epicMillions);
    }
}
