/*
 * Dagger Factory for the QR clock-in view model. Its get() throws a NullPointerException on every
 * call instead of returning an instance.
 */
package com.cydera.rwmanila.ui.screens.qrclockin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRClockInViewModel_Factory implements Factory<QRClockInViewModel> {
  @Override
  public QRClockInViewModel get() {
    throw null;
  }
}
