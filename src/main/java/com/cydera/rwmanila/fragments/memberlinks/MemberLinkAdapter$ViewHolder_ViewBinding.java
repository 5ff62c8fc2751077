/*
 * Looks up the six views of one member-link row by id in the row view and stores them in the
 * holder's fields, then sets those fields back to null on unbind. The constructor does all the
 * lookups at once, so a row layout missing any of these ids fails when the holder is built. A
 * second unbind call throws, because the first one drops the target.
 */
package com.cydera.rwmanila.fragments.memberlinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class MemberLinkAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private MemberLinkAdapter.ViewHolder target;

    public MemberLinkAdapter$ViewHolder_ViewBinding(MemberLinkAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup is a required one with the expected type, so a missing id or wrong view
        // class fails here rather than leaving a null field that breaks later in bind().
        target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.mainMaterialRippleLayout = Utils.findRequiredViewAsType(source, R.id.mainMaterialRippleLayout, "field 'mainMaterialRippleLayout'", MaterialRippleLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        // The target is read into a local and the field is cleared first, so a repeated unbind()
        // hits the null check and throws instead of clearing fields twice.
        MemberLinkAdapter.ViewHolder target = this.target;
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
