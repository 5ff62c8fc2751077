package parsers;

import android.content.Context;

/** Saves the highlights (what's new) list into promotion_events_list. */
public class HighlightsParser extends JsonTableParser {

    public HighlightsParser(Context context, String json) {
        super(context, json, "promotion_events_list");
    }
}
