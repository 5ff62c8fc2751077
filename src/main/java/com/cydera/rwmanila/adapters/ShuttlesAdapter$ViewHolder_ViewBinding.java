/*
 * Connects a ShuttlesAdapter.ViewHolder to its row by looking up four required views by id and
 * storing them in the holder. unbind nulls them and releases the target, and a second call throws
 * IllegalStateException.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class ShuttlesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShuttlesAdapter.ViewHolder target;

  public ShuttlesAdapter$ViewHolder_ViewBinding(ShuttlesAdapter.ViewHolder target, View source) {
    this.target = target;

    // tvTitle is filled from the view with id tvMainTitle, so the item_shuttle layout must use
    // that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // imgInfo must be an ImageView because the adapter tints it with a colour filter.
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShuttlesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.imgInfo = null;
    target.llLayout1 = null;
  }
}
