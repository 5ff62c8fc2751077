/*
 * Attaches the single tvTextItem view of a country row to CountryListAdapter.ViewHolder. On unbind
 * it nulls that field and the target, and a second unbind throws IllegalStateException. The lookup
 * throws if the row has no TextView with that id.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class CountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryListAdapter.ViewHolder target;

  public CountryListAdapter$ViewHolder_ViewBinding(CountryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTextItem = Utils.findRequiredViewAsType(source, R.id.tvTextItem, "field 'tvTextItem'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextItem = null;
  }
}
