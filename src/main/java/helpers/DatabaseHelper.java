/*
 * Creates the local SQLite schema and hands out a single open helper per application context.
 * getInstance reduces any context to the application context and reuses the stored helper while
 * that context stays the same. SQLiteOpenHelper opens the file lazily, on the first request for a
 * database. When the file is new, it calls onCreate, which runs the 21 CREATE TABLE statements in
 * array order. Only schema version 1 exists, and onUpgrade has no statements.
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite store: the lists downloaded from the list sites (kept so the screens show
 * them offline), the coupons and their redemptions, the custom blocks, the mall map and the recent
 * way-finder destinations. List columns carry the names of the list sites' JSON keys; every value
 * is kept as text unless a screen reads it as a number.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Name of the file in the app's database directory. A different name would open a separate,
     * empty database and leave the old file in place.
     */
    static final String DATABASE_NAME = "rwmanila.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value makes it
     * call onUpgrade instead of onCreate on existing files. A lower value calls onDowngrade, whose
     * default throws.
     */
    static final int DATABASE_VERSION = 1;

    /**
     * No statement uses IF NOT EXISTS, so they run only against an empty file. Most tables have no
     * key and accept duplicate rows. coupon, recent_locations and MallMap_Nodes use TEXT primary
     * keys, so a plain insert with an existing key fails. EdgeID is INTEGER PRIMARY KEY, which
     * makes it the rowid: an insert with a null id gets the next one. Columns follow SQLite type
     * affinity, so a number written to a TEXT column is stored as text, and is_redeemed starts as
     * the text '0'.
     */
    private static final String[] TABLES = {
            "CREATE TABLE merchant (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, field_short_description TEXT, body TEXT)",
            "CREATE TABLE hotel_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, field_page_banner TEXT, body TEXT, field_miscellaneous TEXT,"
                    + " typeform TEXT)",
            "CREATE TABLE resto_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, field_page_banner TEXT, body TEXT, field_miscellaneous TEXT,"
                    + " field_photos TEXT, typeform TEXT, rwm_signature_restaurant TEXT,"
                    + " field_restaurant_venue TEXT, field_cuisine_category TEXT)",
            "CREATE TABLE shop_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, field_page_banner TEXT, body TEXT, field_miscellaneous TEXT,"
                    + " field_photos TEXT, typeform TEXT, field_activities TEXT)",
            "CREATE TABLE gaming_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, body TEXT, field_floor_maps TEXT, field_video_embed TEXT)",
            "CREATE TABLE promotion_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, body TEXT, field_post_to TEXT, node_changed TEXT)",
            "CREATE TABLE event_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, body TEXT, field_mobile TEXT, field_show_venue TEXT,"
                    + " field_show_schedules TEXT, field_show_schedules_end TEXT,"
                    + " field_show_event_type TEXT, node_changed TEXT)",
            "CREATE TABLE promotion_events_list (nid TEXT, node_title TEXT, field_teaser_image TEXT,"
                    + " field_overview TEXT, body TEXT, field_mobile TEXT, field_show_venue TEXT)",
            "CREATE TABLE hr_cares_posts (nid TEXT, title TEXT, field_short_description TEXT,"
                    + " field_teaser_image TEXT, body TEXT, field_valid_from TEXT, field_valid_to TEXT)",
            "CREATE TABLE shuttle_service_list (nid TEXT, node_revision_vid TEXT, node_title TEXT,"
                    + " field_location_address TEXT, field_x_coordinate TEXT, field_y_coordinate TEXT,"
                    + " field_pickup_schedule_etdp_etar TEXT, field_pickup_schedule_etdr_etap TEXT,"
                    + " field_new INTEGER, distance REAL)",
            "CREATE TABLE member_links (nid TEXT, title TEXT, body TEXT, field_site_image TEXT, url TEXT,"
                    + " description TEXT, imageUrl TEXT, startDate TEXT, endDate TEXT)",
            "CREATE TABLE mobile_promo (nid TEXT, title TEXT, img TEXT, URL TEXT, startDate TEXT,"
                    + " endDate TEXT)",
            "CREATE TABLE menu_dashboard_appthumb (nid TEXT, title TEXT, img TEXT, imgBackground TEXT,"
                    + " URL TEXT, startDate TEXT, endDate TEXT)",
            "CREATE TABLE custom_block_main (nid TEXT, title TEXT, message_content TEXT, section TEXT,"
                    + " location TEXT, start_and_end_date TEXT, start_and_end_date2 TEXT)",
            "CREATE TABLE custom_block_list_page (nid TEXT, title TEXT, message_content TEXT,"
                    + " section TEXT, location TEXT, start_and_end_date TEXT, start_and_end_date2 TEXT)",
            "CREATE TABLE custom_block_single_page (nid TEXT, title TEXT, message_content TEXT,"
                    + " section TEXT, location TEXT, start_and_end_date TEXT, start_and_end_date2 TEXT)",
            "CREATE TABLE coupon (nid TEXT PRIMARY KEY, node_title TEXT, coupon_code TEXT,"
                    + " field_coupon_status TEXT, field_coupon_visibility TEXT,"
                    + " field_start_date_coupon TEXT, field_end_date TEXT, date_display_start TEXT,"
                    + " date_display_end TEXT, field_redeem_code TEXT, field_redeem_code_visibility TEXT,"
                    + " field_coupon_limit TEXT, field_redemption_interval TEXT, field_rwm_member TEXT,"
                    + " card_type_code TEXT, mmid TEXT, Merchant TEXT, body TEXT, field_overview TEXT,"
                    + " field_teaser_image TEXT, field_highlight_image TEXT, date_redeem TEXT,"
                    + " is_redeemed TEXT DEFAULT '0')",
            "CREATE TABLE redemption_log (log_id TEXT, nid TEXT, redeem_code TEXT, coupon_name TEXT,"
                    + " redemption_date TEXT, facebook_id TEXT, member_id TEXT, merchant TEXT,"
                    + " platform TEXT, device_id TEXT, transactionId TEXT)",
            "CREATE TABLE recent_locations (nid TEXT PRIMARY KEY, title TEXT, location TEXT,"
                    + " field_teaser_image TEXT, date_time TEXT)",
            "CREATE TABLE MallMap_Nodes (NodeID TEXT PRIMARY KEY, nid TEXT, title TEXT, MapType TEXT,"
                    + " type TEXT, sub_type TEXT, Level TEXT, level_description TEXT, PositionX INTEGER,"
                    + " PositionY INTEGER, Status INTEGER, field_teaser_image TEXT)",
            // Read by position too: 0 edge id, 1 one end, 2 the other end, 3 the weight.
            "CREATE TABLE MallMap_Edges (EdgeID INTEGER PRIMARY KEY, Source TEXT, Destination TEXT,"
                    + " Weight REAL, Type TEXT, Origin TEXT)",
    };

    /**
     * Shared helper. It is read and replaced only inside the synchronized getInstance, so two
     * threads cannot create two helpers.
     */
    private static DatabaseHelper instance;

    /**
     * Application context the helper was built with. getInstance compares against it by identity.
     */
    private final Context context;

    /** One helper per application. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Two activities of the same process both map to one application context, so they receive
        // the same helper and share its connection.
        Context app = context.getApplicationContext();
        // A helper made for a different application context is closed first, which releases its
        // open database, and then replaced.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        // A null cursor factory gives the platform's default cursors. Nothing touches the file
        // until a database is first requested.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction. If any statement fails, all tables
        // roll back, the version stays unset, and onCreate runs again on the next open.
        for (String table : TABLES) {
            db.execSQL(table);
        }
    }

    /**
     * Called only when DATABASE_VERSION rises above the file's version. With no statements,
     * existing tables keep their current columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
