package models;

import com.parse.ParseClassName;

import java.util.Date;

/**
 * One member's copy of an e-voucher: its status (claimable, claimed, redeemed, expired), dates,
 * reference and serial numbers, and the member's points towards it. getVoucher and getEVoucher
 * read the same voucher, getGamingPoints and getGentingPoints the same points.
 */
@ParseClassName("EVoucherRedemptionLog")
public class EVoucherRedemptionLog extends ParseModel {

    public EVoucher getVoucher() {
        return (EVoucher) getParseObject("voucher");
    }

    public EVoucher getEVoucher() {
        return getVoucher();
    }

    public void setVoucher(EVoucher voucher) {
        set("voucher", voucher);
    }

    public EVoucherRedemption getRedemption() {
        return (EVoucherRedemption) getParseObject("redemption");
    }

    public void setRedemption(EVoucherRedemption redemption) {
        set("redemption", redemption);
    }

    /** The member id of the voucher's owner. */
    public String getOwner() {
        return getString("owner");
    }

    public String getStatus() {
        return getString("status");
    }

    public Boolean getIsNew() {
        return flag("isNew");
    }

    public String getReferenceNumber() {
        return getString("referenceNumber");
    }

    public String getSerialNumber() {
        return getString("serialNumber");
    }

    /** When the voucher's QR code was made; the code is "reference number|this time in ms". */
    public Date getCreatedDate() {
        return getDate("createdDate");
    }

    public Date getClaimedDate() {
        return getDate("claimedDate");
    }

    public Date getRedeemedDate() {
        return getDate("redeemedDate");
    }

    public Date getExpiryDate() {
        return getDate("expiryDate");
    }

    public int getMaximPoints() {
        return getInt("maximPoints");
    }

    public int getTierPoints() {
        return getInt("tierPoints");
    }

    public int getGamingPoints() {
        return getInt("gamingPoints");
    }

    public int getGentingPoints() {
        return getGamingPoints();
    }
}
