/*
 * Wires the views of one browse-menu row into a BrowseMenuAdapter.ViewHolder. The constructor
 * finds each required child under the source view by id and casts it to the field's type. unbind
 * nulls those five fields and the target so the holder stops referencing the row's views. unbind
 * may run only once: a second call throws IllegalStateException because target is already null.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class BrowseMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrowseMenuAdapter.ViewHolder target;

  public BrowseMenuAdapter$ViewHolder_ViewBinding(BrowseMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field text if the id is missing from
    // the row or the view has another type, so the layout must define all five ids.
    target.imgBrowseMenu = Utils.findRequiredViewAsType(source, R.id.imgBrowseMenu, "field 'imgBrowseMenu'", ImageView.class);
    target.imgBrowseMenuIcon = Utils.findRequiredViewAsType(source, R.id.imgBrowseMenuIcon, "field 'imgBrowseMenuIcon'", ImageView.class);
    target.tvItemBrowseMenuTitle = Utils.findRequiredViewAsType(source, R.id.tvItemBrowseMenuTitle, "field 'tvItemBrowseMenuTitle'", TextView.class);
    target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
    target.cvLayout1 = Utils.findRequiredViewAsType(source, R.id.cvLayout1, "field 'cvLayout1'", CardView.class);
  }

  @Override
  public void unbind() {
    BrowseMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrowseMenu = null;
    target.imgBrowseMenuIcon = null;
    target.tvItemBrowseMenuTitle = null;
    target.mainMaterialRippleLayout = null;
    target.cvLayout1 = null;
  }
}
