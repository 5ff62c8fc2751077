/*
 * Captures every argument of the EWalletContent composable so Compose can call it again as a
 * Function2 that takes a Composer and a changed mask. Each invoke casts the first argument to
 * Composer. It then passes the thirteen stored values, unchanged, into EWalletContent together
 * with a newly computed mask.
 */
package com.cydera.rwmanila.ui.screens.ewallet;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EWalletScreenContent implements Function2 {
  public final boolean refreshing;

  /**
   * items is a snapshot state list, so Compose tracks reads of it inside EWalletContent; entries
   * is a plain List.
   */
  public final SnapshotStateList items;

  public final boolean showEmpty;

  public final boolean showError;

  public final List entries;

  public final Function1 onItemClick;

  public final Function0 onRetry;

  public final Function0 onRefresh;

  public final Function0 onBack;

  public final Function1 onTabSelected;

  public final boolean enabled;

  public final PullToRefreshStateImpl pullToRefreshState;

  public final Function0 onDismiss;

  public EWalletScreenContent(boolean refreshing, SnapshotStateList items, boolean showEmpty,
      boolean showError, List entries, Function1 onItemClick, Function0 onRetry,
      Function0 onRefresh, Function0 onBack, Function1 onTabSelected, boolean enabled,
      PullToRefreshStateImpl pullToRefreshState, Function0 onDismiss, int changed) {
    this.refreshing = refreshing;
    this.items = items;
    this.showEmpty = showEmpty;
    this.showError = showError;
    this.entries = entries;
    this.onItemClick = onItemClick;
    this.onRetry = onRetry;
    this.onRefresh = onRefresh;
    this.onBack = onBack;
    this.onTabSelected = onTabSelected;
    this.enabled = enabled;
    this.pullToRefreshState = pullToRefreshState;
    this.onDismiss = onDismiss;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // The first argument must be a Composer, or this cast throws ClassCastException.
    Composer composer = (Composer) composerArg;
    // The mask comes from the constant 1 alone. Neither changedArg nor the constructor's changed
    // value feeds into it, so every replay uses the same flags.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    EWalletScreenKt.EWalletContent(refreshing, items, showEmpty, showError, entries, onItemClick, onRetry, onRefresh, onBack, onTabSelected, enabled, pullToRefreshState, onDismiss, composer, changed);
    return Unit.INSTANCE;
  }
}
