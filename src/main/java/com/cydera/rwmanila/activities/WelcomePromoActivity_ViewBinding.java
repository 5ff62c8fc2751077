/*
 * Links the promo activity's view fields to views found under the given root, and attaches
 * debouncing click listeners that call the activity's retry and close methods. unbind undoes this:
 * it nulls the fields and removes both listeners. Because target is nulled first, a second unbind
 * throws.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

public class WelcomePromoActivity_ViewBinding implements Unbinder {
  private WelcomePromoActivity target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View retryView;

  private View closeView;

  public WelcomePromoActivity_ViewBinding(final WelcomePromoActivity target, View source) {
    this.target = target;

    View view;
    target.webViewBody = Utils.findRequiredViewAsType(source, R.id.webViewBody, "field 'webViewBody'", ObservableWebView.class);
    // Looked up once, this view becomes both the activity's field and the owner of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonRetry, "field 'buttonRetry' and method 'onClickRetry'");
    target.buttonRetry = Utils.castView(view, R.id.buttonRetry, "field 'buttonRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    target.divRetry = Utils.findRequiredView(source, R.id.divRetry, "field 'divRetry'");
    view = Utils.findRequiredView(source, R.id.buttonClose, "field 'buttonClose' and method 'onClickClose'");
    target.buttonClose = Utils.castView(view, R.id.buttonClose, "field 'buttonClose'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.containerFoot = Utils.findRequiredViewAsType(source, R.id.containerFoot, "field 'containerFoot'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomePromoActivity target = this.target;
    // A cleared target marks bindings that were already released, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewBody = null;
    target.buttonRetry = null;
    target.divRetry = null;
    target.buttonClose = null;
    target.containerFoot = null;
    target.progressBar1 = null;
    target.tvBuild = null;

    retryView.setOnClickListener(null);
    retryView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
