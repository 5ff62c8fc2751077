/*
 * Puts the coming-soon fragment's three layout views into its fields on construction, looking each
 * up by id and failing at once if one is missing or of the wrong type, and nulls them again in
 * unbind. The superclass binding runs first on construction and last on unbind, and a second
 * unbind throws because target is already null.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class MailBoxComingSoonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MailBoxComingSoonFragment target;

  public MailBoxComingSoonFragment_ViewBinding(MailBoxComingSoonFragment target, View source) {
    super(target, source);

    this.target = target;

    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tvComingSoon, "field 'tvComingSoon'", TextView.class);
    target.tvLabelWorkingToGetThisFunction = Utils.findRequiredViewAsType(source, R.id.tvLabelWorkingToGetThisFunction, "field 'tvLabelWorkingToGetThisFunction'", TextView.class);
  }

  @Override
  public void unbind() {
    MailBoxComingSoonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainLayout = null;
    target.tvComingSoon = null;
    target.tvLabelWorkingToGetThisFunction = null;

    super.unbind();
  }
}
