/*
 * Binds EVouchersFragment's view fields: the constructor finds each view by id in the inflated
 * layout and assigns it to the matching field. unbind clears those fields, then lets the base
 * class clear its own.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class EVouchersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EVouchersFragment target;

  /**
   * findRequiredViewAsType fails when an id is missing or has the wrong view type, and the field
   * name in the message identifies which one.
   */
  public EVouchersFragment_ViewBinding(EVouchersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvEvoucher = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvEvoucher'", RecyclerView.class);
    target.tvViewPointsHistory = Utils.findRequiredViewAsType(source, R.id.tvViewPointsHistory, "field 'tvViewPointsHistory'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", FrameLayout.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", TextView.class);
  }

  @Override
  public void unbind() {
    EVouchersFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvoucher = null;
    target.tvViewPointsHistory = null;
    target.tvMessage = null;
    target.parentView = null;
    target.tvShowMore = null;

    super.unbind();
  }
}
