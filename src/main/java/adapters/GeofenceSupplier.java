/*
 * Defers one call on a stored geofence. Index 0 goes to the geofence manager class, while index 1
 * and every other index go to two different location-utility methods. Invoke returns the chosen
 * method's result.
 */
package adapters;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a geofence.
public final class GeofenceSupplier implements Function0 {
    public final int caseIndex;
    public final BrazeGeofence geofence;

    public GeofenceSupplier(BrazeGeofence geofence, int index) {
        this.caseIndex = index;
        this.geofence = geofence;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.o(this.geofence);
            case 1:
                return GooglePlayLocationUtils.u(this.geofence);
            // This is the default branch, so any index other than 0 or 1 lands here.
            default:
                return GooglePlayLocationUtils.h(this.geofence);
        }
    }
}
