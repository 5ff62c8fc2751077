/*
 * Binds the QR image, the main frame and the member id text of QRGeneratedMemberIdFragment by id,
 * and clears them in unbind. Every id is required, so a layout missing one fails when the binding
 * is built. The superclass binds first and unbinds last.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class QRGeneratedMemberIdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QRGeneratedMemberIdFragment target;

  public QRGeneratedMemberIdFragment_ViewBinding(QRGeneratedMemberIdFragment target,
      View view) {
    super(target, view);
    this.target = target;

    target.imgQRMemberId = Utils.findRequiredViewAsType(view, R.id.imgQRMemberId, "field 'imgQRMemberId'", ImageView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvMemberId = Utils.findRequiredViewAsType(view, R.id.tvMemberId, "field 'tvMemberId'", TextView.class);
  }

  @Override
  public void unbind() {
    QRGeneratedMemberIdFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQRMemberId = null;
    target.flMainLayout = null;
    target.tvMemberId = null;

    super.unbind();
  }
}
