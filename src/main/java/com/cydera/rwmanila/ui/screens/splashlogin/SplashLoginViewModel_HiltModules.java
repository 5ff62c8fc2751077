/*
 * Groups two nested Dagger modules for SplashLoginViewModel, each installed in Hilt's
 * ViewModelComponent, while OriginatingElement links them to that ViewModel class. Neither nested
 * class declares any members.
 */
package com.cydera.rwmanila.ui.screens.splashlogin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SplashLoginViewModel.class
)
public final class SplashLoginViewModel_HiltModules {
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public static final class KeyModule {
    }
}
