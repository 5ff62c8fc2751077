/*
 * Renders the splash destination and gives it a remembered startup action built from the view
 * model, nav controller, deep-link state and signed-in flag. invoke validates its arguments and
 * asks the composer whether any of those four inputs changed. It then passes the resulting
 * StartupNavigationAction to SplashScreen as a Function0.
 */
package com.cydera.rwmanila.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.ui.screens.splash.SplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SplashRouteLambda implements Function4 {
    public final MainViewModel viewModel;
    public final NavHostController navController;
    public final MutableState deepLinkUri;
    public final boolean isSignedIn;

    public SplashRouteLambda(MutableState deepLinkUri, NavHostController navController, MainViewModel viewModel, boolean isSignedIn) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.deepLinkUri = deepLinkUri;
        this.isSignedIn = isSignedIn;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) p0;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        MainViewModel mainViewModel = this.viewModel;
        NavHostController navHostController = this.navController;
        MutableState mutableState = this.deepLinkUri;
        boolean isSignedIn = this.isSignedIn;
        // The view model and controller are compared with changedInstance and the state holder
        // with changed. The single | makes every check run even after one has already reported a
        // change.
        boolean changed = (composer.changedInstance(mainViewModel) | composer.changedInstance(navHostController)) | composer.changed(mutableState);
        boolean changedAny = composer.changed(isSignedIn) | changed;
        Object remembered = composer.rememberedValue();
        // The action is rebuilt when any of the four inputs reports a change or nothing is
        // remembered yet. Otherwise the remembered object is reused, so it keeps its earlier
        // captured values.
        if (changedAny || remembered == Composer.Companion.getEmpty()) {
            // The MutableState holder is passed rather than its value, so the action reads the
            // deep link current when it runs, not when it was built.
            remembered = new StartupNavigationAction(mutableState, navHostController, mainViewModel, isSignedIn);
            composer.updateRememberedValue(remembered);
        }
        SplashScreenKt.SplashScreen((Function0) remembered, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
