/*
 * Binds a PrivacyPolicyActivity to its inflated view tree. The constructor looks up each required
 * view by id, stores it on the activity and sets a click listener on mrlBack. unbind undoes this
 * once, clearing the fields and the listener, and throws if called again.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects PrivacyPolicyActivity's three view fields to its layout (activity_privacy_policy), and
 * its onViewClicked (going back) to the toolbar's back button.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private PrivacyPolicyActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View backView;

    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity _target, View _source) {
        target = _target;

        // Lookup fails if the id is missing or the view has another type; the quoted text names
        // the field in that error.
        _target.llMainLayout = Utils.findRequiredViewAsType(_source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
        _target.webView = Utils.findRequiredViewAsType(_source, R.id.webView, "field 'webView'", ObservableWebView.class);
        _target.tvBuild = Utils.findRequiredViewAsType(_source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
        backView = Utils.findRequiredView(_source, R.id.mrlBack, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        _target.llMainLayout = null;
        _target.webView = null;
        _target.tvBuild = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
