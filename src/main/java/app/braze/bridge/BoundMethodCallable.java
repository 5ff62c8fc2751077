/*
 * Packages a deferred call as a Kotlin Function0: the constructor stores an object and a kind
 * number, and invoke() later uses the kind to pick one of thirty static or getter calls. It casts
 * the stored object to the type that call needs and returns the result. Nothing runs until
 * invoke(), and each invoke() repeats the call, so any side effect of the chosen method happens
 * again every time.
 */
package app.braze.bridge;

import com.braze.enums.CardKey;
import com.braze.enums.DeviceKey;
import com.braze.events.internal.t;
import com.braze.managers.a0_2;
import com.braze.managers.b0;
import com.braze.managers.i0;
import com.braze.managers.o0;
import com.braze.managers.r;
import com.braze.managers.s0;
import com.braze.managers.y_2;
import com.braze.managers.z;
import com.braze.models.o;
import com.braze.models.outgoing.AttributionData;
import com.braze.requests.m;
import com.braze.requests.n;
import com.braze.storage.e0;
import com.braze.storage.p;
import com.google.android.gms.tasks.Task;
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement;
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion;
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher;

import java.io.File;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

/** Calls one of several suppliers on a bound receiver, chosen by kind. */
public final class BoundMethodCallable implements Function0 {
    /**
     * Kinds 0 to 28 have their own case; 29 and every other value, negative or too large, fall to
     * the File[] default.
     */
    public final int kind;
    /**
     * Typed as Object, so a receiver that does not match the kind's cast is accepted here and only
     * throws ClassCastException when invoke() runs.
     */
    public final Object receiver;

    public BoundMethodCallable(Object obj, int i2) {
        this.kind = i2;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Two casts in a row, so the receiver must be a com.braze.events.d_2 that is also
                // a com.braze.events.e.
                return com.braze.events.a_2.a((com.braze.events.e) (com.braze.events.d_2) this.receiver);
            case 1:
                // Kinds 1 to 3 read getImageUrl() from the app's own model objects instead of a
                // library helper, returning the value current at the time invoke() runs.
                return ((Promotion) this.receiver).getImageUrl();
            case 2:
                return ((Entitlement) this.receiver).getImageUrl();
            case 3:
                return ((Voucher) this.receiver).getImageUrl();
            case 4:
                return a0_2.a((a0_2) this.receiver);
            case 5:
                return com.braze.managers.b_2.a((com.braze.managers.b_2) this.receiver);
            case 6:
                return b0.a((Task) this.receiver);
            case 7:
                return com.braze.managers.h.a((com.braze.managers.h) this.receiver);
            case 8:
                return i0.a((com.braze.models.push.a_2) this.receiver);
            case 9:
                return r.a((r) this.receiver);
            case 10:
                return s0.a((o0) this.receiver);
            case 11:
                return s0.a((t) this.receiver);
            case 12:
                return y_2.b((com.braze.models.dust.e) this.receiver);
            case 13:
                return y_2.a((com.braze.models.dust.d_2) this.receiver);
            case 14:
                // Only a LinkedHashSet passes the first cast; any other Set implementation fails
                // here.
                return z.a((Set) (LinkedHashSet) this.receiver);
            case 15:
                return AttributionData.a((JSONException) this.receiver);
            case 16:
                return com.braze.models.outgoing.g_2.a((DeviceKey) this.receiver);
            case 17:
                return com.braze.models.outgoing.event.a_2.b((o) this.receiver);
            case 18:
                return com.braze.requests.h.a((n) this.receiver);
            case 19:
                return com.braze.requests.framework.b_2.a((com.braze.requests.framework.h) this.receiver);
            case 20:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g_2) this.receiver);
            case 21:
                return com.braze.requests.framework.f.b((com.braze.models.response.a_2) this.receiver);
            case 22:
                return com.braze.requests.framework.queue.d_2.a((m) this.receiver);
            case 23:
                return com.braze.requests.util.b_2.a((com.braze.requests.util.b_2) this.receiver);
            case 24:
                return e0.a((e0) this.receiver);
            case 25:
                // Boolean.TRUE is fixed as the first argument, ahead of the CardKey receiver.
                return p.a(Boolean.TRUE, (CardKey) this.receiver);
            case 26:
                return com.braze.storage.t.a((Map.Entry) this.receiver);
            case 27:
                return com.braze.support.d_2.c((Date) this.receiver);
            case 28:
                return com.braze.triggers.actions.f.a((com.braze.triggers.actions.f) this.receiver);
            default:
                // Also the landing spot for any unmatched kind, which then fails here unless the
                // receiver happens to be a File[].
                return com.braze.triggers.managers.a_2.a((File[]) this.receiver);
        }
    }
}
