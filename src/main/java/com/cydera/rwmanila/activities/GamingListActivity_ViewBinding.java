/*
 * Attaches GamingListActivity's bound fields to views under a given root and hooks up the back and
 * search buttons. The constructor looks each view up by id and stores it on the target, failing
 * when a view is missing or of the wrong class. unbind then clears every field and detaches the
 * two click listeners.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class GamingListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the marker that bindings are
   * already cleared.
   */
  private GamingListActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View mrlBackView;
  private View mrlMenuSearchView;

  public GamingListActivity_ViewBinding(final GamingListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a mismatched view class raises an error naming the field,
    // so the layout and the field types must agree.
    target.tvMenuListTitle = Utils.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
    // A view that also has a click handler is found once, cast into its field and kept, and its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    mrlBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap produces a single back()
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
    target.mrlMenuSearch = Utils.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
    mrlMenuSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search();
      }
    });
    target.mrlOptionMenu = Utils.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
    target.rvViewSearch = Utils.findRequiredViewAsType(source, R.id.rvViewSearch, "field 'rvViewSearch'", RecyclerView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", FrameLayout.class);
    target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    GamingListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to its views.
    target.tvMenuListTitle = null;
    target.rvMenuList = null;
    target.swipeRefresh = null;
    target.imgLeftControl = null;
    target.mrlBack = null;
    target.tvToolbarTitle = null;
    target.etMainSearch = null;
    target.llSearchLayout = null;
    target.mrlMenuSearch = null;
    target.mrlOptionMenu = null;
    target.rvViewSearch = null;
    target.llToolbar = null;
    target.tvNullItem = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.flLayout1 = null;
    target.tvBuild = null;

    // Listeners are detached so the views no longer point back at the activity.
    mrlBackView.setOnClickListener(null);
    mrlBackView = null;
    mrlMenuSearchView.setOnClickListener(null);
    mrlMenuSearchView = null;
  }
}
