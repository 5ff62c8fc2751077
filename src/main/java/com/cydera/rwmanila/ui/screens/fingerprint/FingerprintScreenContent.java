/*
 * Stores the arguments of the FingerprintContent composable so Compose can run it again as a
 * Function2 on a Composer. invoke passes the seven stored values through unchanged, with a mask
 * derived from flags.
 */
package com.cydera.rwmanila.ui.screens.fingerprint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FingerprintScreenContent implements Function2 {
  public final boolean showProgress;

  public final boolean enabled;

  public final String title;

  public final String subtitle;

  public final Function1 onDigitClick;

  public final Function0 onCancel;

  public final Function0 onDelete;

  /**
   * Changed-mask bits captured at construction; they are the only input to the mask that invoke
   * computes.
   */
  public final int flags;

  public FingerprintScreenContent(boolean showProgress, boolean enabled, String title,
      String subtitle, Function1 onDigitClick, Function0 onCancel, Function0 onDelete, int flags) {
    this.showProgress = showProgress;
    this.enabled = enabled;
    this.title = title;
    this.subtitle = subtitle;
    this.onDigitClick = onDigitClick;
    this.onCancel = onCancel;
    this.onDelete = onDelete;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 1 is always ORed in before updateChangedFlags: flags 4 becomes 5, and flags 1 stays 1.
    // changedArg itself is not read.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    FingerprintScreenKt.FingerprintContent(showProgress, enabled, title, subtitle, onDigitClick, onCancel, onDelete, composer, changed);
    return Unit.INSTANCE;
  }
}
