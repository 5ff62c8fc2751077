/*
 * Declares a Dagger-generated Factory typed to TournamentsViewModel, carrying Dagger's scope and
 * qualifier metadata annotations for that binding.
 */
package com.cydera.rwmanila.ui.screens.tournaments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TournamentsViewModel_Factory implements Factory<TournamentsViewModel> {
  @Override
  public final TournamentsViewModel get() {
    throw null;
  }
}
