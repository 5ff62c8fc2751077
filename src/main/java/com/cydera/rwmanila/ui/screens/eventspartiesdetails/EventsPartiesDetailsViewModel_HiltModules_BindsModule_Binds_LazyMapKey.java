/*
 * Holds one int constant, key, marked for Dagger as generated code and as an identifier-name
 * string.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EventsPartiesDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
