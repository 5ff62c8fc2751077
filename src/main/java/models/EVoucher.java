package models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

/**
 * An e-voucher (gift voucher) a member can claim with points. Where the screens read one value
 * under two names (getPointsType/getPointType, getSubtitle/getSubTitle,
 * getPointsRequired/getRedeemPoints, getTotalQuantity/getQuantity) both read the same field.
 */
@ParseClassName("EVoucher")
public class EVoucher extends ParseModel {

    public String getTitle() {
        return getString("title");
    }

    public String getSubtitle() {
        return getString("subtitle");
    }

    public String getSubTitle() {
        return getSubtitle();
    }

    public String getImageUrl() {
        return getString("imageUrl");
    }

    public String getWhereToRedeem() {
        return getString("whereToRedeem");
    }

    public PointsType getPointsType() {
        return (PointsType) getParseObject("pointsType");
    }

    public PointsType getPointType() {
        return getPointsType();
    }

    public int getPointsRequired() {
        return getInt("pointsRequired");
    }

    public Integer getRedeemPoints() {
        return integer("pointsRequired");
    }

    public int getPointsToDeduct() {
        return getInt("pointsToDeduct");
    }

    public Integer getTotalQuantity() {
        return integer("totalQuantity");
    }

    public Integer getQuantity() {
        return getTotalQuantity();
    }

    public Integer getRedeemedQuantity() {
        return integer("redeemedQuantity");
    }

    /** How many members have claimed it. */
    public Integer getClaimed() {
        return integer("claimed");
    }

    /** Whether the left quantity is shown; null when the server does not say. */
    public Boolean getCheckQuantity() {
        return flag("checkQuantity");
    }

    public Boolean isAvailable() {
        return flag("isAvailable");
    }

    /** The campaign (CampaignItem) the voucher belongs to. */
    public ParseObject getContainer() {
        return getParseObject("container");
    }

    public Date getStartDate() {
        return getDate("startDate");
    }

    public Date getEndDate() {
        return getDate("endDate");
    }

    public Date getRedemptionStartDate() {
        return getDate("redemptionStartDate");
    }

    public Date getRedemptionEndDate() {
        return getDate("redemptionEndDate");
    }

    public Date getExpiryDate() {
        return getDate("expiryDate");
    }
}
