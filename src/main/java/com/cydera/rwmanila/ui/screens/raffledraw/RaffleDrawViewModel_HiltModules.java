/*
 * Groups two nested Dagger modules for RaffleDrawViewModel, each installed in Hilt's
 * ViewModelComponent, while OriginatingElement links them to that ViewModel class. Neither nested
 * class declares any members.
 */
package com.cydera.rwmanila.ui.screens.raffledraw;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = RaffleDrawViewModel.class
)
public final class RaffleDrawViewModel_HiltModules {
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
