/*
 * Implements two no-argument actions, selected by constructor: navigation away from the splash
 * screen, and starting a biometric prompt. Both share the same fields. In kind 1, viewModel and
 * navController hold a BiometricPrompt and its PromptInfo, deepLinkUri holds a Boolean state, and
 * isSignedIn holds the constructor's canAuthenticate.
 */
package com.cydera.rwmanila.ui.navigation;

import android.net.Uri;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.cydera.rwmanila.Fingerprint;
import com.cydera.rwmanila.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupNavigationAction implements Function0 {
    public final int kind;
    /**
     * Typed Object because its content depends on kind; invoke casts it per branch.
     */
    public final Object viewModel;
    public final Object navController;
    public final boolean isSignedIn;
    public final MutableState deepLinkUri;

    public StartupNavigationAction(MutableState deepLinkUri, NavHostController navController, MainViewModel viewModel, boolean isSignedIn) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navController = navController;
        this.isSignedIn = isSignedIn;
        this.deepLinkUri = deepLinkUri;
    }

    public StartupNavigationAction(MutableState mutableState, boolean canAuthenticate, BiometricPrompt biometricPrompt, BiometricPrompt.PromptInfo promptInfo) {
        this.kind = 1;
        this.deepLinkUri = mutableState;
        this.isSignedIn = canAuthenticate;
        this.viewModel = biometricPrompt;
        this.navController = promptInfo;
    }

    /** The splash screen leaves the back stack when it hands on. */
    static Unit leaveSplash(NavOptionsBuilder options) {
        // The inclusive pop removes the "splash" destination itself, not only the entries above
        // it.
        options.popUpTo("splash", popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new install goes to Fingerprint whatever the deep link holds. Otherwise a
                // non-null deep link goes to "main", and without one the signed-in flag picks
                // "main" or "splash.login".
                if (((MainViewModel) this.viewModel).isNewInstall()) {
                    ((NavHostController) this.navController).navigate(Fingerprint.INSTANCE, StartupNavigationAction::leaveSplash);
                } else {
                    Uri uri = (Uri) this.deepLinkUri.getValue();
                    if (uri != null) {
                        ((NavHostController) this.navController).navigate("main", StartupNavigationAction::leaveSplash);
                    } else {
                        ((NavHostController) this.navController).navigate(this.isSignedIn ? "main" : "splash.login", StartupNavigationAction::leaveSplash);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Authentication starts only when the Boolean state is false and isSignedIn,
                // holding canAuthenticate here, is true. A null state value throws
                // NullPointerException on unboxing.
                if (!((Boolean) this.deepLinkUri.getValue()).booleanValue() && this.isSignedIn) {
                    ((BiometricPrompt) this.viewModel).authenticate((BiometricPrompt.PromptInfo) this.navController);
                }
                return Unit.INSTANCE;
        }
    }
}
