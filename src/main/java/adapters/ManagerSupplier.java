/*
 * Defers one of six static calls that each take the stored manager, picked by the construction
 * index. The calls come in pairs across three classes, and invoke returns the chosen call's
 * result.
 */
package adapters;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a Braze manager.
public final class ManagerSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Handed unchanged to whichever call is chosen. Nothing here checks it for null.
     */
    public final com.braze.managers.d_2 manager;

    public ManagerSupplier(com.braze.managers.d_2 manager, int index) {
        this.caseIndex = index;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.f.a(this.manager);
            case 1:
                return com.braze.managers.f.b(this.manager);
            case 2:
                return com.braze.managers.g_2.c(this.manager);
            case 3:
                return com.braze.managers.g_2.b(this.manager);
            case 4:
                return com.braze.managers.h.a(this.manager);
            // Index 5 and every value outside 0 to 4 land here.
            default:
                return com.braze.managers.h.b(this.manager);
        }
    }
}
