/*
 * Binds the six annotated view fields of EventListFragment from its inflated layout on top of the
 * base fragment's bindings, and sets them back to null on unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class EventListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EventListFragment target;

  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding it as another view
    // type, fails here when the view is bound.
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.flTopCustomBlock = Utils.findRequiredViewAsType(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", FrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListFragment target = this.target;
    // A second unbind throws, because the target was dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuList = null;
    target.swipeRefresh = null;
    target.flTopCustomBlock = null;
    target.tvNullItem = null;
    target.llMainLayout = null;
    target.tvNoData = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
