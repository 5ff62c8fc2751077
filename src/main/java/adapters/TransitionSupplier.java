/*
 * Defers one call that takes a string key and a geofence transition type. Index 0 sends both to
 * the geofence manager, and any other index sends them to another manager class.
 */
package adapters;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a string and a geofence transition type.
public final class TransitionSupplier implements Function0 {
    public final int caseIndex;
    public final String key;
    public final GeofenceTransitionType transitionType;

    public TransitionSupplier(String key, GeofenceTransitionType transitionType, int index) {
        this.caseIndex = index;
        this.key = key;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.H(this.key, this.transitionType);
            // Every index other than 0 takes this branch.
            default:
                return com.braze.managers.i.a(this.key, this.transitionType);
        }
    }
}
