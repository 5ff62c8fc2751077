/*
 * Holds one static int constant under Dagger's IdentifierNameString annotation, for the key
 * module's lazy map key.
 */
package com.cydera.rwmanila.ui.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyClassKeyName = 0;
}
