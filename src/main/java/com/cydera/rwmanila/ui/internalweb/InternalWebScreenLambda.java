/*
 * Wraps one WebScreenContent call as a function of a Composer and an Integer, in two modes picked
 * by the constructor used. Mode 0 first checks whether the composer may skip the call. Mode 1
 * always calls, passing updateChangedFlags(1) as the changed value.
 */
package com.cydera.rwmanila.ui.internalweb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InternalWebScreenLambda implements Function2 {
    public final int variant;
    public final String url;
    public final Function0 onBack;
    public final Function0 onReload;
    public final boolean showTopBar;
    public final boolean showProgress;
    public final boolean showErrorState;

    /**
     * Choosing this constructor sets variant 1; its trailing int is not kept.
     */
    public InternalWebScreenLambda(String url, Function0 onBack, Function0 onReload, boolean showTopBar, boolean showProgress, boolean showErrorState, int i) {
        this.variant = 1;
        this.url = url;
        this.onBack = onBack;
        this.onReload = onReload;
        this.showTopBar = showTopBar;
        this.showProgress = showProgress;
        this.showErrorState = showErrorState;
    }

    /**
     * Without the trailing int, variant is 0, the only mode that may skip the content.
     */
    public InternalWebScreenLambda(String url, Function0 onBack, Function0 onReload, boolean showTopBar, boolean showProgress, boolean showErrorState) {
        this.variant = 0;
        this.url = url;
        this.onBack = onBack;
        this.onReload = onReload;
        this.showTopBar = showTopBar;
        this.showProgress = showProgress;
        this.showErrorState = showErrorState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                // The call is skipped only when the low two bits of the Integer equal 2 and the
                // composer reports skipping. For example, 2 with skipping true skips, while 3, 0,
                // or 2 with skipping false all draw the content with changed value 0.
                if ((((Integer) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    InternalWebScreenKt.WebScreenContent(this.url, this.onBack, this.onReload, this.showTopBar, this.showProgress, this.showErrorState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                InternalWebScreenKt.WebScreenContent(this.url, this.onBack, this.onReload, this.showTopBar, this.showProgress, this.showErrorState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
