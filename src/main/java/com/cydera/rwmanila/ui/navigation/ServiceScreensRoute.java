/*
 * Supplies the content of nine service destinations that share a context, the navigation host
 * controller and the MainViewModel. Each invoke casts the animation scope, back-stack entry,
 * composer and Integer it is given, runs NavigationPathUtils.checkComposableArgs, logs a named
 * screen view and composes one screen. Two destinations, the QR clock-in scanner and
 * pay-with-points, also rebuild a typed route object from the back-stack entry's arguments and
 * pass it as the screen's first argument. The wallet case also resets the view model's
 * refreshingState before composing.
 */
package com.cydera.rwmanila.ui.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.PayWithPoints;
import com.cydera.rwmanila.QRClockInScanner;
import com.cydera.rwmanila.ui.screens.ewallet.EWalletScreenKt;
import com.cydera.rwmanila.ui.screens.invitation.InvitationScreenKt;
import com.cydera.rwmanila.ui.screens.livechat.LiveChatScreenKtKt;
import com.cydera.rwmanila.ui.screens.myoffers.MyOffersScreenKtKt;
import com.cydera.rwmanila.ui.screens.paywithpoints.PayWithPointsScreenKt;
import com.cydera.rwmanila.ui.screens.qrclockin.QRClockInScreenKt;
import com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerScreenKt;
import com.cydera.rwmanila.ui.screens.statuspoints.StatusPointsScreenKt;
import com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryScreenKt;
import com.cydera.rwmanila.utils.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

// Composable destination bodies; caseIndex selects which screen is shown.
public final class ServiceScreensRoute implements Function4 {
    /**
     * Values 0 to 7 each select one screen; any other value, negative ones included, reaches the
     * vouchers branch.
     */
    public final int caseIndex;
    public final Context context;
    public final MainViewModel mainViewModel;
    public final NavHostController navHostController;

    /**
     * One of two constructors that fill the same four fields; they differ only in whether the
     * controller or the view model comes second.
     */
    public ServiceScreensRoute(Context context, NavHostController navHostController, MainViewModel mainViewModel, int i) {
        this.caseIndex = i;
        this.context = context;
        this.mainViewModel = mainViewModel;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // All branches run their steps in the same order: argument check, screen view, then the
        // screen call. Analytics is therefore logged on every run of this body, before the screen
        // composes.
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                AnalyticsUtils.logScreenView(this.context, "Points");
                // Written on every run of this branch, before EWalletScreen is called, so the
                // wallet screen is composed with refreshingState holding false whatever an earlier
                // screen left in it.
                this.mainViewModel.refreshingState.setValue(Boolean.FALSE);
                EWalletScreenKt.EWalletScreen(this.navHostController, this.mainViewModel, null, composer, 0, 4);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                AnalyticsUtils.logScreenView(this.context, "Transaction History");
                // Transaction history logs its view but, unlike case 0, leaves refreshingState
                // untouched.
                TransactionHistoryScreenKt.TransactionHistoryScreen(this.navHostController, this.mainViewModel, null, composer2, 0, 4);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope3, "$this$composable", navBackStackEntry3, "it");
                // Logs the same "Points" label as case 0, so analytics cannot tell the two
                // screens' views apart by name.
                AnalyticsUtils.logScreenView(this.context, "Points");
                StatusPointsScreenKt.StatusPointsScreen(this.navHostController, this.mainViewModel, null, composer3, 0, 4);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope4, "$this$composable", navBackStackEntry4, "it");
                // Unlike the plain screens, this branch and the next read the back-stack entry's
                // arguments rather than only passing the entry to the check.
                AnalyticsUtils.logScreenView(this.context, "QR Clock-In Scanner");
                // The result of SavedStateHandleKt.internalToRoute is cast to QRClockInScanner, so this case
                // fits only a destination whose route is of that class. Otherwise the cast throws.
                QRClockInScannerScreenKt.QRClockInScannerScreen((QRClockInScanner) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry4.getArguments()), Reflection.getOrCreateKotlinClass(QRClockInScanner.class), MapsKt.emptyMap()), this.navHostController, this.mainViewModel, null, composer4, 0, 8);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope5, "$this$composable", navBackStackEntry5, "it");
                AnalyticsUtils.logScreenView(this.context, "QR Points Redemption");
                // Builds a SavedStateHandle from the entry's arguments and decodes it into a
                // PayWithPoints route with an empty type map, so only argument types the
                // navigation library decodes by default are handled. The cast throws if the
                // destination's route is of another class.
                PayWithPointsScreenKt.PayWithPointsScreen((PayWithPoints) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry5.getArguments()), Reflection.getOrCreateKotlinClass(PayWithPoints.class), MapsKt.emptyMap()), this.navHostController, this.mainViewModel, null, composer5, 0, 8);
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope animatedContentScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope6, "$this$composable", navBackStackEntry6, "it");
                AnalyticsUtils.logScreenView(this.context, "Invitations");
                // InvitationScreen takes the view model before the controller, the reverse of the
                // other calls here, and gets no null or trailing flag arguments.
                InvitationScreenKt.InvitationScreen(this.mainViewModel, this.navHostController, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope animatedContentScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope7, "$this$composable", navBackStackEntry7, "it");
                AnalyticsUtils.logScreenView(this.context, "Live Chat");
                LiveChatScreenKtKt.LiveChatScreen(this.navHostController, this.mainViewModel, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope animatedContentScope8 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope8, "$this$composable", navBackStackEntry8, "it");
                AnalyticsUtils.logScreenView(this.context, "QR Clock-In");
                QRClockInScreenKt.qrClockInScreen(this.navHostController, this.mainViewModel, null, composer8, 0, 4);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope9, "$this$composable", navBackStackEntry9, "it");
                AnalyticsUtils.logScreenView(this.context, "Vouchers");
                // Reached for caseIndex 8 and for every value outside 0 to 7.
                MyOffersScreenKtKt.MyOffersScreen(this.navHostController, this.mainViewModel, null, composer9, 0, 4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Assigns the same fields as the first constructor, so an instance behaves identically
     * whichever one built it; only the parameter order at the call site differs.
     */
    public ServiceScreensRoute(Context context, MainViewModel mainViewModel, NavHostController navHostController, int i) {
        this.caseIndex = i;
        this.context = context;
        this.mainViewModel = mainViewModel;
        this.navHostController = navHostController;
    }
}
