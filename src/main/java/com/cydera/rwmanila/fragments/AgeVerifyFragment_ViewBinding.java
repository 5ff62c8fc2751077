/*
 * Fills the view fields of an AgeVerifyFragment from its inflated layout and later clears them.
 * The base binding runs first through super and sets the shared progress bar and parent view. Then
 * twelve required views are looked up by id. Unbind nulls those twelve and then calls the base
 * unbind, so fields are released in the reverse of the order they were set.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class AgeVerifyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AgeVerifyFragment target;

  public AgeVerifyFragment_ViewBinding(AgeVerifyFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is absent, so the
    // layout must contain every one of these ids.
    target.tvAreYou = Utils.findRequiredViewAsType(source, R.id.tvAreYou, "field 'tvAreYou'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tvYes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tvMessage1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tvMessage2, "field 'tvMessage2'", TextView.class);
    target.tvLoginHere = Utils.findRequiredViewAsType(source, R.id.tvLoginHere, "field 'tvLoginHere'", TextView.class);
    target.llLoginHere = Utils.findRequiredViewAsType(source, R.id.llLoginHere, "field 'llLoginHere'", LinearLayout.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    // Plain lookup with no cast, so these three fields can hold any view type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    AgeVerifyFragment target = this.target;
    // Nulling target on the first call makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreYou = null;
    target.tvYes = null;
    target.tvNo = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvLoginHere = null;
    target.llLoginHere = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;

    super.unbind();
  }
}
