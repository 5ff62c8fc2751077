/*
 * Binds the views of an HRCarePostsFragment to its fields, on top of the base fragment's bindings,
 * and clears them again in unbind. The constructor must run after the layout is inflated, because
 * each lookup is required and fails when its id is missing from the source view. unbind may run
 * only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class HRCarePostsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment; it becomes null once unbind has run, which is how a
   * second call is detected.
   */
  private HRCarePostsFragment target;

  public HRCarePostsFragment_ViewBinding(HRCarePostsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHRList = Utils.findRequiredViewAsType(source, R.id.rvHRList, "field 'rvHRList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    target.tvNoData2 = Utils.findRequiredViewAsType(source, R.id.tvNoData2, "field 'tvNoData2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);

    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);

  }

  @Override
  public void unbind() {
    final HRCarePostsFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvHRList = null;
    target.progressBar = null;

    target.tvNoData2 = null;
    target.llNoData = null;

    target.flMainLayout = null;


    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
