/*
 * Container for two empty Dagger modules for the vouchers view model. Both are installed in Hilt's
 * ViewModelComponent and tied to MyVouchersViewModel through OriginatingElement.
 */
package com.cydera.rwmanila.ui.screens.myvouchers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyVouchersViewModel.class
)
public final class MyVouchersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
