/*
 * Connects an EVoucherRedemptionListLogAdapter.ViewHolder to the nine views of one redemption log
 * row. The constructor finds each view by id in the row view and stores it in the holder, and
 * unbind() nulls those fields again and drops its reference to the holder.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class EVoucherRedemptionListLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which is what lets unbind() detect a
   * repeated call.
   */
  private EVoucherRedemptionListLogAdapter.ViewHolder target;

  public EVoucherRedemptionListLogAdapter$ViewHolder_ViewBinding(
      EVoucherRedemptionListLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row or refers
    // to a view of another type.
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
    target.tvDateWord = Utils.findRequiredViewAsType(source, R.id.tvDateWord, "field 'tvDateWord'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatusWord = Utils.findRequiredViewAsType(source, R.id.tvStatusWord, "field 'tvStatusWord'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSerialNumberWord = Utils.findRequiredViewAsType(source, R.id.tvSerialNumberWord, "field 'tvSerialNumberWord'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tvSerialNumber, "field 'tvSerialNumber'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EVoucherRedemptionListLogAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainTitle = null;
    target.tvDateWord = null;
    target.tvDate = null;
    target.tvStatusWord = null;
    target.tvStatus = null;
    target.tvSerialNumberWord = null;
    target.tvSerialNumber = null;
    target.llMainLayout = null;
    target.llLayout1 = null;
  }
}
