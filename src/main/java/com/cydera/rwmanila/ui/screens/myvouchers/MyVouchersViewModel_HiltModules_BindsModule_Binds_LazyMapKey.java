/*
 * Holds one int constant, key, fixed at zero and marked with IdentifierNameString.
 */
package com.cydera.rwmanila.ui.screens.myvouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyVouchersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
