package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Binds the views of PromotionListActivity found under source into the activity's fields, and
 * wires two click handlers. unbind() reverses this once; a second call throws.
 */
public class PromotionListActivity_ViewBinding implements Unbinder {
    private PromotionListActivity target;

    /**
     * Kept beside target.mrlBack so unbind() can detach the click listener after the target fields
     * are already nulled.
     */
    private View mrlBackView;

    private View mrlMenuSearchView;

    /**
     * Every lookup uses the Required variant, and each passes a description naming the field. For
     * the two clickable views it also names the handler method.
     */
    public PromotionListActivity_ViewBinding(final PromotionListActivity target, View source) {
        this.target = target;

        View view;
        target.tvMenuListTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
        target.rvMenuList = ViewFinder.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
        target.swipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // Looked up once as a plain View. The same instance is cast into the field and receives
        // the listener.
        view = ViewFinder.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
        target.mrlBack = ViewFinder.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        mrlBackView = view;
        // The anonymous listener captures target. It stays attached until unbind() clears it, so
        // clicks until then reach target.back().
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.etMainSearch = ViewFinder.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
        target.llSearchLayout = ViewFinder.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        // Same pattern as mrlBack: one lookup serves both the mrlMenuSearch field and the search()
        // handler.
        view = ViewFinder.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
        target.mrlMenuSearch = ViewFinder.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
        mrlMenuSearchView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        target.imgOptionMenu = ViewFinder.findRequiredViewAsType(source, R.id.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);
        target.mrlOptionMenu = ViewFinder.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        target.imgLeftControl = ViewFinder.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
        target.rvViewSearch = ViewFinder.findRequiredViewAsType(source, R.id.rvViewSearch, "field 'rvViewSearch'", RecyclerView.class);
        target.tvNullItem = ViewFinder.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
        target.llTutLayout = ViewFinder.findRequiredViewAsType(source, R.id.llTutLayout, "field 'llTutLayout'", LinearLayout.class);
        target.llTutTapToView = ViewFinder.findRequiredViewAsType(source, R.id.llTutTapToView, "field 'llTutTapToView'", LinearLayout.class);
        target.flTutSearch = ViewFinder.findRequiredViewAsType(source, R.id.flTutSearch, "field 'flTutSearch'", FrameLayout.class);
        target.llTutSearch = ViewFinder.findRequiredViewAsType(source, R.id.llTutSearch, "field 'llTutSearch'", LinearLayout.class);
        target.imgListItem = ViewFinder.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = ViewFinder.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.tvTutPromotions = ViewFinder.findRequiredViewAsType(source, R.id.tvTutPromotions, "field 'tvTutPromotions'", TextView.class);
        target.tvTutPromotionsMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvTutPromotionsMessage, "field 'tvTutPromotionsMessage'", TextView.class);
        target.tvTutPromotionSearch = ViewFinder.findRequiredViewAsType(source, R.id.tvTutPromotionSearch, "field 'tvTutPromotionSearch'", TextView.class);
        target.tvTutPromotionSearchMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvTutPromotionSearchMessage, "field 'tvTutPromotionSearchMessage'", TextView.class);
        target.btnGotIt = ViewFinder.findRequiredViewAsType(source, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
        target.flMainLayout = ViewFinder.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = ViewFinder.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.llLayout2 = ViewFinder.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
        target.flLayout1 = ViewFinder.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
        target.tvBuild = ViewFinder.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared first. A repeated unbind() then sees
        // null and throws, rather than nulling the fields again.
        PromotionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view. Any later use of these fields in
        // the activity sees null.
        target.tvMenuListTitle = null;
        target.rvMenuList = null;
        target.swipeRefresh = null;
        target.mrlBack = null;
        target.tvToolbarTitle = null;
        target.etMainSearch = null;
        target.llSearchLayout = null;
        target.mrlMenuSearch = null;
        target.imgOptionMenu = null;
        target.mrlOptionMenu = null;
        target.imgLeftControl = null;
        target.rvViewSearch = null;
        target.tvNullItem = null;
        target.llTutLayout = null;
        target.llTutTapToView = null;
        target.flTutSearch = null;
        target.llTutSearch = null;
        target.imgListItem = null;
        target.tvItemListTitle = null;
        target.tvItemListSubTitle = null;
        target.tvItemListDescription = null;
        target.tvTutPromotions = null;
        target.tvTutPromotionsMessage = null;
        target.tvTutPromotionSearch = null;
        target.tvTutPromotionSearchMessage = null;
        target.btnGotIt = null;
        target.flMainLayout = null;
        target.llLayout1 = null;
        target.llLayout2 = null;
        target.flLayout1 = null;
        target.tvBuild = null;

        // Uses the saved views, not the target fields, which are null by this point. Removing the
        // listeners releases the references they captured to the activity.
        mrlBackView.setOnClickListener(null);
        mrlBackView = null;
        mrlMenuSearchView.setOnClickListener(null);
        mrlMenuSearchView = null;
    }
}
