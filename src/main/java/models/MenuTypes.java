package models;

/**
 * The menu types under the name the directory screens use: MenuTypes.MainMenuType,
 * MenuTypes.MenuType and MenuTypes.SubMenuType are MenuItem2's own enums, so a type put in an
 * Intent by one screen is the constant another screen compares it with.
 */
public final class MenuTypes extends MenuItem2 {

    private MenuTypes() {
        super(0, 0, null, null);
    }
}
