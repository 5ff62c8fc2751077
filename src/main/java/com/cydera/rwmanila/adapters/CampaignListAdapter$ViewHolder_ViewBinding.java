/*
 * Connects the nine views of one campaign row to a CampaignListAdapter.ViewHolder. The constructor
 * looks up each child of the source view by id and casts it to its field's type. unbind nulls the
 * same fields and drops the target so the holder no longer keeps the views. A second unbind throws
 * IllegalStateException, since target is null by then.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class CampaignListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignListAdapter.ViewHolder target;

  public CampaignListAdapter$ViewHolder_ViewBinding(CampaignListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the inflated row makes its lookup throw IllegalStateException quoting
    // the field text.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    // llItemNo is cast as a FrameLayout, so the layout must declare that id on a FrameLayout or
    // this lookup throws.
    target.llItemNo = Utils.findRequiredViewAsType(source, R.id.llItemNo, "field 'llItemNo'", FrameLayout.class);
    target.tvNoOfItems = Utils.findRequiredViewAsType(source, R.id.tvNoOfItems, "field 'tvNoOfItems'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEarningPeriod = Utils.findRequiredViewAsType(source, R.id.tvEarningPeriod, "field 'tvEarningPeriod'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CampaignListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImage = null;
    target.llItemNo = null;
    target.tvNoOfItems = null;
    target.tvTitle = null;
    target.tvEarningPeriod = null;
    target.imgArrow = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.llView = null;
  }
}
