/*
 * Holds the arguments of the promotions screen so Compose can call MyOffersPromotionScreenContent
 * again for this scope. The constructor keeps the loading flags, the pull-to-refresh state, the
 * list, four callbacks, the selected promotion, its visibility flag and the caller's change flags.
 * invoke forwards all of them together with the Composer it is given.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cydera.rwmanila.MyOffersPromotion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyOffersPromotionScreenComposable implements Function2 {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final PullToRefreshState pullToRefreshState;
    public final List promotions;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function1 onPromotionClick;
    public final MyOffersPromotion promotion;
    public final boolean showPromotion;
    public final int changed;

    /**
     * Arguments are stored by reference, so changes made to the list after construction show up in
     * the next invoke.
     */
    public MyOffersPromotionScreenComposable(boolean isLoading, boolean isRefreshing, PullToRefreshState pullToRefreshState, List promotions, Function0 onRefresh, Function0 onBack, Function0 onDismiss, Function1 onPromotionClick, MyOffersPromotion promotion, boolean showPromotion, int changed) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.pullToRefreshState = pullToRefreshState;
        this.promotions = promotions;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onPromotionClick = onPromotionClick;
        this.promotion = promotion;
        this.showPromotion = showPromotion;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is only cast to Integer, which throws
        // ClassCastException for any other type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts
        // them; for example, a stored value of 6 goes in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MyOffersPromotionScreenKt.MyOffersPromotionScreenContent(this.isLoading, this.isRefreshing, this.pullToRefreshState, this.promotions, this.onRefresh, this.onBack, this.onDismiss, this.onPromotionClick, this.promotion, this.showPromotion, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
