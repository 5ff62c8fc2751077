/*
 * Binds MenuListActivity's annotated fields to views found by id inside the root view and connects
 * the back control to the activity's back method; unbind undoes both. The instance keeps the
 * target and the back view so unbind can null the fields and detach the listener, and a second
 * unbind throws.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuListActivity_ViewBinding implements Unbinder {
  private MenuListActivity activity;

  /**
   * Kept only so unbind can clear the listener set in the constructor.
   */
  private View backView;

  public MenuListActivity_ViewBinding(final MenuListActivity target, View view) {
    this.activity = target;

    target.tvMenuListTitle = Utils.findRequiredViewAsType(view, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
    target.rvMenuList = Utils.findRequiredViewAsType(view, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(view, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(view, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
    target.flLayout1 = Utils.findRequiredViewAsType(view, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.tvNullItem = Utils.findRequiredViewAsType(view, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    // The parameter view is reassigned to the back control here, so any lookup added after this
    // line would search from that control rather than from the root.
    view = Utils.findRequiredView(view, R.id.mrlBack, "method 'back'");
    this.backView = view;
    // Debounced, so a burst of taps calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    final MenuListActivity target = this.activity;
    // The first unbind nulled activity, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvMenuListTitle = null;
    target.rvMenuList = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.flLayout1 = null;
    target.tvNullItem = null;
    target.tvBuild = null;

    // Detaching the listener drops its reference to the activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
