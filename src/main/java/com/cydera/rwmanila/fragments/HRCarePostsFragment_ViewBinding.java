package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import binding.ViewFinder;

public class HRCarePostsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HRCarePostsFragment target;

  public HRCarePostsFragment_ViewBinding(HRCarePostsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvNoData = ViewFinder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHRList = ViewFinder.findRequiredViewAsType(source, R.id.rvHRList, "field 'rvHRList'", RecyclerView.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    target.tvNoData2 = ViewFinder.findRequiredViewAsType(source, R.id.tvNoData2, "field 'tvNoData2'", TextView.class);
    target.llNoData = ViewFinder.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);

    target.flMainLayout = ViewFinder.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);

  }

  @Override
  public void unbind() {
    final HRCarePostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvHRList = null;
    target.progressBar = null;

    target.tvNoData2 = null;
    target.llNoData = null;

    target.flMainLayout = null;


    super.unbind();
  }
}
