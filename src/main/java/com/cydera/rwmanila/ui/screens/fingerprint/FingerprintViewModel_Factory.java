/*
 * Dagger-generated Factory implementation typed to FingerprintViewModel, with empty ScopeMetadata
 * and QualifierMetadata annotations; get is its only member.
 */
package com.cydera.rwmanila.ui.screens.fingerprint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintViewModel_Factory implements Factory<FingerprintViewModel> {
  @Override
  public FingerprintViewModel get() {
    throw null;
  }
}
