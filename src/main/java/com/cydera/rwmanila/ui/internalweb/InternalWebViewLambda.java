/*
 * Stores the arguments of one WebScreenScaffold call, including the WebView to show, and replays
 * them when invoked with a Composer and an Integer. The Integer is unboxed and ignored, and the
 * scaffold always gets updateChangedFlags(1) as its changed value.
 */
package com.cydera.rwmanila.ui.internalweb;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InternalWebViewLambda implements Function2 {
    public final String title;
    public final boolean showBackButton;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final WebView webView;

    /**
     * The trailing int is not stored; the other eight arguments map one-to-one onto fields.
     */
    public InternalWebViewLambda(String title, boolean showBackButton, Function0 onBack, Function0 onRefresh, Function0 onClose, boolean canGoBack, boolean canGoForward, WebView webView, int i) {
        this.title = title;
        this.showBackButton = showBackButton;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        InternalWebScreenKt.WebScreenScaffold(this.title, this.showBackButton, this.onBack, this.onRefresh, this.onClose, this.canGoBack, this.canGoForward, this.webView, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
