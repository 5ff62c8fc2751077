/*
 * Binding for EVoucherAdapter_old$ViewHolder: the constructor looks up the imgListItem view and
 * then throws a NullPointerException, and unbind() always throws IllegalStateException, so neither
 * call returns normally.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class EVoucherAdapter_old$ViewHolder_ViewBinding implements Unbinder {
  public EVoucherAdapter_old$ViewHolder_ViewBinding(EVoucherAdapter_old$ViewHolder target,
      View source) {
    ImageView imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
