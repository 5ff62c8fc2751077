/*
 * Renders one of five screens for a navigation destination, chosen by the screenId given at
 * construction, with a shared NavHostController and MainViewModel. invoke takes the animated
 * scope, the back-stack entry, a Composer and an Integer. Each branch first passes them to
 * NavigationPathUtils.checkComposableArgs, then calls its screen with the controller and view
 * model. Only the offers branch reads the entry's arguments, turning them into a MyOffersPromotion
 * route object.
 */
package com.cydera.rwmanila.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.MyOffersPromotion;
import com.cydera.rwmanila.ui.screens.main.MainScreenKt;
import com.cydera.rwmanila.ui.screens.messageus.MessageUsScreenKt;
import com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionScreenKt;
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersScreenKt;
import com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class MainRouteLambda implements Function4 {
    /**
     * Values 0 to 3 choose SplashLogin, Main, MyOffersPromotion and MyVouchers; any other value,
     * including negatives, shows MessageUs.
     */
    public final int screenId;
    public final NavHostController navController;
    public final MainViewModel viewModel;

    public MainRouteLambda(NavHostController navController, MainViewModel viewModel, int i) {
        this.screenId = i;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = this.screenId;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) p0;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p1;
        // screenId is fixed per instance, so one instance always renders the same screen.
        switch (i) {
            case 0:
                Composer composer = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                MainViewModel mainViewModel = this.viewModel;
                // The controller comes first here but second for MainScreen below, so argument
                // order differs per screen.
                SplashLoginScreenKt.SplashLoginScreen(this.navController, null, mainViewModel, composer, 512, 2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                MainViewModel mainViewModel2 = this.viewModel;
                MainScreenKt.MainScreen(null, this.navController, mainViewModel2, composer2, 512, 1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // The entry's arguments Bundle is wrapped in a SavedStateHandle, and
                // internalToRoute rebuilds the route from it with an empty type map. The result is
                // then cast to MyOffersPromotion before being passed to the screen.
                MyOffersPromotion myOffersPromotion = (MyOffersPromotion) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry.getArguments()), Reflection.getOrCreateKotlinClass(MyOffersPromotion.class), MapsKt.emptyMap());
                MainViewModel mainViewModel3 = this.viewModel;
                MyOffersPromotionScreenKt.MyOffersPromotionScreen(myOffersPromotion, this.navController, mainViewModel3, null, composer3, 0, 8);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                MainViewModel mainViewModel4 = this.viewModel;
                // MyVouchers and MessageUs take the same argument shape: controller, view model,
                // null, then 0 and 4.
                MyVouchersScreenKt.MyVouchersScreen(this.navController, mainViewModel4, null, composer4, 0, 4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                MainViewModel mainViewModel5 = this.viewModel;
                MessageUsScreenKt.MessageUsScreen(this.navController, mainViewModel5, null, composer5, 0, 4);
                return Unit.INSTANCE;
        }
    }
}
