/*
 * Dagger factory for the transaction history view model whose get() executes throw null, so each
 * call raises a NullPointerException.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  @Override
  public final TransactionHistoryViewModel get() {
    throw null;
  }
}
