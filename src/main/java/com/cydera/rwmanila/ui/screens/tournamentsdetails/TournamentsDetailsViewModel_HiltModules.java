/*
 * Groups the two Hilt modules that OriginatingElement ties to TournamentsDetailsViewModel:
 * BindsModule installed in ViewModelComponent and KeyModule installed in SingletonComponent, both
 * declaring no members here.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TournamentsDetailsViewModel.class
)
public final class TournamentsDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
