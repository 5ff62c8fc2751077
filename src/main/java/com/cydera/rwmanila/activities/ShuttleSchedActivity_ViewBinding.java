/*
 * Binds a ShuttleSchedActivity to its inflated view tree. The constructor stores each required
 * view on the activity and sets a debounced click listener on mrlBack. unbind clears the fields
 * and the listener in one pass, and throws if called again.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

/**
 * Binds the ShuttleSchedActivity view fields (activity_shuttle_sched) and routes clicks on mrlBack
 * to onBackClicked().
 */
public class ShuttleSchedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind then throws instead of clearing twice.
   */
  private ShuttleSchedActivity target;

  /**
   * The same view as mrlBack, kept here so unbind can detach its listener after the field is
   * cleared.
   */
  private View backView;

  public ShuttleSchedActivity_ViewBinding(final ShuttleSchedActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // mrlBack serves as both a field and a click target, so it is looked up once as a plain View
    // and cast for the field below.
    View view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'onBackClicked'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    backView = view;
    // The debounced listener drops a quick repeat click, so onBackClicked is not run twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuttleSchedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvHeader = null;
    target.recycler = null;
    target.mrlBack = null;
    target.tvBuild = null;

    // Clearing the listener releases the anonymous class's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
