/*
 * Holds one dashboard button made by one of two constructors whose unset fields keep Java
 * defaults, so the kind can be told apart by which fields are null or zero. Only the label can
 * change afterwards, through setLabel.
 */
package models;

/**
 * A button of the member dashboard: a built-in one (label and icon resource) or one from the
 * server's menu config (label, link, icon URL, link type "INTERNAL" or "EXTERNAL", and flags).
 */
public class ProfileMenuItem {

    private int sort;
    private String label;
    private int iconResId;
    private String url;
    private String iconUrl;
    private String linkType;
    private boolean isNew;
    private boolean useGoogleChrome;
    private boolean epicMillions;

    /**
     * Built-in button: sort stays 0, url, iconUrl and linkType stay null and all three flags stay
     * false.
     */
    public ProfileMenuItem(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }

    /**
     * Server button: iconResId stays 0, so a reader must take the icon from iconUrl; linkType is
     * stored as given and never checked here.
     */
    public ProfileMenuItem(int sort, String label, String url, String iconUrl, String linkType,
                           boolean isNew, boolean useGoogleChrome, boolean epicMillions) {
        this.sort = sort;
        this.label = label;
        this.url = url;
        this.iconUrl = iconUrl;
        this.linkType = linkType;
        this.isNew = isNew;
        this.useGoogleChrome = useGoogleChrome;
        this.epicMillions = epicMillions;
    }

    public int getSort() {
        return sort;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isUseGoogleChrome() {
        return useGoogleChrome;
    }

    public boolean isEpicMillions() {
        return epicMillions;
    }
}
