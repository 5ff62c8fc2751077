/*
 * Holds a single constant key of 0 for the BindsModule binding, marked with IdentifierNameString.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
