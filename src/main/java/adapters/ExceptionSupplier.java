/*
 * Holds an exception and, when invoked, passes it to one of three library calls chosen by the
 * index fixed at construction. It returns that call's result, and nothing runs before invoke.
 */
package adapters;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding an exception.
public final class ExceptionSupplier implements Function0 {
    public final int caseIndex;
    public final Exception exception;

    public ExceptionSupplier(Exception exception, int index) {
        this.caseIndex = index;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.a_2.a(this.exception);
            case 1:
                return BrazeImageUtils.m(this.exception);
            // Reached by index 2 and by any index other than 0 and 1.
            default:
                return com.braze.communication.dust.c_2.a(this.exception);
        }
    }
}
