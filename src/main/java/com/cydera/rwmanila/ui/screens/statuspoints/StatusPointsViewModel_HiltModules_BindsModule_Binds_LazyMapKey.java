/*
 * Exposes one static int, mapKeyId, which the static initializer sets to 0, under Dagger's
 * IdentifierNameString annotation.
 */
package com.cydera.rwmanila.ui.screens.statuspoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatusPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static {
    mapKeyId = 0;
  }

  public static final int mapKeyId;
}
