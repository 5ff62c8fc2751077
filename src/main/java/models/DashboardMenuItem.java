package models;

/**
 * The coupons tile of the dashboard; it is a MenuItem2 and carries the same nested menu types.
 */
public class DashboardMenuItem extends MenuItem2 {

    public DashboardMenuItem(int imageResId, int iconResId, String title, MainMenuType type) {
        super(imageResId, iconResId, title, type);
    }
}
