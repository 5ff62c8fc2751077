package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import binding.ViewFinder;

public class EventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.ViewHolder target;

  public EventListAdapter$ViewHolder_ViewBinding(EventListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgListItem = ViewFinder.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
    target.imgPlus = ViewFinder.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
    target.tvItemListTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
    target.tvItemListSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
    target.tvItemListDescription = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDay = ViewFinder.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.llHeader = ViewFinder.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    // vOverlay is declared as a plain View, so no type argument is passed.
    target.vOverlay = ViewFinder.findRequiredView(source, R.id.vOverlay, "field 'vOverlay'");
    target.mainMaterialRippleLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.ViewHolder target = this.target;
    // A second unbind call throws. target is cleared before the fields, so this binding no longer
    // refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgListItem = null;
    target.imgPlus = null;
    target.tvItemListTitle = null;
    target.tvItemListSubTitle = null;
    target.tvItemListDescription = null;
    target.tvDate = null;
    target.tvDay = null;
    target.llHeader = null;
    target.llItem = null;
    target.vOverlay = null;
    target.mainMaterialRippleLayout = null;
  }
}
