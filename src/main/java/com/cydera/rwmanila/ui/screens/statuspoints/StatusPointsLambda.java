/*
 * Bundles two composable bodies for the status points screen into one Function2: an app bar call
 * using R.string.status_points and a captured callback, or an image built from a CardModel's
 * imageRes. invoke casts the Compose arguments and branches on kind, so each kind must be paired
 * with a capture of the matching type.
 */
package com.cydera.rwmanila.ui.screens.statuspoints;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.ui.components.CustomAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusPointsLambda implements Function2 {
    // Selects which composable body runs: 0 = app bar, otherwise card image.
    public final int kind;
    /**
     * A Function0 when kind is 0 and a CardModel for any other kind; a mismatch throws
     * ClassCastException inside invoke.
     */
    public final Object capture;

    public StatusPointsLambda(Object capture, int kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object capture = this.capture;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // r gets changed & 1 and whether changed & 3 differs from 2; for changed 2 that is
                // 0 and false, for changed 3 it is 1 and true. A false result calls skipToGroupEnd
                // instead of emitting content.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    CustomAppBarKt.CustomAppBar(null, StringResources_androidKt.a(composer, R.string.status_points), (Function0) capture, null, false, composer, 0, 25);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    Painter painter = PainterResources_androidKt.a(composer2, ((CardModel) capture).imageRes);
                    ContentScale contentScale = ContentScale.Companion.e;
                    Modifier modifier = Modifier.Companion;
                    ImageKt.Image(painter, null, SizeKt.f(SizeKt.d(modifier, 1.0f), 200), null, contentScale, 0.0f, null, composer2, 25008, 104);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
