package parsers;

import android.content.Context;

/** Saves the main pages' custom blocks into custom_block_main. */
public class MainBlockParser extends JsonTableParser {

    public MainBlockParser(Context context, String json) {
        super(context, json, "custom_block_main");
    }
}
