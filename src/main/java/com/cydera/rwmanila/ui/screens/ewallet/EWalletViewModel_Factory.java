/*
 * Dagger-generated Factory implementation typed to EWalletViewModel, with empty ScopeMetadata and
 * QualifierMetadata annotations; get is its only member.
 */
package com.cydera.rwmanila.ui.screens.ewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletViewModel_Factory implements Factory<EWalletViewModel> {
  @Override
  public EWalletViewModel get() {
    throw null;
  }
}
