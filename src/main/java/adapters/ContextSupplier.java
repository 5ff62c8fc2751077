package adapters;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Parameterless callback over a Context: case 0 hands it to a Braze manager, any other case returns it.
public final class ContextSupplier implements Function0 {
    public final int caseIndex;
    public final Context context;

    public ContextSupplier(Context context, int index) {
        this.caseIndex = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only index 0 calls the manager. Every other index, negative ones included, returns the
        // stored context unchanged.
        switch (caseIndex) {
            case 0:
                return com.braze.managers.u.a(context);
            default:
                return context;
        }
    }
}
