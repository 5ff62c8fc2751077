/*
 * Binds the WebView and the container layout of CustomBlockFragment by id, failing at once if
 * either is missing or has another type, and clears both on unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class CustomBlockFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CustomBlockFragment target;

    public CustomBlockFragment_ViewBinding(CustomBlockFragment target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llCustomBlock = Utils.findRequiredViewAsType(source, R.id.llCustomBlock, "field 'llCustomBlock'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomBlockFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.llCustomBlock = null;

        super.unbind();
    }
}
