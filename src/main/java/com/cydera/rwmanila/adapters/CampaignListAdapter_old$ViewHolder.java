package com.cydera.rwmanila.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Legacy holder without an item view; RecyclerView rejects the null view on construction.
 */
public class CampaignListAdapter_old$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * Every subclass reaches this constructor, which hands null to super.
   */
  protected CampaignListAdapter_old$ViewHolder() {
    super(null);
  }
}
