/*
 * Binds the views of the menu page layout to a MenuPageFragment's fields: a sticky scroll view,
 * two lists, the title texts, a loading screen and the containers. The base binding fills the
 * inherited fields first. unbind nulls this class's fields, then the base ones, and rejects a
 * repeated call.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.StickyScrollView;

import butterknife.internal.Utils;

public class MenuPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuPageFragment target;

  public MenuPageFragment_ViewBinding(MenuPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.svMenu = Utils.findRequiredViewAsType(source, R.id.svMenu, "field 'svMenu'", StickyScrollView.class);
    target.rvBrowseMenu = Utils.findRequiredViewAsType(source, R.id.rvBrowseMenu, "field 'rvBrowseMenu'", RecyclerView.class);
    target.rvMenuBottomList = Utils.findRequiredViewAsType(source, R.id.rvMenuBottomList, "field 'rvMenuBottomList'", RecyclerView.class);
    target.tvMenuDashBoardBrowseTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardBrowseTag, "field 'tvMenuDashBoardBrowseTag'", TextView.class);
    target.tvMenuTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuTitleTag, "field 'tvMenuTitleTag'", TextView.class);
    target.tvMenuSubTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuSubTitleTag, "field 'tvMenuSubTitleTag'", TextView.class);
    target.llLoadingScreen = Utils.findRequiredViewAsType(source, R.id.llLoadingScreen, "field 'llLoadingScreen'", LinearLayout.class);
    // Here flMenuContainer is looked up as a FrameLayout, so the view with this id in the layout
    // must be a FrameLayout or a subclass of it.
    target.flMenuContainer = Utils.findRequiredViewAsType(source, R.id.flMenuContainer, "field 'flMenuContainer'", FrameLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuPageFragment target = this.target;
    // The target is null only after an earlier unbind, so this check guards against clearing
    // twice.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.svMenu = null;
    target.rvBrowseMenu = null;
    target.rvMenuBottomList = null;
    target.tvMenuDashBoardBrowseTag = null;
    target.tvMenuTitleTag = null;
    target.tvMenuSubTitleTag = null;
    target.llLoadingScreen = null;
    target.flMenuContainer = null;
    target.llMenu = null;

    // Delegating last lets the base binding clear the fields it bound in the constructor.
    super.unbind();
  }
}
