/*
 * Wires the views of one event list row into the fields of an EventListAdapter.ViewHolder, and
 * later releases them, as Butter Knife's Unbinder. The constructor looks up each view in the
 * inflated row by its resource id and stores it on the holder. unbind nulls the same fields.
 * unbind may run once per binding, because the cleared target field marks it as done.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class EventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EventListAdapter.ViewHolder target;

  public EventListAdapter$ViewHolder_ViewBinding(EventListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks the id or holds
    // a view of another type, so the layout must define all eleven ids.
    target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
    target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
    target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
    target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    // Looked up without a type check, because the field is a plain View.
    target.vOverlay = Utils.findRequiredView(source, R.id.vOverlay, "field 'vOverlay'");
    target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.ViewHolder target = this.target;
    // A second call fails here instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
