/*
 * Holds one int constant, lookupId, set to 0, in a class marked with Dagger's IdentifierNameString
 * annotation.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MyOffersPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lookupId = 0;
}
