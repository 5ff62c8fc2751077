/*
 * Connects an EventsListActivity to its layout's views, and later disconnects it. The constructor
 * finds each required id under source, checks its class and stores it in the activity's field. Two
 * of these views, mrlMenuSearch and mrlBack, also get debounced listeners that call search() and
 * back(). Both views are kept so unbind can remove those listeners after it nulls every field the
 * constructor set and drops the activity reference.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class EventsListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value here means unbind has already run.
   */
  private EventsListActivity target;

  /**
   * mrlMenuSearch, kept so unbind can detach its search listener.
   */
  private View sourceView;

  /**
   * mrlBack, kept so unbind can detach its back listener.
   */
  private View backSourceView;

  /**
   * A missing id or a view of the wrong class makes the lookup throw with the quoted description,
   * and binding stops at that view.
   */
  public EventsListActivity_ViewBinding(EventsListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
    target.mrlMenuSearch = Utils.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
    sourceView = view;
    // The listener is debounced, so a double tap runs search() once. search() also ignores taps
    // while a search is already open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    backSourceView = view;
    // Calls back(), which closes an open search before it will finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
    target.mrlOptionMenu = Utils.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.llTutLayout = Utils.findRequiredViewAsType(source, R.id.llTutLayout, "field 'llTutLayout'", LinearLayout.class);
    target.llTutSearchEvents = Utils.findRequiredViewAsType(source, R.id.llTutSearchEvents, "field 'llTutSearchEvents'", LinearLayout.class);
    target.flTutSearch = Utils.findRequiredViewAsType(source, R.id.flTutSearch, "field 'flTutSearch'", FrameLayout.class);
    target.flTutEventsCalendar = Utils.findRequiredViewAsType(source, R.id.flTutEventsCalendar, "field 'flTutEventsCalendar'", FrameLayout.class);
    target.tvTutEventsCalendar = Utils.findRequiredViewAsType(source, R.id.tvTutEventsCalendar, "field 'tvTutEventsCalendar'", TextView.class);
    target.tvTutEventsCalendarMessage = Utils.findRequiredViewAsType(source, R.id.tvTutEventsCalendarMessage, "field 'tvTutEventsCalendarMessage'", TextView.class);
    target.tvTutSearchEvent = Utils.findRequiredViewAsType(source, R.id.tvTutSearchEvent, "field 'tvTutSearchEvent'", TextView.class);
    target.tvTutSearchEventMessage = Utils.findRequiredViewAsType(source, R.id.tvTutSearchEventMessage, "field 'tvTutSearchEventMessage'", TextView.class);
    target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsListActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // The set of fields nulled matches the constructor's assignments one for one.
    target.recyclerViewSearch = null;
    target.etMainSearch = null;
    target.mrlMenuSearch = null;
    target.tvToolbarTitle = null;
    target.llSearchLayout = null;
    target.llMainLayout = null;
    target.mrlBack = null;
    target.imgLeftControl = null;
    target.mrlOptionMenu = null;
    target.flContainer = null;
    target.llTutLayout = null;
    target.llTutSearchEvents = null;
    target.flTutSearch = null;
    target.flTutEventsCalendar = null;
    target.tvTutEventsCalendar = null;
    target.tvTutEventsCalendarMessage = null;
    target.tvTutSearchEvent = null;
    target.tvTutSearchEventMessage = null;
    target.btnGotIt = null;
    target.tvBuild = null;

    // Both listeners capture the activity, so they are removed to let it be collected. This relies
    // on the constructor having set both views.
    sourceView.setOnClickListener(null);
    sourceView = null;
    backSourceView.setOnClickListener(null);
    backSourceView = null;
  }
}
