/*
 * Adapts one of two Compose screens to a Kotlin two-argument function that takes a Composer and a
 * changed-flag value. The constructor chosen fixes the variant: the one taking the NavController
 * first builds the live chat form, and the one taking the MainViewModel first builds the
 * invitation form. invoke casts its first argument to Composer and calls the matching screen
 * function with the captured view model and controller, returning Unit.
 */
package com.cydera.rwmanila.ui.screens.invitation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.ui.screens.livechat.LiveChatScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationScreenComposable implements Function2 {
    // 0 composes the invitation screen, 1 the live chat screen
    public final int variant;
    public final NavController navController;
    public final MainViewModel mainViewModel;

    public InvitationScreenComposable(NavController navController, MainViewModel mainViewModel, int i) {
        this.variant = 1;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    public InvitationScreenComposable(MainViewModel mainViewModel, NavController navController, int i) {
        this.variant = 0;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Passing 1 sets bit 0 of the changed flags, which Compose reads as a forced
                    // recomposition, so InvitationScreen runs its body instead of skipping on
                    // unchanged inputs.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainViewModel mainViewModel = this.mainViewModel;
                    InvitationScreenKt.InvitationScreen(mainViewModel, navController, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainViewModel mainViewModel = this.mainViewModel;
                    // LiveChatScreen takes the NavController first, the reverse of
                    // InvitationScreen's argument order.
                    LiveChatScreenKtKt.LiveChatScreen(navController, mainViewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
