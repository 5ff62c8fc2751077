/*
 * Connects a DashBoardWhatsNewAdapter.ViewHolder to the views of one row: the constructor looks up
 * four views by id inside the row view and stores them in the holder's fields, and unbind() later
 * nulls those fields and drops its reference to the holder.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class DashBoardWhatsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashBoardWhatsNewAdapter.ViewHolder target;

  public DashBoardWhatsNewAdapter$ViewHolder_ViewBinding(DashBoardWhatsNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row or
    // the view found has another type.
    target.imgItemWhatsNew = Utils.findRequiredViewAsType(source, R.id.imgItemWhatsNew, "field 'imgItemWhatsNew'", ImageView.class);
    target.tvItemWhatsNewTitle = Utils.findRequiredViewAsType(source, R.id.tvItemWhatsNewTitle, "field 'tvItemWhatsNewTitle'", TextView.class);
    target.tvItemWhatsNewDescription = Utils.findRequiredViewAsType(source, R.id.tvItemWhatsNewDescription, "field 'tvItemWhatsNewDescription'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashBoardWhatsNewAdapter.ViewHolder target = this.target;
    // Only the first call succeeds; target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemWhatsNew = null;
    target.tvItemWhatsNewTitle = null;
    target.tvItemWhatsNewDescription = null;
    target.llMainLayout = null;
  }
}
