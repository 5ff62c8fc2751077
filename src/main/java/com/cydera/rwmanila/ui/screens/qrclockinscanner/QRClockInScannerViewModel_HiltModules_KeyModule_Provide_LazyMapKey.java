/*
 * Holds one int constant, key, fixed at zero and marked with IdentifierNameString for Dagger.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QRClockInScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
