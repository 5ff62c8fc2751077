/*
 * Holds a list and, on invoke, passes it to one of five static calls across geofence, manager,
 * location and communication classes, picked by the construction index. The result of that call is
 * returned, and the list itself is never read or changed here.
 */
package adapters;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.i0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a list.
public final class ListSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Stored as an ArrayList. Case 1 passes it typed as List; the other cases pass it as declared.
     */
    public final ArrayList list;

    public ListSupplier(ArrayList list, int index) {
        this.caseIndex = index;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.d(this.list);
            case 1:
                return i0.a((List) this.list);
            case 2:
                return GooglePlayLocationUtils.L(this.list);
            case 3:
                return GooglePlayLocationUtils.D(this.list);
            // Index 4 and every value outside 0 to 3 end here.
            default:
                return com.braze.communication.f.a(this.list);
        }
    }
}
