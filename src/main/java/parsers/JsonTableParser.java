package parsers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import helpers.DatabaseHelper;

/**
 * Parses a JSON array of objects read from a site and writes it into one table, replacing the
 * table's rows: each object becomes a row and each of its keys that names a column of the table
 * fills that column (as text). Text that is not such an array leaves the table as it was and
 * marks the parse as failed.
 */
public class JsonTableParser {

    private final Context context;
    private final String json;
    private final String table;
    private boolean error;

    public JsonTableParser(Context context, String json, String table) {
        this.context = context;
        this.json = json;
        this.table = table;
    }

    public void parse() {
        try {
            JSONArray rows = new JSONArray(json);
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            db.beginTransaction();
            try {
                replaceRows(db, table, rows);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            error = false;
        } catch (JSONException e) {
            error = true;
        }
    }

    public boolean hasError() {
        return error;
    }

    /** Deletes the table's rows and inserts one row per object of the array. */
    public static void replaceRows(SQLiteDatabase db, String table, JSONArray rows) throws JSONException {
        String[] columns;
        Cursor cursor = db.query(table, null, null, null, null, null, null, "0");
        try {
            columns = cursor.getColumnNames();
        } finally {
            cursor.close();
        }
        db.delete(table, null, null);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject object = rows.getJSONObject(i);
            ContentValues row = new ContentValues();
            for (String column : columns) {
                if (object.has(column)) {
                    Object value = object.get(column);
                    row.put(column, value == JSONObject.NULL ? null : String.valueOf(value));
                }
            }
            db.insert(table, null, row);
        }
    }
}
