package com.cydera.rwmanila.mallmap;

import android.content.Context;
import android.database.Cursor;

import helpers.DatabaseHelper;

/**
 * One node of a found route, read from MallMap_Nodes by its NodeID: its nid, place on the floor
 * image, type and level. A NodeID with no row leaves them empty (place 0,0).
 */
public class RouteStep {

    public final String nodeId;
    private String nid;
    private int x;
    private int y;
    private String type = "";
    private String level = "";

    public RouteStep(Context context, String nodeId) {
        this.nodeId = nodeId;
        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase().query("MallMap_Nodes", null,
                "NodeID = ?", new String[]{nodeId}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                nid = cursor.getString(cursor.getColumnIndex("nid"));
                x = cursor.getInt(cursor.getColumnIndex("PositionX"));
                y = cursor.getInt(cursor.getColumnIndex("PositionY"));
                type = cursor.getString(cursor.getColumnIndex("type"));
                level = cursor.getString(cursor.getColumnIndex("Level"));
            }
        } finally {
            cursor.close();
        }
    }

    public String getNid() {
        return nid;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }
}
