/*
 * Connects the layout's views to the fields of RestoListActivity and wires the back and search
 * buttons to its back and search methods. The constructor fills every field from the given source
 * view, and unbind later nulls those fields and removes both click listeners. The two button views
 * are kept in fields only so unbind can detach their listeners.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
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

public class RestoListActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; null means the bindings are already released.
     */
    private RestoListActivity target;

    /**
     * Kept so unbind can remove the click listener it set on the back button.
     */
    private View mrlBackView;
    private View mrlMenuSearchView;

    /**
     * Each lookup is required, so a view id missing from source or of the wrong type makes binding
     * fail at once rather than leaving a null field.
     */
    public RestoListActivity_ViewBinding(RestoListActivity target, View source)
    {
        this.target = target;

        View view;
        target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rvMenuList, "field 'rvMenuList'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
        target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        mrlBackView = view;
        // The debouncing listener ignores clicks that come too quickly after one it has handled,
        // so a double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.back();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
        target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
        target.mrlMenuSearch = Utils.castView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
        mrlMenuSearchView = view;
        // Same debouncing as the back button, so rapid taps call search once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.search();
            }
        });
        target.mrlOptionMenu = Utils.findRequiredViewAsType(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", FrameLayout.class);
        target.tvMenuListTitle = Utils.findRequiredViewAsType(source, R.id.tvMenuListTitle, "field 'tvMenuListTitle'", TextView.class);
        target.rvViewSearch = Utils.findRequiredViewAsType(source, R.id.rvViewSearch, "field 'rvViewSearch'", RecyclerView.class);
        target.tvNullItem = Utils.findRequiredViewAsType(source, R.id.tvNullItem, "field 'tvNullItem'", TextView.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
        target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    /**
     * Nulls every bound field and detaches both click listeners; a second call throws
     * IllegalStateException because target is cleared here first.
     */
    @Override
    public void unbind()
    {
        RestoListActivity _target = target;
        if (_target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        _target.rvMenuList = null;
        _target.swipeRefresh = null;
        _target.imgLeftControl = null;
        _target.mrlBack = null;
        _target.tvToolbarTitle = null;
        _target.etMainSearch = null;
        _target.llSearchLayout = null;
        _target.mrlMenuSearch = null;
        _target.mrlOptionMenu = null;
        _target.llToolbar = null;
        _target.tvMenuListTitle = null;
        _target.rvViewSearch = null;
        _target.tvNullItem = null;
        _target.flMainLayout = null;
        _target.llLayout1 = null;
        _target.llLayout2 = null;
        _target.flLayout1 = null;
        _target.tvBuild = null;

        mrlBackView.setOnClickListener(null);
        mrlBackView = null;
        mrlMenuSearchView.setOnClickListener(null);
        mrlMenuSearchView = null;
    }
}
