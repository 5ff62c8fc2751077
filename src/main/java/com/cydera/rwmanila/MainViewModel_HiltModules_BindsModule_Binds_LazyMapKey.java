/*
 * Constant holder marked @IdentifierNameString, paired with BindsModule's lazy class-key map entry
 * for MainViewModel.
 */
package com.cydera.rwmanila;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
