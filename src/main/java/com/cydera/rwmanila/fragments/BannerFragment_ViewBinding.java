/*
 * Binds the single banner image view after the base binding and clears it before the base fields
 * on unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class BannerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BannerFragment target;

  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    super(target, source);
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BannerFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;

    super.unbind();
  }
}
