package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import s4.b_2;
import s4.c_2;

/**
 * Binds the photo viewer's pager, build label and back handler, and releases them in unbind.
 */
public class PhotoViewerActivity_ViewBinding implements Unbinder {
    private PhotoViewerActivity target;

    private View backView;

    public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
        this.target = target;

        target.vpPager = c_2.d(source, R.ViewIds.vpPager, "field 'vpPager'", ViewPager.class);
        target.tvBuild = c_2.d(source, R.ViewIds.tvBuild, "field 'tvBuild'", TextView.class);
        // mrlBack is bound only for its click, so no activity field is set from it.
        View view = c_2.c(source, R.ViewIds.mrlBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoViewerActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPager = null;
        target.tvBuild = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
