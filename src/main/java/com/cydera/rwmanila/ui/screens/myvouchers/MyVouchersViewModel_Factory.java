/*
 * Dagger Factory for the vouchers view model. Its get() throws a NullPointerException on every
 * call instead of returning an instance.
 */
package com.cydera.rwmanila.ui.screens.myvouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVouchersViewModel_Factory implements Factory<MyVouchersViewModel> {
  @Override
  public MyVouchersViewModel get() {
    throw null;
  }
}
