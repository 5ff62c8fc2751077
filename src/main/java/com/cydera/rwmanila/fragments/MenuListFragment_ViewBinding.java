/*
 * Connects the title text and list views of the menu list layout to a MenuListFragment's fields,
 * and unbind clears them. A second unbind throws because the target is already null.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class MenuListFragment_ViewBinding implements Unbinder {
  private MenuListFragment target;

  public MenuListFragment_ViewBinding(MenuListFragment target, View source) {
    this.target = target;

    target.tvMenuListTitle = Utils.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuListFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first marks the binding as cleared.
    this.target = null;

    target.tvMenuListTitle = null;
    target.rvMenuList = null;
  }
}
