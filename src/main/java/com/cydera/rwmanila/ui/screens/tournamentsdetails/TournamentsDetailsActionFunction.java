/*
 * Wraps a Function0 in another Function0 that dispatches on kind: the low kinds run the wrapped
 * function and return Unit, while the rest pass the function on to t.a or v_2.a and return
 * whatever those give back.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails;

import com.braze.t;
import com.braze.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TournamentsDetailsActionFunction implements Function0 {
    // Selects which body runs; 0..6 simply invoke the wrapped function.
    public final int kind;
    public final Function0 function;

    public TournamentsDetailsActionFunction(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            case 2:
                this.function.invoke();
                return Unit.INSTANCE;
            case 3:
                this.function.invoke();
                return Unit.INSTANCE;
            case 4:
                this.function.invoke();
                return Unit.INSTANCE;
            case 5:
                this.function.invoke();
                return Unit.INSTANCE;
            case 6:
                this.function.invoke();
                return Unit.INSTANCE;
            case 7:
                // Kind 7 never calls the function itself here; it hands it to t.a and returns that
                // result unchanged.
                return t.a(this.function);
            default:
                // Any kind above 7 or below 0 lands here, returning the result of v_2.a.
                return v_2.a(this.function);
        }
    }
}
