/*
 * Binds the category fragment's grid and frame layout to its fields from the inflated view, and
 * clears them again on unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class StoreCategoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StoreCategoryFragment fragment;

  public StoreCategoryFragment_ViewBinding(StoreCategoryFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Each lookup fails with an error naming the field if the id is missing or belongs to another
    // view type.
    fragment.rvStoreCategory = Utils.findRequiredViewAsType(source,
        R.id.rvStoreCategory, "field 'rvStoreCategory'", RecyclerView.class);
    fragment.flMainLayout = Utils.findRequiredViewAsType(source,
        R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreCategoryFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment first makes any later unbind call throw.
    this.fragment = null;

    target.rvStoreCategory = null;
    target.flMainLayout = null;

    super.unbind();
  }
}
