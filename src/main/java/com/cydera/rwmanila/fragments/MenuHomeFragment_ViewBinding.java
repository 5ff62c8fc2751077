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

import binding.ViewFinder;

/**
 * Binds MenuHomeFragment's layout views onto its fields, in addition to the fields that
 * BaseFragment_ViewBinding sets.
 */
public class MenuHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuHomeFragment target;

  public MenuHomeFragment_ViewBinding(MenuHomeFragment target, View source) {
    // The base binding runs first, so its fields are set before any of these lookups.
    super(target, source);

    this.target = target;

    // Each lookup passes the field name and the expected view class, so every id must be in the
    // source layout with that type.
    target.tvMenuDashBoardWhatsNewTag = ViewFinder.findRequiredView(source, R.id.tvMenuDashBoardWhatsNewTag, "field 'tvMenuDashBoardWhatsNewTag'", TextView.class);
    target.tvMenuDashBoardSeeLatestTag = ViewFinder.findRequiredView(source, R.id.tvMenuDashBoardSeeLatestTag, "field 'tvMenuDashBoardSeeLatestTag'", TextView.class);
    target.tvMenuDashBoardBrowseTag = ViewFinder.findRequiredView(source, R.id.tvMenuDashBoardBrowseTag, "field 'tvMenuDashBoardBrowseTag'", TextView.class);
    target.rvWhatsNew = ViewFinder.findRequiredView(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    target.rvBrowseMenu = ViewFinder.findRequiredView(source, R.id.rvBrowseMenu, "field 'rvBrowseMenu'", RecyclerView.class);
    target.llWhatsNewSlider = ViewFinder.findRequiredView(source, R.id.llWhatsNewSlider, "field 'llWhatsNewSlider'", LinearLayout.class);
    target.swipeRefresh = ViewFinder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.flMenuContainer = ViewFinder.findRequiredView(source, R.id.flMenuContainer, "field 'flMenuContainer'", CoordinatorLayout.class);
    target.llBrowse = ViewFinder.findRequiredView(source, R.id.llBrowse, "field 'llBrowse'", LinearLayout.class);
    target.llLayout1 = ViewFinder.findRequiredView(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llMkioskBanner = ViewFinder.findRequiredView(source, R.id.llMkioskBanner, "field 'llMkioskBanner'", LinearLayout.class);
    target.viewPager = ViewFinder.findRequiredView(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bannerPageIndicator = ViewFinder.findRequiredView(source, R.id.bannerPageIndicator, "field 'bannerPageIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Take target into a local and clear the member first, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    MenuHomeFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references keeps the fragment from holding onto the views after unbinding.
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

    // The base fields are cleared last, which reverses the constructor's order.
    super.unbind();
  }
}
