/*
 * Connects ShuttleSchedFragment's six view fields to views in the inflated layout by id, then
 * clears them again on unbind. The constructor runs the base class binding first, and unbind calls
 * the base class last, after nulling this class's own fields.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class ShuttleSchedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuttleSchedFragment target;

  public ShuttleSchedFragment_ViewBinding(ShuttleSchedFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.llBottomSheet, "field 'llBottomSheet'", LinearLayout.class);
    target.fabShowList = Utils.findRequiredViewAsType(source, R.id.fabShowList, "field 'fabShowList'", FloatingActionButton.class);
    target.tvShuttleList = Utils.findRequiredViewAsType(source, R.id.tvShuttleList, "field 'tvShuttleList'", TextView.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ShuttleSchedFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBottomSheet = null;
    target.fabShowList = null;
    target.tvShuttleList = null;
    target.flLayout1 = null;
    target.flMainLayout = null;

    super.unbind();
  }
}
