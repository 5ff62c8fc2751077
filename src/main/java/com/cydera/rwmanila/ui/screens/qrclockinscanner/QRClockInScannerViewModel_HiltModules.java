/*
 * Container for two empty Dagger modules for the scanner view model. Both are installed in Hilt's
 * ViewModelComponent and tied to QRClockInScannerViewModel through OriginatingElement.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QRClockInScannerViewModel.class
)
public final class QRClockInScannerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
