/*
 * Wires the views of the menu home layout into a MenuHomeFragment's fields and clears them again.
 * The constructor first lets the base binding fill the inherited fields. It then looks up each of
 * its own views by id in the given root view. unbind nulls the same fields and then hands off to
 * the base class, and the binding can be cleared only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.PageIndicatorView;

import butterknife.internal.Utils;

public class MenuHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being filled. The constructor sets it and unbind nulls it, which is how a second
   * unbind is detected.
   */
  private MenuHomeFragment target;

  public MenuHomeFragment_ViewBinding(MenuHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs the id to exist in the source view with a matching type. Otherwise
    // ButterKnife raises an error that names the field given in the string.
    target.tvMenuDashBoardWhatsNewTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardWhatsNewTag, "field 'tvMenuDashBoardWhatsNewTag'", TextView.class);
    target.tvMenuDashBoardSeeLatestTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardSeeLatestTag, "field 'tvMenuDashBoardSeeLatestTag'", TextView.class);
    target.tvMenuDashBoardBrowseTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardBrowseTag, "field 'tvMenuDashBoardBrowseTag'", TextView.class);
    target.rvWhatsNew = Utils.findRequiredViewAsType(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    target.rvBrowseMenu = Utils.findRequiredViewAsType(source, R.id.rvBrowseMenu, "field 'rvBrowseMenu'", RecyclerView.class);
    target.llWhatsNewSlider = Utils.findRequiredViewAsType(source, R.id.llWhatsNewSlider, "field 'llWhatsNewSlider'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.flMenuContainer = Utils.findRequiredViewAsType(source, R.id.flMenuContainer, "field 'flMenuContainer'", CoordinatorLayout.class);
    target.llBrowse = Utils.findRequiredViewAsType(source, R.id.llBrowse, "field 'llBrowse'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llMkioskBanner = Utils.findRequiredViewAsType(source, R.id.llMkioskBanner, "field 'llMkioskBanner'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bannerPageIndicator = Utils.findRequiredViewAsType(source, R.id.bannerPageIndicator, "field 'bannerPageIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    MenuHomeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMenuDashBoardWhatsNewTag = null;
    target.tvMenuDashBoardSeeLatestTag = null;
    target.tvMenuDashBoardBrowseTag = null;
    target.rvWhatsNew = null;
    target.rvBrowseMenu = null;
    target.llWhatsNewSlider = null;
    target.swipeRefresh = null;
    target.flMenuContainer = null;
    target.llBrowse = null;
    target.llLayout1 = null;
    target.llMkioskBanner = null;
    target.viewPager = null;
    target.bannerPageIndicator = null;

    // Base fields are cleared last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
