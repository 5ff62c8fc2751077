package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import s4.c_2;

/**
 * Looks up recyclerView, flLayout and clMainLayout by id in the inflated layout. A missing id or a
 * wrong view type fails at bind time.
 */
public class ShuttleSchedWithoutMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuttleSchedWithoutMapFragment target;

  public ShuttleSchedWithoutMapFragment_ViewBinding(ShuttleSchedWithoutMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = c_2.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flLayout = c_2.d(source, R.id.flLayout, "field 'flLayout'", FrameLayout.class);
    target.clMainLayout = c_2.d(source, R.id.clMainLayout, "field 'clMainLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ShuttleSchedWithoutMapFragment target = this.target;
    // A binding is single-use. Calling unbind a second time throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flLayout = null;
    target.clMainLayout = null;

    super.unbind();
  }
}
