/*
 * Connects PhotoViewerActivity to its layout: it fills vpPager and tvBuild and routes clicks on
 * the mrlBack view to back(), which has no field of its own. unbind clears both fields and the
 * listener, and it throws if called twice.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
    private PhotoViewerActivity target;

    private View backView;

    public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
        this.target = target;

        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
        // Only the method uses this view, so it is looked up without a cast and kept solely in
        // backView for unbind.
        View view = Utils.findRequiredView(source, R.id.mrlBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPager = null;
        target.tvBuild = null;

        // Removing the listener breaks the link from the view to the activity captured in the
        // constructor.
        backView.setOnClickListener(null);
        backView = null;
    }
}
