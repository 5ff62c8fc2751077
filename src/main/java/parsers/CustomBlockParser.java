package parsers;

import android.content.Context;

/** Saves the list pages' custom blocks into custom_block_list_page. */
public class CustomBlockParser extends JsonTableParser {

    public CustomBlockParser(Context context, String json) {
        super(context, json, "custom_block_list_page");
    }
}
