package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import binding.ViewFinder;

public class GenericListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GenericListAdapter.ViewHolder target;

    public GenericListAdapter$ViewHolder_ViewBinding(GenericListAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.imgListItem = ViewFinder.findViewAsType(source,
                R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = ViewFinder.findViewAsType(source,
                R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = ViewFinder.findViewAsType(source,
                R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = ViewFinder.findViewAsType(source,
                R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.mainMaterialRippleLayout = ViewFinder.findViewAsType(source,
                R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
        target.llLayout1 = ViewFinder.findViewAsType(source,
                R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GenericListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgListItem = null;
        target.tvItemListTitle = null;
        target.tvItemListSubTitle = null;
        target.tvItemListDescription = null;
        target.mainMaterialRippleLayout = null;
        target.llLayout1 = null;
    }
}
