/*
 * Declares a Dagger-generated Factory typed to TournamentsDetailsViewModel, carrying Dagger's
 * scope and qualifier metadata annotations for that binding.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TournamentsDetailsViewModel_Factory implements Factory<TournamentsDetailsViewModel> {
  @Override
  public final TournamentsDetailsViewModel get() {
    throw null;
  }
}
