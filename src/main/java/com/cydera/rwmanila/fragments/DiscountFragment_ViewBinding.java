/*
 * Binds the RecyclerView, progress bar and root FrameLayout of DiscountFragment by id, failing at
 * once if any of them is missing or has another type. unbind nulls them again so the fragment
 * holds no detached views.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class DiscountFragment_ViewBinding extends BaseFragment_ViewBinding {
    private DiscountFragment target;

    public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DiscountFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.flMainLayout = null;

        // Hands on to the base binding's unbind after this class's own fields are cleared.
        super.unbind();
    }
}
