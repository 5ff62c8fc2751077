/*
 * Wraps a one-argument digit callback as a no-argument action. The case index fixed at
 * construction picks which digit string, "0" through "9", invoke passes to the callback, so one
 * class can serve ten keys.
 */
package com.cydera.rwmanila.ui.screens.fingerprint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinDigitAction implements Function0 {
  public final int caseIndex;

  public final Function1 digitCallback;

  public PinDigitAction(int caseIndex, Function1 digitCallback) {
    this.caseIndex = caseIndex;
    this.digitCallback = digitCallback;
  }

  @Override
  public Object invoke() {
    // The index is not the digit: 0 to 3 send "6" to "9", 4 sends "1", 5 sends "0", and 6 to 8
    // send "2" to "4". For example, index 7 sends "3", while 9, a negative index or any larger one
    // reaches default and sends "5".
    switch (this.caseIndex) {
      case 0: {
        digitCallback.invoke("6");
        return Unit.INSTANCE;
      }
      case 1: {
        digitCallback.invoke("7");
        return Unit.INSTANCE;
      }
      case 2: {
        digitCallback.invoke("8");
        return Unit.INSTANCE;
      }
      case 3: {
        digitCallback.invoke("9");
        return Unit.INSTANCE;
      }
      case 4: {
        digitCallback.invoke("1");
        return Unit.INSTANCE;
      }
      case 5: {
        digitCallback.invoke("0");
        return Unit.INSTANCE;
      }
      case 6: {
        digitCallback.invoke("2");
        return Unit.INSTANCE;
      }
      case 7: {
        digitCallback.invoke("3");
        return Unit.INSTANCE;
      }
      case 8: {
        digitCallback.invoke("4");
        return Unit.INSTANCE;
      }
      default: {
        digitCallback.invoke("5");
        return Unit.INSTANCE;
      }
    }
  }
}
