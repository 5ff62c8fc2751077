/*
 * Connects CouponsFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor lets the base class bind its own views first, then assigns each field from
 * the source view by id. unbind nulls the same fields before handing off to the base class, so the
 * fragment holds none of these views after unbinding.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class CouponsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field.
    target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'rvCoupons'", RecyclerView.class);
    target.flTopCustomBlock = Utils.findRequiredViewAsType(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvSignInAccount = Utils.findRequiredViewAsType(source, R.id.tvSignInAccount, "field 'tvSignInAccount'", TextView.class);
    target.llSignInRWMAccount = Utils.findRequiredViewAsType(source, R.id.llSignInRWMAccount, "field 'llSignInRWMAccount'", LinearLayout.class);
    target.tvSignInFacebookAccount = Utils.findRequiredViewAsType(source, R.id.tvSignInFacebookAccount, "field 'tvSignInFacebookAccount'", TextView.class);
    target.llSignInFacebookAccount = Utils.findRequiredViewAsType(source, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount'", LinearLayout.class);
    target.llSignInFirstCoupon = Utils.findRequiredViewAsType(source, R.id.llSignInFirstCoupon, "field 'llSignInFirstCoupon'", LinearLayout.class);
    target.llListCoupon = Utils.findRequiredViewAsType(source, R.id.llListCoupon, "field 'llListCoupon'", LinearLayout.class);
    target.svDashBoard = Utils.findRequiredViewAsType(source, R.id.svDashBoard, "field 'svDashBoard'", NestedScrollView.class);
    target.tvSignIntoAccess = Utils.findRequiredViewAsType(source, R.id.tvSignIntoAccess, "field 'tvSignIntoAccess'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNullItem = null;
    target.rvCoupons = null;
    target.flTopCustomBlock = null;
    target.swipeRefresh = null;
    target.tvSignInAccount = null;
    target.llSignInRWMAccount = null;
    target.tvSignInFacebookAccount = null;
    target.llSignInFacebookAccount = null;
    target.llSignInFirstCoupon = null;
    target.llListCoupon = null;
    target.svDashBoard = null;
    target.tvSignIntoAccess = null;
    target.flMainLayout = null;

    // The base class clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
