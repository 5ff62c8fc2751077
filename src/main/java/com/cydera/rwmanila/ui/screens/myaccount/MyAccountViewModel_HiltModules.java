/*
 * Groups the two Hilt modules tied to MyAccountViewModel: BindsModule, installed in the singleton
 * component, and KeyModule, installed in the view-model component. Both nested classes are empty,
 * so they declare no bindings themselves.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyAccountViewModel.class
)
public final class MyAccountViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
