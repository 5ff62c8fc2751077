/*
 * Builds the content of a navigation destination in the account area. An instance captures the
 * context, both navigation controllers, the shared MainViewModel and a case number. Each call to
 * invoke receives the animation scope, back-stack entry, composer and an Integer, logs one
 * analytics screen view and draws one screen. Case 0 gives the settings screen and every other
 * number gives the my-account screen.
 */
package com.cydera.rwmanila.ui.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.ui.screens.myaccount.MyAccountScreenKt;
import com.cydera.rwmanila.ui.screens.settings.SettingsScreenKt;
import com.cydera.rwmanila.utils.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AccountScreensRoute implements Function4 {
    /**
     * Fixed at construction; 0 selects settings and any other value, negative ones included,
     * reaches the default branch.
     */
    public final int caseIndex;
    public final Context context;
    public final NavHostController navHostController;
    public final NavController navController;
    public final MainViewModel mainViewModel;

    public AccountScreensRoute(Context context, NavHostController navHostController, NavController navController, MainViewModel mainViewModel, int i) {
        this.caseIndex = i;
        this.context = context;
        this.navHostController = navHostController;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are cast without checks, so callers must pass an
        // AnimatedContentScope, a NavBackStackEntry, a Composer and an Integer in that order, or a
        // ClassCastException follows.
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // The screen view is logged on every run of this body with no remembered guard, so
                // each recomposition of the destination logs it again.
                AnalyticsUtils.logScreenView(this.context, "Settings");
                SettingsScreenKt.SettingsScreen(this.navHostController, this.navController, this.mainViewModel, null, composer, 0, 8);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                AnalyticsUtils.logScreenView(this.context, "My Account");
                MyAccountScreenKt.MyAccountScreen(this.navHostController, this.navController, this.mainViewModel, null, composer2, 0, 8);
                return Unit.INSTANCE;
        }
    }
}
