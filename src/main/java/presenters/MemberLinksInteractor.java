/*
 * Loads member links from the local table, or fetches them from the site, stores them, and reads
 * them back. The database helper must be set before loadCached, and the API interface before
 * fetch; neither is null-checked. fetch picks the call by mode, and save empties the table and
 * refills it from the JSON array. The listener then gets the list re-read through loadCached, so
 * it only ever sees what the table could hold. Every failure, whether transport, HTTP status or
 * parsing, ends in onError.
 */
package presenters;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import helpers.DatabaseHelper;
import models.MemberLink;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where the member links come from: the member_links table (what the links site sent last time)
 * and the links site itself (members' links, or employees' links in mode 1), whose answer replaces
 * the table's rows. The table's columns are the site's JSON keys.
 */
public class MemberLinksInteractor {

    /**
     * Any other mode, including the default 0 when setMode is never called, asks for members'
     * links.
     */
    public static final int MODE_EMPLOYEE = 1;

    public interface Listener {
        void onLoaded(List<MemberLink> links);

        void onError(Exception e);
    }

    private final RWMApp app;
    private final Gson gson = new Gson();
    private ApiInterface apiInterface;
    private DatabaseHelper databaseHelper;
    private int mode;

    public MemberLinksInteractor(RWMApp app) {
        this.app = app;
    }

    public void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public void setDatabaseHelper(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The links kept from the last answer, in the site's order. */
    public List<MemberLink> loadCached() {
        // Each column is read as a string and put into a JSON object under its column name, so
        // Gson fills the MemberLink fields whose names match columns; a NULL column becomes a JSON
        // null.
        List<MemberLink> links = new ArrayList<>();
        Cursor cursor = databaseHelper.getReadableDatabase().query("member_links", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (String column : cursor.getColumnNames()) {
                    row.addProperty(column, cursor.getString(cursor.getColumnIndex(column)));
                }
                links.add(gson.fromJson(row, MemberLink.class));
            }
        } finally {
            // Closing in finally releases the cursor even when Gson throws on a row.
            cursor.close();
        }
        return links;
    }

    /** Asks the links site (a path on the client's host) and keeps its answer in the table. */
    public void fetch(final Listener listener) {
        String path = app.getString(R.string.member_links);
        // The same string resource is the path for both calls; only the endpoint method differs.
        Call<ResponseBody> call = mode == MODE_EMPLOYEE ? apiInterface.getMemberEmployee(path) : apiInterface.getLinks(path);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-success status becomes an Exception with the generic error text, so it
                    // reaches onError like a parse failure.
                    if (!response.isSuccessful()) {
                        throw new Exception(app.getString(R.string.error_occured));
                    }
                    // The body must be a JSON array; anything else throws before save runs, so the
                    // table keeps its old rows.
                    save(JsonParser.parseString(response.body().string()).getAsJsonArray());
                    listener.onLoaded(loadCached());
                } catch (Exception e) {
                    listener.onError(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A Throwable that is not an Exception, such as an Error, is wrapped to fit the
                // Listener's signature.
                listener.onError(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }

    private void save(JsonArray links) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Limit "0" returns no rows but still reports the table's column names, which are used
        // below to drop JSON keys the table lacks.
        Cursor cursor = db.query("member_links", null, null, null, null, null, null, "0");
        List<String> columns = java.util.Arrays.asList(cursor.getColumnNames());
        cursor.close();
        // If anything throws before setTransactionSuccessful, endTransaction rolls back the delete
        // and inserts, so the old links survive a bad answer.
        db.beginTransaction();
        try {
            db.delete("member_links", null, null);
            for (JsonElement link : links) {
                ContentValues row = new ContentValues();
                for (Map.Entry<String, JsonElement> field : link.getAsJsonObject().entrySet()) {
                    // Keys without a column and JSON nulls are skipped. Values are stored as their
                    // string form, and a nested object value makes getAsString throw, which ends
                    // in onError.
                    if (columns.contains(field.getKey()) && !field.getValue().isJsonNull()) {
                        row.put(field.getKey(), field.getValue().getAsString());
                    }
                }
                db.insert("member_links", null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
