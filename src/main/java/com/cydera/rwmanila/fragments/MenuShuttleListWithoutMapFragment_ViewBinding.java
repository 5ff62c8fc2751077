/*
 * Binds the fragment's recyclerView and flLayout fields to views in the inflated layout, failing
 * if either id is missing or of the wrong type. The base class's bindings are set up first. unbind
 * nulls both fields and may run only once; a second call throws.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class MenuShuttleListWithoutMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuShuttleListWithoutMapFragment target;

  public MenuShuttleListWithoutMapFragment_ViewBinding(MenuShuttleListWithoutMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.flLayout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuShuttleListWithoutMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flLayout = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
