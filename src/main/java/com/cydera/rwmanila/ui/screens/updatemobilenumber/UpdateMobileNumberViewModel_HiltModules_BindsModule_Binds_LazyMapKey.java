/*
 * Dagger-generated holder of a single static int constant, mapKeyId, whose value is zero.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpdateMobileNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyId = 0;
}
