/*
 * Declared to Dagger as the Factory for EventsPartiesDetailsViewModel; it holds no fields, and its
 * scope and qualifier metadata annotations carry no values.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsPartiesDetailsViewModel_Factory implements Factory<EventsPartiesDetailsViewModel> {
 @Override
 public EventsPartiesDetailsViewModel get() {
  throw null;
 }
}
