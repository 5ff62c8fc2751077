/*
 * Dagger-generated holder of a single static int constant, mapKeyId, whose value is zero.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyId = 0;
}
