/*
 * Holds the e-wallet screen's states, coroutine scope, context and locale, so a retry can be
 * handed to UI code as a Function0 and replayed later. invoke passes all nine stored values to
 * retryEWalletLoad, in constructor order without caseIndex, and returns Unit.
 */
package com.cydera.rwmanila.ui.screens.ewallet;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class EWalletRetryAction implements Function0<Unit> {
  public final int caseIndex;

  public final EWalletViewModel viewModel;

  public final Context context;

  public final MutableState visibleState;

  public final MutableState dialogState;

  public final CoroutineScope scope;

  public final MutableState errorState;

  public final MutableState loadingState;

  public final Locale locale;

  public final MutableState selectedState;

  public EWalletRetryAction(EWalletViewModel viewModel, Context context, MutableState visibleState,
      MutableState dialogState, CoroutineScope scope, MutableState errorState,
      MutableState loadingState, Locale locale, MutableState selectedState, int caseIndex) {
    this.caseIndex = caseIndex;
    this.viewModel = viewModel;
    this.context = context;
    this.visibleState = visibleState;
    this.dialogState = dialogState;
    this.scope = scope;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.locale = locale;
    this.selectedState = selectedState;
  }

  @Override
  public Unit invoke() {
    // The 0 case and the default make the identical call, so every caseIndex gives the same retry.
    // Two instances differ only in the values they captured.
    switch (this.caseIndex) {
      case 0: {
        EWalletScreenKt.retryEWalletLoad(viewModel, context, visibleState, dialogState, scope, errorState, loadingState, locale, selectedState);
        return Unit.INSTANCE;
      }
      default: {
        EWalletScreenKt.retryEWalletLoad(viewModel, context, visibleState, dialogState, scope, errorState, loadingState, locale, selectedState);
        return Unit.INSTANCE;
      }
    }
  }
}
