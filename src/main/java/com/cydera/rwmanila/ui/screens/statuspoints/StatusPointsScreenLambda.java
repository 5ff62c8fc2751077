/*
 * Wraps a call to StatusPointsScreenKt.CardPager in a Function2 so it can be run later with a
 * Composer, forwarding the pager state, card list, content padding and spacing captured at
 * construction.
 */
package com.cydera.rwmanila.ui.screens.statuspoints;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusPointsScreenLambda implements Function2 {
    public final SnapshotStateList cards;
    public final float spacing;
    public final PagerState pagerState;
    public final PaddingValuesImpl contentPadding;

    public StatusPointsScreenLambda(PagerState pagerState, SnapshotStateList snapshotStateList, PaddingValuesImpl paddingValues, float f, int i) {
        Modifier.Companion companion = Modifier.Companion;
        this.cards = snapshotStateList;
        this.spacing = f;
        this.pagerState = pagerState;
        this.contentPadding = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier.Companion companion = Modifier.Companion;
        // The incoming changed flags are unboxed, so null throws NullPointerException, but are
        // otherwise unused; CardPager instead receives updateChangedFlags applied to the fixed
        // value 199687.
        StatusPointsScreenKt.CardPager(this.pagerState, this.cards, this.contentPadding, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(199687));
        return Unit.INSTANCE;
    }
}
