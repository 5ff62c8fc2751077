package models;

import java.io.Serializable;

/**
 * One tile of a browse menu: day/night background image and icon (resources, or URLs for app
 * thumbs), its label and the menu type it opens. The menu type is one of the nested enums; the
 * screens pass it on as an Intent extra and compare it by identity.
 */
public class MenuItem2 implements Serializable {

    /** Top-level sections of the dashboard. */
    public enum MainMenuType {
        APPTHUMB, CASINO, COUPONS, DIRECTORY, EVENT_CALENDAR, HIGHLIGHTS, MOVIES, PROMOTIONS,
        QR_CODE_SCANNER, SETTINGS, WAY_FINDER
    }

    /** Casino lists, dashboard pages and restaurant venues. */
    public enum MenuType implements DashboardMenuType {
        DASHBOARD, EVENT_CALENDAR, GAMING_GUIDE, PROMOTIONS, TOURNAMENTS, VIP,
        MARRIOTT_HOTEL, MAXIMS_HOTEL, NEWPORT_MALL, REMINGTON_HOTEL, RWM_CASINO, SIGNATURE
    }

    /** Promotion categories. */
    public enum MenuType2 {
        EXCLUSIVES, INDULGE, OTHERS, SPECIALS
    }

    /** Directory categories. */
    public enum SubMenuType implements MenuItemType {
        BANKING, ENTERTAINMENT, HEALTH_WELLNESS, HOTELS, OTHERS, RESTAURANTS, SHOPPING, STORES
    }

    /** The store categories under another name: the same SubMenuType constants. */
    public interface MenuItemType extends Serializable {
        SubMenuType BANKING = SubMenuType.BANKING;
        SubMenuType ENTERTAINMENT = SubMenuType.ENTERTAINMENT;
        SubMenuType HEALTH_WELLNESS = SubMenuType.HEALTH_WELLNESS;
        SubMenuType SHOPPING = SubMenuType.SHOPPING;
    }

    /** The dashboard pages under another name: the same MenuType constants. */
    public interface DashboardMenuType extends Serializable {
        MenuType DASHBOARD = MenuType.DASHBOARD;
        MenuType EVENT_CALENDAR = MenuType.EVENT_CALENDAR;
    }

    private int imageResId;
    private int iconResId;
    private String title;
    private Serializable type;
    private String imageUrl;
    private String iconUrl;

    public MenuItem2(int imageResId, int iconResId, String title, Serializable type) {
        this.imageResId = imageResId;
        this.iconResId = iconResId;
        this.title = title;
        this.type = type;
    }

    /** An item whose background and icon are loaded from URLs (the app thumbs). */
    public MenuItem2(String title, MainMenuType type, String imageUrl, String iconUrl) {
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getTarget() {
        return title;
    }

    public Serializable getType() {
        return type;
    }

    public Serializable getMenuType() {
        return type;
    }

    /** The item's type when it is a dashboard section, else null. */
    public MainMenuType getMainMenuType() {
        return type instanceof MainMenuType ? (MainMenuType) type : null;
    }
}
