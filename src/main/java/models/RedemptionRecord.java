/*
 * Writes a redemption as a CouponRecord row on Parse: each setter stores one field through
 * ParseModel.set, so passing null removes that field instead of putting a null.
 */
package models;

import com.parse.ParseClassName;

import java.util.Date;

/** A coupon redemption written by the redemption flow; see CouponRecord. */
@ParseClassName("CouponRecord")
public class RedemptionRecord extends CouponRecord {

    /**
     * The no-argument overload calls ParseObject's getDate(String) for the date key and returns
     * null when it was never set.
     */
    public Date getDate() {
        return getDate("date");
    }

    /**
     * A null date clears the field.
     */
    public void setDate(Date date) {
        set("date", date);
    }

    public void setNid(String nid) {
        set("nid", nid);
    }

    public void setCouponName(String couponName) {
        set("couponName", couponName);
    }

    public void setType(String type) {
        set("type", type);
    }

    public void setPlatform(String platform) {
        set("platform", platform);
    }

    public void setDeviceId(String deviceId) {
        set("deviceId", deviceId);
    }

    public void setDeviceInfo(String deviceInfo) {
        set("deviceInfo", deviceInfo);
    }

    public void setMemberId(String memberId) {
        set("memberId", memberId);
    }

    public void setMmid(String mmid) {
        set("mmid", mmid);
    }

    public void setFacebookId(String facebookId) {
        set("facebookId", facebookId);
    }

    public void setReference(String reference) {
        set("reference", reference);
    }
}
