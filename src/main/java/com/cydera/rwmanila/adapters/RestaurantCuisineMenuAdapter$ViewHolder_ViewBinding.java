/*
 * Connects a RestaurantCuisineMenuAdapter.ViewHolder to the views of its inflated row. The
 * constructor looks up four required views by id and stores them in the holder's fields. unbind
 * releases them along with the held target, and it may run only once.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class RestaurantCuisineMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestaurantCuisineMenuAdapter.ViewHolder target;

  public RestaurantCuisineMenuAdapter$ViewHolder_ViewBinding(RestaurantCuisineMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the name of the field it fills, so a missing or wrongly typed view fails
    // here, at construction, with that field named.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RestaurantCuisineMenuAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.tvMainTitle = null;
    target.llMainLayout = null;
    target.llLayout1 = null;
  }
}
