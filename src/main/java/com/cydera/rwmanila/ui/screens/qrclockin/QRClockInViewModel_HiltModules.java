/*
 * Container for two empty Dagger modules for the QR clock-in view model. Both are installed in
 * Hilt's ViewModelComponent and tied to QRClockInViewModel through OriginatingElement.
 */
package com.cydera.rwmanila.ui.screens.qrclockin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QRClockInViewModel.class
)
public final class QRClockInViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
