/*
 * Attaches the five view fields of a profile menu row holder to the views with matching ids in a
 * row layout, and nulls them on unbind. Every lookup is required and typed, so a missing id or a
 * view of another type throws at construction. Unbind may run only once, since the second call
 * finds the target already cleared.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class ProfileMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is the only marker that the bindings are gone.
     */
    private ProfileMenuAdapter.ViewHolder target;

    public ProfileMenuAdapter$ViewHolder_ViewBinding(ProfileMenuAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.imgButtonIcon = Utils.findRequiredViewAsType(source,
                R.id.imgButtonIcon, "field 'imgButtonIcon'", AppCompatImageView.class);
        target.image_red = Utils.findRequiredViewAsType(source,
                R.id.image_red, "field 'image_red'", AppCompatImageView.class);
        target.tvLabelButton = Utils.findRequiredViewAsType(source,
                R.id.tvLabelButton, "field 'tvLabelButton'", TextView.class);
        target.tvIsNew = Utils.findRequiredViewAsType(source,
                R.id.tvIsNew, "field 'tvIsNew'", TextView.class);
        target.imgArrowItem = Utils.findRequiredViewAsType(source,
                R.id.imgArrowItem, "field 'imgArrowItem'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ProfileMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgButtonIcon = null;
        target.image_red = null;
        target.tvLabelButton = null;
        target.tvIsNew = null;
        target.imgArrowItem = null;
    }
}
