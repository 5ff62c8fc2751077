package models;

/** A tier card of the status points page: its image, name and points range. */
public class CardItem {

    private final int imageResId;
    private final String title;
    private final String range;

    public CardItem(int imageResId, String title, String range) {
        this.imageResId = imageResId;
        this.title = title;
        this.range = range;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getRange() {
        return range;
    }
}
