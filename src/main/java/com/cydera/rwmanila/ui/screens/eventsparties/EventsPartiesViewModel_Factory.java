/*
 * Declared to Dagger as the Factory for EventsPartiesViewModel; it holds no fields, and its scope
 * and qualifier metadata annotations carry no values.
 */
package com.cydera.rwmanila.ui.screens.eventsparties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsPartiesViewModel_Factory implements Factory<EventsPartiesViewModel> {

    @Override
    public EventsPartiesViewModel get() {
        throw null;
    }
}
