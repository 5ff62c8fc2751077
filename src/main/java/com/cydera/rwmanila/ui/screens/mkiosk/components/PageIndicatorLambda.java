/*
 * Restart callback that redraws the custom page indicator with the current page and page count
 * captured when it was built. The change mask is fixed at 1, so the replay is always forced.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorLambda implements Function2 {
    public final int totalPages;
    public final int currentPage;

    /**
     * The third int is not stored. The first argument becomes currentPage and the second becomes
     * totalPages.
     */
    public PageIndicatorLambda(int i, int i2, int i3) {
        this.currentPage = i;
        this.totalPages = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CustomPageIndicatorKt.showCustomPageIndicator(this.currentPage, this.totalPages, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
