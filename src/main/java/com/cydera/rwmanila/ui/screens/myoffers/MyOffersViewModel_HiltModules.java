/*
 * Groups two Hilt modules linked to MyOffersViewModel through OriginatingElement: BindsModule
 * installs into ViewModelComponent and KeyModule into SingletonComponent, and neither declares
 * members here.
 */
package com.cydera.rwmanila.ui.screens.myoffers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyOffersViewModel.class
)
public final class MyOffersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {}
}
