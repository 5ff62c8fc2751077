/*
 * Captures the offers screen's state and callbacks so that Compose can run MyOffersScreenContent
 * again for this scope. The constructor stores two loading flags, the pull-to-refresh state, the
 * offer list and four callbacks. invoke, called with a Composer and an Integer, passes all of them
 * back unchanged.
 */
package com.cydera.rwmanila.ui.screens.myoffers;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyOffersScreenComposable implements Function2 {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final PullToRefreshState pullToRefreshState;
    public final List offers;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function1 onOfferClick;

    /**
     * Each argument is kept by reference in a final field, so a later invoke sees the same list
     * and callbacks the caller passed.
     */
    public MyOffersScreenComposable(boolean isLoading, boolean isRefreshing, PullToRefreshState pullToRefreshState, List offers, Function0 onRefresh, Function0 onBack, Function0 onDismiss, Function1 onOfferClick, int changed) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.pullToRefreshState = pullToRefreshState;
        this.offers = offers;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onOfferClick = onOfferClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the cast on the next line throws
        // ClassCastException if the second is not an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than from a stored value, so every invoke
        // gives MyOffersScreenContent the same flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyOffersScreenKtKt.MyOffersScreenContent(this.isLoading, this.isRefreshing, this.pullToRefreshState, this.offers, this.onRefresh, this.onBack, this.onDismiss, this.onOfferClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
