/*
 * Groups two Hilt modules that OriginatingElement ties to EWalletViewModel, both installed in
 * ViewModelComponent: an abstract BindsModule and a final KeyModule, and neither declares any
 * members.
 */
package com.cydera.rwmanila.ui.screens.ewallet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EWalletViewModel.class
)
public final class EWalletViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
