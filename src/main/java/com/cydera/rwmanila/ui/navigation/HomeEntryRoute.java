package com.cydera.rwmanila.ui.navigation;

import adapters.ActionThunk;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.braze.Braze;
import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.ui.screens.login.LoginScreenKtKt;
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskScreenKt;
import com.cydera.rwmanila.utils.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * Single destination body that picks between the member dashboard and the sign-in screen each time
 * it is invoked.
 */
public final class HomeEntryRoute implements Function4 {
    public final Context context;
    public final MainViewModel mainViewModel;
    public final NavHostController navHostController;
    public final NavController navController;
    public final boolean loginFlag;
    public final MutableState loginState;

    public HomeEntryRoute(MainViewModel mainViewModel, Context context, NavHostController navHostController, NavController navController, boolean z, MutableState mutableState) {
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.navHostController = navHostController;
        this.navController = navController;
        this.loginFlag = z;
        this.loginState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        MainViewModel mainViewModel = this.mainViewModel;
        // A saved user shows the member dashboard, otherwise the sign-in screen.
        if (!StringsKt.isBlank((String) FlowExtKt.collectAsStateWithLifecycle(mainViewModel.getSavedUser(), (LifecycleOwner) null, null, null, composer, 0, 7).getValue())) {
            // Each branch brackets its calls between composer.startReplaceGroup, with its own number, and
            // composer.endReplaceGroup. Keep them paired when adding code or early returns inside a branch.
            composer.startReplaceGroup(1334295054);
            Context context = this.context;
            boolean userChanged = composer.changed(mainViewModel.userSession.getExternalId());
            Object dashboardLogged = composer.rememberedValue();
            if (userChanged || dashboardLogged == Composer.Companion.getEmpty()) {
                AnalyticsUtils.logScreenView(context, "Gaming");
                AnalyticsUtils.logScreenView(context, "Member Dashboard");
                // changeUser runs when the dashboard branch enters composition or the external id
                // changes, after both screen views are logged.
                Braze.Companion.getInstance(context).changeUser(mainViewModel.userSession.getExternalId());
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            MKioskScreenKt.MKioskScreen(this.navHostController, this.navController, mainViewModel, null, composer, 0, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1334923114);
            boolean changed = composer.changed(mainViewModel);
            Object loginAction = composer.rememberedValue();
            // A new ActionThunk is built, and the screen view logged, only when changed is true or
            // the stored value equals Composer.Companion.getEmpty(). Otherwise the stored object is reused,
            // along with the loginFlag and loginState it captured.
            if (changed || loginAction == Composer.Companion.getEmpty()) {
                AnalyticsUtils.logScreenView(this.context, "Member Sign In");
                loginAction = new ActionThunk(mainViewModel, this.loginFlag, this.loginState);
                composer.updateRememberedValue(loginAction);
            }
            LoginScreenKtKt.LoginScreen(this.navHostController, this.navController, (Function0) loginAction, mainViewModel, null, composer, 0, 16);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
