/*
 * Fills the eight view fields of CouponListAdapter.ViewHolder from one coupon row: four TextViews,
 * an ImageView, a MaterialRippleLayout and two LinearLayouts. Each id is found under the source
 * view and cast to the field's declared type. unbind clears every field and the target reference,
 * so the holder stops referencing the row's views. Calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.ViewHolder target;

  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException with the
    // quoted field text, so item_coupon_list must define all eight ids.
    target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
    target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
    target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
    target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.tvItemListMerchantName = Utils.findRequiredViewAsType(source, R.id.tvItemListMerchantName, "field 'tvItemListMerchantName'", TextView.class);
    // The row must declare this id on a MaterialRippleLayout from the ripple library for the cast
    // to succeed.
    target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after the member is nulled.
    CouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgListItem = null;
    target.tvItemListTitle = null;
    target.tvItemListSubTitle = null;
    target.tvItemListDescription = null;
    target.tvItemListMerchantName = null;
    target.mainMaterialRippleLayout = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
  }
}
