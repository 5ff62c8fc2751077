/*
 * Dagger factory for the update mobile number view model whose get() executes throw null, so each
 * call raises a NullPointerException.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMobileNumberViewModel_Factory implements Factory<UpdateMobileNumberViewModel> {
  @Override
  public final UpdateMobileNumberViewModel get() {
    throw null;
  }
}
