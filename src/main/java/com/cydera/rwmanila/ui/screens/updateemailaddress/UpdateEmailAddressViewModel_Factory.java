/*
 * Dagger factory for the update email address view model whose get() executes throw null, so each
 * call raises a NullPointerException.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateEmailAddressViewModel_Factory implements Factory<UpdateEmailAddressViewModel> {
  @Override
  public final UpdateEmailAddressViewModel get() {
    throw null;
  }
}
