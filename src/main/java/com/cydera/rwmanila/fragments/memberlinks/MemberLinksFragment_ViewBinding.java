/*
 * Fills the fragment's recyclerView and parentView by id after the base binding has done its own
 * lookups. On unbind it clears these two fields and then calls the base unbind. A second call
 * throws, because the fragment reference is dropped on the first one.
 */
package com.cydera.rwmanila.fragments.memberlinks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.BaseFragment_ViewBinding;

public class MemberLinksFragment_ViewBinding extends BaseFragment_ViewBinding
{
    private MemberLinksFragment fragment;

    public MemberLinksFragment_ViewBinding(MemberLinksFragment fragment, View source)
    {
        super(fragment, source);

        this.fragment = fragment;

        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", FrameLayout.class);
    }

    @Override
    public void unbind()
    {
        MemberLinksFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.recyclerView = null;
        fragment.parentView = null;

        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
