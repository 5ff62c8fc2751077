/*
 * Defers one call on a stored location, picked by the construction index. Index 0 goes to the
 * geofence manager, index 1 to another manager class, and any other index to the outgoing-event
 * class.
 */
package adapters;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a location.
public final class LocationSupplier implements Function0 {
    public final int caseIndex;
    public final IBrazeLocation location;

    public LocationSupplier(IBrazeLocation location, int index) {
        this.caseIndex = index;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.I(this.location);
            case 1:
                return com.braze.managers.k.b(this.location);
            // Reached by every index other than 0 and 1.
            default:
                return com.braze.models.outgoing.event.a_2.b(this.location);
        }
    }
}
