package repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import dao.CouponDao;

/** The coupon page's name for the coupons' redemptions kept on the device; see CouponDao. */
public class RedemptionRepository extends CouponDao {

    public RedemptionRepository(Context context) {
        super(context);
    }

    public int getRedemptionCount(String nid) {
        return getRedeemedCount(nid);
    }

    public void markRedeemed(String nid, String date) {
        updateLastRedeemDate(nid, date);
    }

    /** Stores whether the coupon is used up: redeemed as many times as its limit allows. */
    public void saveRedemption(String nid) {
        Cursor cursor = database().query("coupon", new String[]{"field_coupon_limit"}, "nid = ?",
                new String[]{nid}, null, null, null);
        String limit;
        try {
            limit = cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
        if (limit == null) {
            return;
        }
        ContentValues row = new ContentValues();
        row.put("is_redeemed", getRedeemedCount(nid) >= Integer.parseInt(limit) ? "1" : "0");
        database().update("coupon", row, "nid = ?", new String[]{nid});
    }
}
