/*
 * Groups two Hilt modules for the update email address view model, each installed in the
 * activity-retained component. Neither module declares any members or bindings.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateEmailAddressViewModel.class
)
public final class UpdateEmailAddressViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
