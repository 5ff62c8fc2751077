package models;

import java.io.Serializable;

/** The menu a titled list shows; the list's title is its type's name. */
public class MenuEntry implements Serializable {

    private final MenuItem2.MainMenuType type;

    public MenuEntry(MenuItem2.MainMenuType type) {
        this.type = type;
    }

    public MenuItem2.MainMenuType getType() {
        return type;
    }
}
