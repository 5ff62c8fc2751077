package savers;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import helpers.DatabaseHelper;

/**
 * Writes a list downloaded from a list site into its table, replacing what the table held, so the
 * screen that reloads the table right after shows exactly the downloaded list.
 */
public abstract class ListSaver<T> {

    protected final Context context;
    private final String table;
    private final List<T> items;

    protected ListSaver(Context context, String table, List<T> items) {
        this.context = context;
        this.table = table;
        this.items = items;
    }

    /** The row of one item: its JSON keys are the table's columns. */
    protected abstract ContentValues toRow(T item);

    /** Replaces the table's rows with the list in one transaction; a missing list changes nothing. */
    public void save() {
        if (items == null) {
            return;
        }
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            for (T item : items) {
                db.insert(table, null, toRow(item));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
