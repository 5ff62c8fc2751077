package parsers;

import android.content.Context;

/**
 * Saves the app thumbs (the dashboard's extra tiles with their start and end times) into
 * menu_dashboard_appthumb.
 */
public class AppThumbParser extends JsonTableParser {

    public AppThumbParser(Context context, String json) {
        super(context, json, "menu_dashboard_appthumb");
    }
}
