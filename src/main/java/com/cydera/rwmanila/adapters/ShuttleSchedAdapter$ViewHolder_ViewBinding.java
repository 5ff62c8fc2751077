/*
 * Connects a ShuttleSchedAdapter.ViewHolder to its row by looking up three required views by id.
 * unbind clears them and the held target, and a second unbind throws.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class ShuttleSchedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShuttleSchedAdapter.ViewHolder target;

  public ShuttleSchedAdapter$ViewHolder_ViewBinding(ShuttleSchedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both text views sit in the same row; the holder's bind shows one and hides the other,
    // depending on the entry.
    target.listHeaderTitle = Utils.findRequiredViewAsType(source, R.id.list_header_title, "field 'listHeaderTitle'", TextView.class);
    target.textSchedItem = Utils.findRequiredViewAsType(source, R.id.textSchedItem, "field 'textSchedItem'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShuttleSchedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHeaderTitle = null;
    target.textSchedItem = null;
    target.flMainLayout = null;
  }
}
