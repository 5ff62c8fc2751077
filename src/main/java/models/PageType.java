package models;

/** Which custom block a screen shows: the main pages', the list pages' or the detail pages'. */
public enum PageType {
    LIST_PAGE, MAIN_PAGE, NEXT_PICTURE, SINGLE_PAGE
}
