/*
 * Looks up the splash video view by id, assigns it to SplashActivity.vvAnimation and clears it
 * again in unbind; there are no click listeners to detach.
 */
package com.cydera.rwmanila.activities;

import android.view.View;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.MutableVideoView;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {

    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity _target, View _source) {
        target = _target;

        _target.vvAnimation = Utils.findRequiredViewAsType(_source, R.id.vvAnimation, "field 'vvAnimation'", MutableVideoView.class);
    }

    @Override
    public void unbind() {
        SplashActivity _target = target;
        // A second unbind throws, because the first one sets target to null.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        _target.vvAnimation = null;
    }
}
