/*
 * Dagger Factory for the QR clock-in scanner view model. Its get() throws a NullPointerException
 * on every call instead of returning an instance.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRClockInScannerViewModel_Factory implements Factory<QRClockInScannerViewModel> {
  @Override
  public QRClockInScannerViewModel get() {
    throw null;
  }
}
