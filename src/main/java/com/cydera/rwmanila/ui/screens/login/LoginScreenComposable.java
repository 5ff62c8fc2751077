/*
 * Wraps a call to LoginScreen as a Function2 so Compose can invoke it with a Composer. The two
 * navigation controllers, the callback and both view models are captured at construction and
 * passed through unchanged on every invocation. Each call forces recomposition through the changed
 * flag and returns Unit.
 */
package com.cydera.rwmanila.ui.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenComposable implements Function2 {
    public final NavController navController;
    public final NavController secondNavController;
    public final Function0 callback;
    public final MainViewModel mainViewModel;
    public final LoginViewModel loginViewModel;

    public LoginScreenComposable(NavController navController, NavController secondNavController, Function0 callback, MainViewModel mainViewModel, LoginViewModel loginViewModel, int i) {
        this.navController = navController;
        this.secondNavController = secondNavController;
        this.callback = callback;
        this.mainViewModel = mainViewModel;
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so LoginScreen recomposes even when its captured inputs are unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MainViewModel mainViewModel = this.mainViewModel;
        LoginViewModel loginViewModel = this.loginViewModel;
        // Argument order matters: the primary controller goes before the secondary one, and the
        // final 0 goes into LoginScreen's last int parameter as is.
        LoginScreenKtKt.LoginScreen(this.navController, secondNavController, this.callback, mainViewModel, loginViewModel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
