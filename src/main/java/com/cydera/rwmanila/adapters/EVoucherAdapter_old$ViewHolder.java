/*
 * A ViewHolder whose only constructor hands RecyclerView.ViewHolder a null item view.
 */
package com.cydera.rwmanila.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class EVoucherAdapter_old$ViewHolder extends RecyclerView.ViewHolder {
  protected EVoucherAdapter_old$ViewHolder() {
    super(null);
  }
}
