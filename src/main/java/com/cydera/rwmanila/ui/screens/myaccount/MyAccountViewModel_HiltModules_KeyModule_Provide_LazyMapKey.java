/*
 * Holds a single constant key of 0 for KeyModule's provide binding, marked with
 * IdentifierNameString.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
