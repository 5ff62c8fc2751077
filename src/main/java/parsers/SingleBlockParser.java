package parsers;

import android.content.Context;

/** Saves the detail pages' custom blocks into custom_block_single_page. */
public class SingleBlockParser extends JsonTableParser {

    public SingleBlockParser(Context context, String json) {
        super(context, json, "custom_block_single_page");
    }
}
