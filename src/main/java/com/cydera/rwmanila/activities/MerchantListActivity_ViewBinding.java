/*
 * Connects MerchantListActivity to its layout. The constructor looks up each view by ID in the
 * source view, checks its type and stores it in the matching activity field. It also attaches
 * click listeners that forward taps on the back and search buttons to back() and search(). unbind
 * reverses this, clearing every field and detaching the two listeners, and may be called only
 * once.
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

public class MerchantListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private MerchantListActivity target;

  /**
   * The back and search views are kept so unbind can remove their click listeners after the
   * activity fields are cleared.
   */
  private View mrlBackView;

  private View mrlMenuSearchView;

  /**
   * Each lookup is required: a missing view, or one of the wrong class, fails with an exception
   * naming the field, so layout IDs and field types must match the activity's declarations.
   */
  public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
    // mrlBack is first found as a plain View so the same instance can be cast into the field and
    // also be given the click listener.
    view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    mrlBackView = view;
    // The debouncing listener filters rapid repeated taps before calling back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
    target.mrlMenuSearch = Utils.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
    mrlMenuSearchView = view;
    // Same pattern for the search button, forwarding taps to search().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mrlOptionMenu = Utils.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", FrameLayout.class);
    target.tvMenuListTitle = Utils.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
    target.rvViewSearch = Utils.findRequiredViewAsType(source, R.id.rvViewSearch, "field 'rvViewSearch'", RecyclerView.class);
    target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call because target was already cleared. Nulling the
   * fields lets the activity drop its view references, and removing the listeners stops the views
   * from holding the activity.
   */
  @Override
  public void unbind() {
    MerchantListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuList = null;
    target.swipeRefresh = null;
    target.imgLeftControl = null;
    target.mrlBack = null;
    target.tvToolbarTitle = null;
    target.etMainSearch = null;
    target.llSearchLayout = null;
    target.mrlMenuSearch = null;
    target.mrlOptionMenu = null;
    target.llToolbar = null;
    target.tvMenuListTitle = null;
    target.rvViewSearch = null;
    target.tvNullItem = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.flLayout1 = null;
    target.tvBuild = null;

    mrlBackView.setOnClickListener(null);
    mrlBackView = null;
    mrlMenuSearchView.setOnClickListener(null);
    mrlMenuSearchView = null;
  }
}
