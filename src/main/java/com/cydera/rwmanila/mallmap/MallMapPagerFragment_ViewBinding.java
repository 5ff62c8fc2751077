/*
 * Looks up the page's MallMapView by id after the base binding runs and stores it in the fragment.
 * unbind clears that field exactly once, throwing on a repeat call, and then lets the base binding
 * clear its own bindings.
 */
package com.cydera.rwmanila.mallmap;

import android.view.View;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class MallMapPagerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MallMapPagerFragment target;

  public MallMapPagerFragment_ViewBinding(MallMapPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mallMapView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mallMapView'", MallMapView.class);
  }

  @Override
  public void unbind() {
    MallMapPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMapView = null;

    super.unbind();
  }
}
