/*
 * Packages a call to the update email address screen composable as a two-argument Compose content
 * lambda. It captures two navigation controllers, the main view model and the screen's view model
 * when it is constructed.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateEmailAddressContent implements Function2 {
    public final NavController navController;
    public final NavController parentNavController;
    public final MainViewModel mainViewModel;
    public final UpdateEmailAddressViewModel viewModel;

    public UpdateEmailAddressContent(NavController navController, NavController parentNavController, MainViewModel mainViewModel, UpdateEmailAddressViewModel updateEmailAddressViewModel, int i) {
        this.navController = navController;
        this.parentNavController = parentNavController;
        this.mainViewModel = mainViewModel;
        this.viewModel = updateEmailAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The preceding getClass call throws if the changed argument is null, and the cast throws
        // if it is not an Integer. Beyond that check, the argument is not forwarded:
        // updateChangedFlags(1) supplies the flags, and 0 is passed as the last argument.
        UpdateEmailAddressScreenKt.UpdateEmailAddressScreen(this.navController, this.parentNavController, this.mainViewModel, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
