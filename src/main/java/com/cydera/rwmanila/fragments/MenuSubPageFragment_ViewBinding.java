/*
 * Connects MenuSubPageFragment's annotated view fields to the inflated layout and clears them
 * again. The constructor looks up each required view by id and type after the base binding has
 * run. unbind nulls those fields before calling the base unbind, and a second unbind throws
 * because the fragment reference has already been cleared.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.StickyScrollView;

import butterknife.internal.Utils;

public class MenuSubPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuSubPageFragment fragment;

  public MenuSubPageFragment_ViewBinding(MenuSubPageFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    fragment.svMenu = Utils.findRequiredViewAsType(source, R.id.svMenu, "field 'svMenu'", StickyScrollView.class);
    fragment.rvBrowseMenu = Utils.findRequiredViewAsType(source, R.id.rvBrowseMenu, "field 'rvBrowseMenu'", RecyclerView.class);
    fragment.rvMenuBottomList = Utils.findRequiredViewAsType(source, R.id.rvMenuBottomList, "field 'rvMenuBottomList'", RecyclerView.class);
    fragment.tvMenuDashBoardBrowseTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardBrowseTag, "field 'tvMenuDashBoardBrowseTag'", TextView.class);
    fragment.tvMenuTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuTitleTag, "field 'tvMenuTitleTag'", TextView.class);
    fragment.tvMenuSubTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuSubTitleTag, "field 'tvMenuSubTitleTag'", TextView.class);
    fragment.flMenuContainer = Utils.findRequiredViewAsType(source, R.id.flMenuContainer, "field 'flMenuContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuSubPageFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.svMenu = null;
    fragment.rvBrowseMenu = null;
    fragment.rvMenuBottomList = null;
    fragment.tvMenuDashBoardBrowseTag = null;
    fragment.tvMenuTitleTag = null;
    fragment.tvMenuSubTitleTag = null;
    fragment.flMenuContainer = null;

    super.unbind();
  }
}
