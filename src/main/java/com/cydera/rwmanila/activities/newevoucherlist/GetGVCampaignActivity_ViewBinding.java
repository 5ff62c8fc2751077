/*
 * Wires the activity's view fields to the views of the inflated layout and clears them again. The
 * constructor looks up each required view by id and expected type and assigns it to the matching
 * package-private field. unbind nulls the same fields and the stored target, so it can succeed
 * only once per binding.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class GetGVCampaignActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private GetGVCampaignActivity target;

    /**
     * findRequiredViewAsType fails with an error that names the field in its description string
     * when an id is missing from source or has another view type, so a mismatch between layout and
     * fields shows up at bind time.
     */
    public GetGVCampaignActivity_ViewBinding(GetGVCampaignActivity target, View source) {
        this.target = target;

        target.mrlMenuLogOut = Utils.findRequiredViewAsType(source, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut'", MaterialRippleLayout.class);
        target.rvEvoucher = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvEvoucher'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mrlEvoucherHistory = Utils.findRequiredViewAsType(source, R.id.mrlEvoucherHistory, "field 'mrlEvoucherHistory'", MaterialRippleLayout.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.flEvoucherHistory = Utils.findRequiredViewAsType(source, R.id.flEvoucherHistory, "field 'flEvoucherHistory'", FrameLayout.class);
        target.tvEvoucherHistory = Utils.findRequiredViewAsType(source, R.id.tvEvoucherHistory, "field 'tvEvoucherHistory'", TextView.class);
        target.imgEvoucherHistory = Utils.findRequiredViewAsType(source, R.id.imgEvoucherHistory, "field 'imgEvoucherHistory'", ImageView.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        GetGVCampaignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no references to the layout's views.
        target.mrlMenuLogOut = null;
        target.rvEvoucher = null;
        target.tvMessage = null;
        target.swipeRefresh = null;
        target.progressBar = null;
        target.mrlEvoucherHistory = null;
        target.flMainLayout = null;
        target.flEvoucherHistory = null;
        target.tvEvoucherHistory = null;
        target.imgEvoucherHistory = null;
        target.tvBuild = null;
    }
}
