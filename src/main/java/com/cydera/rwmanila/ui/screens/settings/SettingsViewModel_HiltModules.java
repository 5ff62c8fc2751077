/*
 * Groups two nested Dagger modules for SettingsViewModel, each installed in Hilt's
 * ViewModelComponent, while OriginatingElement links them to that ViewModel class. Neither nested
 * class declares any members.
 */
package com.cydera.rwmanila.ui.screens.settings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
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
