/*
 * Supplies the content of two credential destinations. An instance holds the navigation host
 * controller, a second NavController, the shared MainViewModel and a case number. invoke casts its
 * four arguments, passes them through NavigationPathUtils.checkComposableArgs and then composes
 * one screen with the composer it was given. Case 0 shows the change-PIN screen and any other
 * number shows the update-email screen; neither branch logs an analytics screen view.
 */
package com.cydera.rwmanila.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.ui.screens.changepin.ChangePinScreenKt;
import com.cydera.rwmanila.ui.screens.updateemailaddress.UpdateEmailAddressScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CredentialScreensRoute implements Function4 {
    /**
     * Read only in invoke; 0 picks the PIN screen and every other value, negative ones too, falls
     * to the email screen.
     */
    public final int caseIndex;
    public final NavHostController navHostController;
    public final NavController navController;
    public final MainViewModel mainViewModel;

    public CredentialScreensRoute(NavHostController navHostController, NavController navController, MainViewModel mainViewModel, int i) {
        this.caseIndex = i;
        this.navHostController = navHostController;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // These locals are copies of the final fields and are passed unchanged to
                // ChangePinScreen, with null in its fourth parameter.
                NavHostController navHostController = this.navHostController;
                NavController navController = this.navController;
                MainViewModel mainViewModel = this.mainViewModel;
                ChangePinScreenKt.ChangePinScreen(navHostController, navController, mainViewModel, null, composer, 0, 8);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                // Gets the same three objects in the same order as the PIN screen, so both screens
                // work against one view model and controller pair.
                UpdateEmailAddressScreenKt.UpdateEmailAddressScreen(this.navHostController, this.navController, this.mainViewModel, null, composer2, 0, 8);
                return Unit.INSTANCE;
        }
    }
}
