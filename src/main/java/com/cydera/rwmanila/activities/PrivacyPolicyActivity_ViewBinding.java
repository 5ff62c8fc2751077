package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

import binding.ViewFinder;

/**
 * Connects PrivacyPolicyActivity's three view fields to its layout (activity_privacy_policy).
 * Its onViewClicked names no view, so no listener is bound.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {

    private PrivacyPolicyActivity target;

    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity _target, View _source) {
        target = _target;

        _target.llMainLayout = ViewFinder.findRequiredViewAsType(_source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
        _target.webView = ViewFinder.findRequiredViewAsType(_source, R.id.webView, "field 'webView'", ObservableWebView.class);
        _target.tvBuild = ViewFinder.findRequiredViewAsType(_source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        _target.llMainLayout = null;
        _target.webView = null;
        _target.tvBuild = null;
    }
}
