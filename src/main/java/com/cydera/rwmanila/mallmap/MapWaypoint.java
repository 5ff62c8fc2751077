package com.cydera.rwmanila.mallmap;

/**
 * One point of a route drawn on a floor image: the node's nid, its place on the image (source
 * pixels), its type ("Store", "Escalator" ...) and its level (the image prefix, e.g. "NM_1").
 */
public class MapWaypoint {

    String nid;
    int x;
    int y;
    String type;
    String level;

    public MapWaypoint(String nid, int x, int y, String type, String level) {
        this.nid = nid;
        this.x = x;
        this.y = y;
        this.type = type;
        this.level = level;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
