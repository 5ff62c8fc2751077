/*
 * Dagger-generated holder of a single int constant, provideKey, fixed at zero and marked
 * IdentifierNameString for the key module.
 */
package com.cydera.rwmanila.ui.screens.fingerprint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FingerprintViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
