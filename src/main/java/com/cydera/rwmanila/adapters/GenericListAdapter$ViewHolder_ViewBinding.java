/*
 * Attaches the six view fields of a generic list row holder, including its ripple container, to
 * the views with matching ids in a row layout, and nulls them on unbind. Each lookup fails loudly
 * when an id is missing or the view has another type. After the first unbind, the cleared target
 * reference makes any further call throw.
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

public class GenericListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value afterwards marks the binding as
     * cleared.
     */
    private GenericListAdapter.ViewHolder target;

    public GenericListAdapter$ViewHolder_ViewBinding(GenericListAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.imgListItem = Utils.findRequiredViewAsType(source,
                R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = Utils.findRequiredViewAsType(source,
                R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = Utils.findRequiredViewAsType(source,
                R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = Utils.findRequiredViewAsType(source,
                R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source,
                R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source,
                R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GenericListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind hits the null check
        // above.
        this.target = null;

        target.imgListItem = null;
        target.tvItemListTitle = null;
        target.tvItemListSubTitle = null;
        target.tvItemListDescription = null;
        target.mainMaterialRippleLayout = null;
        target.llLayout1 = null;
    }
}
