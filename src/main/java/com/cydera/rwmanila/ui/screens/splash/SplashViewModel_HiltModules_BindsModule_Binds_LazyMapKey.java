/*
 * Holds one static int constant under Dagger's IdentifierNameString annotation, for the binds
 * module's lazy map key.
 */
package com.cydera.rwmanila.ui.screens.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyClassKeyName = 0;
}
