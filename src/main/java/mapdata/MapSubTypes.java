package mapdata;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import helpers.DatabaseHelper;
import parsers.JsonTableParser;

/**
 * The mall map's data. With the map info text (a JSON object with a "nodes" and an "edges" array),
 * parse() / save() store it in MallMap_Nodes and MallMap_Edges, replacing the old map. The load
 * methods fill {@link #nodes} with the map's stores (one map of column values per store, by title;
 * "field_overview" holds the store's level description) and {@link #subTypes} with their
 * categories.
 */
public class MapSubTypes {

    public static ArrayList<HashMap<String, String>> nodes = new ArrayList<>();
    public static ArrayList<String> subTypes = new ArrayList<>();

    private final Context context;
    private final String mapInfo;

    public MapSubTypes(Context context) {
        this(context, null);
    }

    public MapSubTypes(Context context, String mapInfo) {
        this.context = context;
        this.mapInfo = mapInfo;
    }

    public void parse() {
        try {
            JSONObject map = new JSONObject(mapInfo);
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            db.beginTransaction();
            try {
                JsonTableParser.replaceRows(db, "MallMap_Nodes", map.getJSONArray("nodes"));
                JsonTableParser.replaceRows(db, "MallMap_Edges", map.getJSONArray("edges"));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void save() {
        parse();
    }

    /** Whether the table holds map data. */
    public boolean hasTable(String table) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table) > 0;
    }

    /** Forgets the stores loaded before. */
    public void clearCache() {
        nodes = new ArrayList<>();
    }

    public void loadAll() {
        load(null);
    }

    public void loadBySubType(String subType) {
        load(subType);
    }

    public void loadForSubType(String subType) {
        load(subType);
    }

    private void load(String subType) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        String where = "lower(MapType) = 'store'";
        String[] args = null;
        if (subType != null) {
            where += " AND sub_type = ?";
            args = new String[]{subType};
        }
        ArrayList<HashMap<String, String>> stores = new ArrayList<>();
        Cursor cursor = db.query("MallMap_Nodes", null, where, args, null, null, "title");
        try {
            String[] columns = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                HashMap<String, String> store = new HashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    store.put(columns[i], cursor.getString(i));
                }
                store.put("field_overview", store.get("level_description"));
                stores.add(store);
            }
        } finally {
            cursor.close();
        }
        nodes = stores;

        ArrayList<String> types = new ArrayList<>();
        Cursor kinds = db.rawQuery("SELECT DISTINCT sub_type FROM MallMap_Nodes"
                + " WHERE lower(MapType) = 'store' AND sub_type IS NOT NULL ORDER BY sub_type", null);
        try {
            while (kinds.moveToNext()) {
                types.add(kinds.getString(0));
            }
        } finally {
            kinds.close();
        }
        subTypes = types;
    }
}
