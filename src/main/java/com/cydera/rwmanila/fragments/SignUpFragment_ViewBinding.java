/*
 * Binds SignUpFragment's pager view after the base binding and nulls it on unbind; a missing or
 * differently typed viewPager throws at bind time, and a second unbind throws.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.NonPagingViewPager;

import butterknife.internal.Utils;

public class SignUpFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpFragment target;

  public SignUpFragment_ViewBinding(SignUpFragment target, View view) {
    super(target, view);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", NonPagingViewPager.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
