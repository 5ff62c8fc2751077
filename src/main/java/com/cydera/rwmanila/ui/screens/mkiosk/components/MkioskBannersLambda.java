/*
 * Restart callback for the MkioskBanners composable. It captures every argument of one call, and
 * when Compose invokes it with a Composer and an int, it calls MkioskBanners again with the same
 * banners, click handler, long, content scale and float. Both branches of the variant switch make
 * the identical call, so variant does not change the result.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MkioskBannersLambda implements Function2 {
    /**
     * The change mask that the first call received. On replay it is reused with bit 0 set.
     */
    public final int changed;
    // selects which composable this lambda restarts
    public final int variant;
    public final long longValue;
    public final ContentScale contentScale;
    public final float floatValue;
    public final List banners;
    public final Function1 onBannerClick;
    /**
     * Passed through unchanged to the replayed call, so parameters that took defaults the first
     * time take them again.
     */
    public final int defaults;

    public MkioskBannersLambda(List list, Function1 function1, long j, ContentScale contentScale, float f, int i, int i2, int i3) {
        this.variant = i3;
        this.banners = list;
        this.onBannerClick = function1;
        this.longValue = j;
        this.contentScale = contentScale;
        this.floatValue = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit with changed | 1 forces the replay to recompose instead
                // of skipping. The Integer second argument is unboxed and then ignored.
                MkioskBannersKt.MkioskBanners(this.banners, this.onBannerClick, this.longValue, this.contentScale, this.floatValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MkioskBannersKt.MkioskBanners(this.banners, this.onBannerClick, this.longValue, this.contentScale, this.floatValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
