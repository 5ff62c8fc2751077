/*
 * Declares a Dagger-generated Factory typed to StatusPointsViewModel, carrying Dagger's scope and
 * qualifier metadata annotations for that binding.
 */
package com.cydera.rwmanila.ui.screens.statuspoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusPointsViewModel_Factory implements Factory<StatusPointsViewModel> {
  @Override
  public final StatusPointsViewModel get() {
    throw null;
  }
}
