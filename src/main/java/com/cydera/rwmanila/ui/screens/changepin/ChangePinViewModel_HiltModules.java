/*
 * Groups two Hilt modules, tied to ChangePinViewModel by the originating-element annotation and
 * each installed in the singleton component.
 */
package com.cydera.rwmanila.ui.screens.changepin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangePinViewModel.class
)
public final class ChangePinViewModel_HiltModules {

  /**
   * Both nested modules have empty bodies, so installing them adds no bindings of their own.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
