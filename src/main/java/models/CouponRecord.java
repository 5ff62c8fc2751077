package models;

import com.parse.ParseClassName;
import com.parse.ParseQuery;

import java.util.Date;

/**
 * A coupon redemption as stored on the Parse server (class "CouponRecord"), read back by the coupon
 * page to list when the coupon was redeemed. The redemption flow writes the same records as
 * RedemptionRecord, which is a CouponRecord: registering both keeps RedemptionRecord for the class,
 * so queries of either name give objects both can use.
 */
@ParseClassName("CouponRecord")
public class CouponRecord extends ParseModel {

    /** A query over the records, typed as the caller needs (CouponRecord or RedemptionRecord). */
    @SuppressWarnings("unchecked")
    public static <T extends CouponRecord> ParseQuery<T> getQuery() {
        return (ParseQuery<T>) (ParseQuery<?>) ParseQuery.getQuery(CouponRecord.class);
    }

    public Date getRedeemDate() {
        return getDate("date");
    }

    /** Given by the server when the record is saved. */
    public String getTransactionId() {
        return getString("transactionId");
    }
}
