package models;

/**
 * A browse-menu tile made by a single screen (movies, QR scanner); it is a MenuItem2 and carries
 * the same nested menu types.
 */
public class MenuItem extends MenuItem2 {

    public MenuItem(int imageResId, int iconResId, String title, MainMenuType type) {
        super(imageResId, iconResId, title, type);
    }
}
