/*
 * Dagger factory registered for MyAccountViewModel, carrying scope and qualifier metadata
 * annotations for its binding.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  @Override
  public final MyAccountViewModel get() {
    throw null;
  }
}
