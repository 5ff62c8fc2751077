/*
 * Sets and clears the view fields shared by BaseFragment; the subclass bindings shown call this
 * constructor first and this unbind last.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // The optional lookup leaves progress null when the layout has no progressBar id, which
    // showProgress and hideProgress guard against.
    target.progress = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.parentView = source.findViewById(R.id.parentView);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.parentView = null;
  }
}
