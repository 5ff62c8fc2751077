/*
 * Attaches the eight view fields of a campaign row holder to the views with matching ids in a row
 * layout, and detaches them again. The constructor looks up each id under the given source view
 * and casts it to the field's widget type. Unbind drops the holder reference and then nulls every
 * field, so one binding can be cleared only once.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class GVCampaignListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. Unbind sets it to null, and that is how a second unbind call
     * is detected.
     */
    private GVCampaignListAdapter.ViewHolder target;

    public GVCampaignListAdapter$ViewHolder_ViewBinding(GVCampaignListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is absent or the view has another
        // type, naming the field from the quoted text.
        target.imgImage = Utils.findRequiredViewAsType(source,
                R.id.imgImage, "field 'imgImage'", ImageView.class);
        target.llItemNo = Utils.findRequiredViewAsType(source,
                R.id.llItemNo, "field 'llItemNo'", FrameLayout.class);
        target.tvNoOfItems = Utils.findRequiredViewAsType(source,
                R.id.tvNoOfItems, "field 'tvNoOfItems'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvEarningPeriod = Utils.findRequiredViewAsType(source,
                R.id.tvEarningPeriod, "field 'tvEarningPeriod'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source,
                R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source,
                R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source,
                R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GVCampaignListAdapter.ViewHolder target = this.target;
        // A repeated unbind finds the reference already null and throws, instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.llItemNo = null;
        target.tvNoOfItems = null;
        target.tvTitle = null;
        target.tvEarningPeriod = null;
        target.imgArrow = null;
        target.flMainLayout = null;
        target.llLayout1 = null;
    }
}
