/*
 * Connects a PromotionListActivity to the views of its layout through the Butter Knife Unbinder
 * contract. The constructor looks up each view by id under the given root and stores it in the
 * activity's fields. It also attaches debounced click listeners that call the activity's back()
 * and search() methods. unbind() must run at most once after construction: it nulls every field it
 * set and detaches both listeners, and a second call throws.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromotionListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); once set to null it marks the bindings as cleared.
     */
    private PromotionListActivity target;

    /**
     * Kept separately from target.mrlBack so unbind() can still reach the view to remove its
     * listener after the activity's field has been nulled.
     */
    private View mrlBackView;

    private View mrlMenuSearchView;

    /**
     * Every lookup is required: if an id is missing under source, or its view is not of the
     * requested class, the call throws an exception whose message carries the quoted description
     * string. Binding therefore stops at the first bad view, and the fields assigned before it
     * stay set.
     */
    public PromotionListActivity_ViewBinding(final PromotionListActivity target, View source) {
        this.target = target;

        View view;
        target.tvMenuListTitle = Utils.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
        target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // This view is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and reused for the listener; the description string names both uses for
        // error messages.
        view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
        target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        mrlBackView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by the listener, so the
                // listener holds a reference to the activity until unbind() removes it.
                target.back();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
        target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        // Same pattern as mrlBack: one lookup serves both the mrlMenuSearch field and the listener
        // that calls search().
        view = Utils.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
        target.mrlMenuSearch = Utils.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
        mrlMenuSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        // mrlOptionMenu is bound only as a field; no listener is attached to it here, so its
        // clicks are handled elsewhere or not at all.
        target.imgOptionMenu = Utils.findRequiredViewAsType(source, R.id.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);
        target.mrlOptionMenu = Utils.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
        target.rvViewSearch = Utils.findRequiredViewAsType(source, R.id.rvViewSearch, "field 'rvViewSearch'", RecyclerView.class);
        target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
        target.llTutLayout = Utils.findRequiredViewAsType(source, R.id.llTutLayout, "field 'llTutLayout'", LinearLayout.class);
        target.llTutTapToView = Utils.findRequiredViewAsType(source, R.id.llTutTapToView, "field 'llTutTapToView'", LinearLayout.class);
        target.flTutSearch = Utils.findRequiredViewAsType(source, R.id.flTutSearch, "field 'flTutSearch'", FrameLayout.class);
        target.llTutSearch = Utils.findRequiredViewAsType(source, R.id.llTutSearch, "field 'llTutSearch'", LinearLayout.class);
        target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.tvTutPromotions = Utils.findRequiredViewAsType(source, R.id.tvTutPromotions, "field 'tvTutPromotions'", TextView.class);
        target.tvTutPromotionsMessage = Utils.findRequiredViewAsType(source, R.id.tvTutPromotionsMessage, "field 'tvTutPromotionsMessage'", TextView.class);
        target.tvTutPromotionSearch = Utils.findRequiredViewAsType(source, R.id.tvTutPromotionSearch, "field 'tvTutPromotionSearch'", TextView.class);
        target.tvTutPromotionSearchMessage = Utils.findRequiredViewAsType(source, R.id.tvTutPromotionSearchMessage, "field 'tvTutPromotionSearchMessage'", TextView.class);
        target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
        target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity can still be reached after this.target is
        // cleared on the next line.
        PromotionListActivity target = this.target;
        // A second unbind() lands here because target is already null, which makes double release
        // fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity with no view references from this binding, so
        // code that touches these fields afterwards sees null.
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

        // Listeners are removed through the saved views rather than the activity's fields, which
        // were nulled above; this also drops the listeners' references to the activity.
        mrlBackView.setOnClickListener(null);
        mrlBackView = null;
        mrlMenuSearchView.setOnClickListener(null);
        mrlMenuSearchView = null;
    }
}
