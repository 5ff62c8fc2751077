/*
 * Looks up the required imgImage view under the source view as an ImageView through Butter Knife's
 * Utils helper. That helper throws IllegalStateException naming the field when the view is absent
 * or of another type.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class CampaignListAdapter_old$ViewHolder_ViewBinding implements Unbinder {
  public CampaignListAdapter_old$ViewHolder_ViewBinding(CampaignListAdapter_old$ViewHolder target,
      View source) {
    ImageView imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
