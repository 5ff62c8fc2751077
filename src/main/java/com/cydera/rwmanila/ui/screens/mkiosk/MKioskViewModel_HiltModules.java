/*
 * Groups two Hilt modules with no members, tied to MKioskViewModel through OriginatingElement.
 * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent.
 */
package com.cydera.rwmanila.ui.screens.mkiosk;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = MKioskViewModel.class)
public final class MKioskViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn({SingletonComponent.class})
    @Module
    public static final class KeyModule {
    }
}
