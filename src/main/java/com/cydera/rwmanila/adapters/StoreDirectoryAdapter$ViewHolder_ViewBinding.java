/*
 * Binds and releases the views of one StoreDirectoryAdapter.ViewHolder row. The constructor looks
 * up each view in the inflated row by id and stores it in the holder's fields, and unbind clears
 * those fields again. Construction must come before unbind, and unbind can run only once.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class StoreDirectoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDirectoryAdapter.ViewHolder target;

  public StoreDirectoryAdapter$ViewHolder_ViewBinding(StoreDirectoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or if the view found has a different type, and
    // the quoted field name goes into that error message.
    target.imgBrowseMenu = Utils.findRequiredViewAsType(source, R.id.imgBrowseMenu, "field 'imgBrowseMenu'", ImageView.class);
    target.imgBrowseMenuIcon = Utils.findRequiredViewAsType(source, R.id.imgBrowseMenuIcon, "field 'imgBrowseMenuIcon'", ImageView.class);
    target.tvItemBrowseMenuTitle = Utils.findRequiredViewAsType(source, R.id.tvItemBrowseMenuTitle, "field 'tvItemBrowseMenuTitle'", TextView.class);
    target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreDirectoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrowseMenu = null;
    target.imgBrowseMenuIcon = null;
    target.tvItemBrowseMenuTitle = null;
    target.mainMaterialRippleLayout = null;
    target.flLayout1 = null;
  }
}
