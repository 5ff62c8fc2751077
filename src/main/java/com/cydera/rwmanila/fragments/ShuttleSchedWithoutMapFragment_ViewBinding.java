/*
 * Fills ShuttleSchedWithoutMapFragment's three view fields from the inflated layout by id, failing
 * with an exception that names the field if a view is missing or of another type. unbind clears
 * its target first, so a second call throws IllegalStateException, and it nulls the fields before
 * calling the base unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class ShuttleSchedWithoutMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuttleSchedWithoutMapFragment target;

  public ShuttleSchedWithoutMapFragment_ViewBinding(ShuttleSchedWithoutMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.flLayout, "field 'flLayout'", FrameLayout.class);
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.clMainLayout, "field 'clMainLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ShuttleSchedWithoutMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flLayout = null;
    target.clMainLayout = null;

    super.unbind();
  }
}
