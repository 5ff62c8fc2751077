/*
 * Wraps a geofence manager so a call on it can be passed around and run later. The construction
 * index picks one of four static methods that take the manager, and every invoke repeats that call
 * and returns its result.
 */
package adapters;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a geofence manager.
public final class GeofenceManagerSupplier implements Function0 {
    public final int caseIndex;
    public final BrazeGeofenceManager manager;

    /**
     * The manager is only stored here. A null manager is not checked and reaches the chosen method
     * as it is.
     */
    public GeofenceManagerSupplier(BrazeGeofenceManager manager, int index) {
        this.caseIndex = index;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.s(this.manager);
            case 1:
                return BrazeGeofenceManager.b(this.manager);
            case 2:
                return BrazeGeofenceManager.u(this.manager);
            // Index 3 and every out-of-range index use this branch.
            default:
                return BrazeGeofenceManager.x(this.manager);
        }
    }
}
