package history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import helpers.DatabaseHelper;

/**
 * The way finder's recent destinations (table recent_locations): log() keeps a destination with
 * the time it was chosen, once per place (choosing it again moves it to the top); clearAll()
 * forgets them all.
 */
public class RouteLogger {

    private final Context context;
    private String nid;
    private String title;
    private String location;
    private String image;

    public RouteLogger(Context context) {
        this.context = context;
    }

    public RouteLogger(Context context, String nid, String title, String location, String image) {
        this.context = context;
        this.nid = nid;
        this.title = title;
        this.location = location;
        this.image = image;
    }

    public void log() {
        ContentValues row = new ContentValues();
        row.put("nid", nid);
        row.put("title", title);
        row.put("location", location);
        row.put("field_teaser_image", image);
        row.put("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
        database().insertWithOnConflict("recent_locations", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearAll() {
        database().delete("recent_locations", null, null);
    }

    private SQLiteDatabase database() {
        return DatabaseHelper.getInstance(context).getWritableDatabase();
    }
}
