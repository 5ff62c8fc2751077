/*
 * Implements a two-argument Compose content function whose branch is fixed by the constructor that
 * built it. The navigation and action fields are typed Object so both branches can share them.
 * invoke casts them back, so a mode-0 object must hold two Function0 values and a mode-1 object
 * must hold a NavController and an EventsPartiesViewModel.
 */
package com.cydera.rwmanila.ui.screens.eventsparties;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import app.ui.appbar.AppBarActionLambda;

import com.cydera.rwmanila.ui.components.CustomAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// mode 0 draws the app bar, mode 1 recomposes the whole events screen
public final class EventsPartiesContentLambda implements Function2 {
    public final int mode;
    public final Object navigation;
    public final Object action;
    /**
     * Only the second constructor sets this, so it stays 0 for app-bar objects, which never read
     * it.
     */
    private int defaultsMask;

    public EventsPartiesContentLambda(Function0 onBack, Function0 onAction) {
        this.mode = 0;
        this.navigation = onBack;
        this.action = onAction;
    }

    /**
     * The trailing int is the defaults mask passed on to the screen.
     */
    public EventsPartiesContentLambda(NavController navController, EventsPartiesViewModel eventsPartiesViewModel, int i) {
        this.mode = 1;
        this.navigation = navController;
        this.action = eventsPartiesViewModel;
        this.defaultsMask = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The second argument is false only when the two low flag bits equal 2: flags 2
                // gives r(0, false), while flags 3 gives r(1, true).
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The stored back callback is passed as the navigation argument, and the
                    // stored action is wrapped in an AppBarActionLambda for the bar's action
                    // content.
                    CustomAppBarKt.CustomAppBar(null, StringResources_androidKt.a(composer, 2131886391), (Function0) this.navigation, ComposableLambdaKt.c(-576977999, new AppBarActionLambda(2, (Function0) this.action), composer), false, composer, 3072, 17);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming flags are unboxed but not used; the screen always gets
                // updateChangedFlags(1) as its changed value.
                EventsPartiesScreenKt.EventsPartiesScreen((NavController) this.navigation, (EventsPartiesViewModel) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultsMask);
                return Unit.INSTANCE;
            }
        }
    }
}
