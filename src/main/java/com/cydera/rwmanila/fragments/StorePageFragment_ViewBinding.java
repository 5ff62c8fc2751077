/*
 * Binds the store list fragment's six views to its fields from the inflated view and clears them
 * on unbind; the base binding is set up first when binding and released last when unbinding.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class StorePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StorePageFragment fragment;

  public StorePageFragment_ViewBinding(StorePageFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Every lookup is required: a missing id or a wrong view type stops binding with an error
    // naming the field given in the quoted text.
    fragment.rvMenuList = Utils.findRequiredViewAsType(source,
        R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
    fragment.swipeRefresh = Utils.findRequiredViewAsType(source,
        R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source,
        R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    fragment.llMainLayout = Utils.findRequiredViewAsType(source,
        R.id.llMainLayout, "field 'llMainLayout'", FrameLayout.class);
    fragment.tvNoData = Utils.findRequiredViewAsType(source,
        R.id.tvNoData, "field 'tvNoData'", TextView.class);
    fragment.tvNullItem = Utils.findRequiredViewAsType(source,
        R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
  }

  @Override
  public void unbind() {
    StorePageFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored fragment before anything else makes a second unbind throw instead of
    // clearing the fields twice.
    this.fragment = null;

    // Clearing the view fields drops the fragment's references to the destroyed view hierarchy.
    target.rvMenuList = null;
    target.swipeRefresh = null;
    target.progressBar = null;
    target.llMainLayout = null;
    target.tvNoData = null;
    target.tvNullItem = null;

    super.unbind();
  }
}
