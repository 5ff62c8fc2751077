/*
 * Assigns the fragment's view fields from the inflated layout and routes fabShowList clicks to
 * showList, then undoes both on unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuShuttleListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuShuttleListFragment target;

  private View viewFabShowList;

  @UiThread
  public MenuShuttleListFragment_ViewBinding(final MenuShuttleListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.llBottomSheet, "field 'llBottomSheet'", LinearLayout.class);
    // The button is kept in viewFabShowList so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.fabShowList, "field 'fabShowList' and method 'showList'");
    target.fabShowList = Utils.castView(view, R.id.fabShowList, "field 'fabShowList'", FloatingActionButton.class);
    viewFabShowList = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one before it
    // calls showList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showList();
      }
    });
    target.tvShuttleList = Utils.findRequiredViewAsType(source, R.id.tvShuttleList, "field 'tvShuttleList'", TextView.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuShuttleListFragment target = this.target;
    // target is nulled first, so a second unbind throws; the fields are cleared before the parent
    // binding unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBottomSheet = null;
    target.fabShowList = null;
    target.tvShuttleList = null;
    target.flLayout1 = null;

    viewFabShowList.setOnClickListener(null);
    viewFabShowList = null;

    super.unbind();
  }
}
