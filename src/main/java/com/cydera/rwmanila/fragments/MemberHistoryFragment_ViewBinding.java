/*
 * Connects MemberHistoryFragment's view fields to views in the inflated layout and sends clicks on
 * tvFrom, tvTo and imgPlay to onFromClick, onToClick and onPlay. The constructor looks up each
 * view by id and casts it to the field's type, and it keeps the three clickable views so unbind
 * can remove their listeners. unbind nulls the target's fields, detaches the listeners and then
 * runs the parent's unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MemberHistoryFragment target;

  /**
   * This view and the two below are kept only so that unbind can clear their click listeners.
   */
  private View tvFromView;

  private View tvToView;

  private View imgPlayView;

  public MemberHistoryFragment_ViewBinding(final MemberHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvFrom, "field 'tvFrom' and method 'onFromClick'");
    target.tvFrom = Utils.castView(view, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    // The debouncing listener ignores a click that follows right after another one, so a quick
    // double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTo, "field 'tvTo' and method 'onToClick'");
    target.tvTo = Utils.castView(view, R.id.tvTo, "", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onPlay'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    // These views have no listener, so one call both finds and casts each of them, throwing if the
    // layout lacks it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvFromLabel = Utils.findRequiredViewAsType(source, R.id.tvFromLabel, "field 'tvFromLabel'", TextView.class);
    target.tvToLabel = Utils.findRequiredViewAsType(source, R.id.tvToLabel, "field 'tvToLabel'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MemberHistoryFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFrom = null;
    target.tvTo = null;
    target.imgPlay = null;
    target.webView = null;
    target.tvFromLabel = null;
    target.tvToLabel = null;
    target.flMainLayout = null;

    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;

    super.unbind();
  }
}
