/*
 * Holds a single static int constant, marked DaggerGenerated and IdentifierNameString. It has no
 * methods or state.
 */
package com.cydera.rwmanila.ui.screens.mkiosk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MKioskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int identifier = 0;
}
