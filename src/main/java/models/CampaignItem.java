package models;

import com.parse.ParseClassName;
import com.parse.ParseQuery;

/** A gift-voucher campaign: the container its e-vouchers belong to. */
@ParseClassName("CampaignItem")
public class CampaignItem extends ParseModel {

    /** The campaign that is the given e-voucher container. */
    public static ParseQuery<CampaignItem> queryByContainerId(String containerId) {
        return ParseQuery.getQuery(CampaignItem.class).whereEqualTo("objectId", containerId);
    }

    public String getTitle() {
        return getString("title");
    }

    public String getCategory() {
        return getString("category");
    }

    public String getCampaignCode() {
        return getString("campaignCode");
    }

    public String getImageUrl() {
        return getString("imageUrl");
    }

    public String getEarningPeriod() {
        return getString("earningPeriod");
    }

    /** The first day of the campaign, as text. */
    public String getStartDate() {
        return getString("startDate");
    }

    /** How often its vouchers are earned, e.g. "Daily"; null when the campaign does not say. */
    public Frequency getFrequency() {
        String name = getString("frequency");
        return name == null ? null : new Frequency(name);
    }
}
