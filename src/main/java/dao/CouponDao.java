package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import helpers.DatabaseHelper;

/**
 * The coupons' redemptions kept on the device (table redemption_log, one row per redemption) and
 * the coupon rows' redemption fields. Dates are "yyyy-MM-dd HH:mm:ss".
 */
public class CouponDao {

    private final Context context;

    public CouponDao(Context context) {
        this.context = context;
    }

    protected SQLiteDatabase database() {
        return DatabaseHelper.getInstance(context).getWritableDatabase();
    }

    /** How many times the coupon was redeemed. */
    public int getRedeemedCount(String nid) {
        return (int) DatabaseUtils.queryNumEntries(database(), "redemption_log", "nid = ?", new String[]{nid});
    }

    /** The coupon's latest redemption, or null when it was never redeemed. */
    public String getLastRedeemDate(String nid) {
        Cursor cursor = database().rawQuery("SELECT MAX(redemption_date) FROM redemption_log WHERE nid = ?",
                new String[]{nid});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Forgets the coupon's redemptions (before the server's list is written again). */
    public void clearRedemptions(String nid) {
        database().delete("redemption_log", "nid = ?", new String[]{nid});
    }

    public void insertRedemption(String logId, String nid, String redeemCode, String couponName, String date,
                                 String facebookId, String memberId, String merchant, String platform,
                                 String deviceId, String transactionId) {
        ContentValues row = new ContentValues();
        row.put("log_id", logId);
        row.put("nid", nid);
        row.put("redeem_code", redeemCode);
        row.put("coupon_name", couponName);
        row.put("redemption_date", date);
        row.put("facebook_id", facebookId);
        row.put("member_id", memberId);
        row.put("merchant", merchant);
        row.put("platform", platform);
        row.put("device_id", deviceId);
        row.put("transactionId", transactionId);
        database().insert("redemption_log", null, row);
    }

    public void updateLastRedeemDate(String nid, String date) {
        ContentValues row = new ContentValues();
        row.put("date_redeem", date);
        database().update("coupon", row, "nid = ?", new String[]{nid});
    }

    /** Shows the coupon in the coupon list. */
    public void makeVisible(String nid) {
        ContentValues row = new ContentValues();
        row.put("field_coupon_visibility", "Visible");
        database().update("coupon", row, "nid = ?", new String[]{nid});
    }
}
