/*
 * Exposes the result of one of thirty static helpers that take no arguments as a Function0, chosen
 * by one integer fixed at construction. The only state is that integer, so invoke() makes the
 * chosen call again on every run and keeps no earlier result. Cases 0 through 28 each map to
 * exactly one helper, and the mapping lives only in the switch labels.
 */
package app.braze.deferred;

import com.braze.storage.v_2;
import com.braze.storage.y_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PackageUtils;
import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0 {
    public final int kind;

    /**
     * The value is stored unchanged as kind, and nothing checks its range.
     */
    public NoArgSupplier(int variant) {
        this.kind = variant;
    }

    @Override
    public final Object invoke() {
        // Renumbering any case silently changes what every caller that passes that number
        // receives, because callers depend on these bare integers.
        switch (this.kind) {
            case 0:
                return v_2.b();
            case 1:
                return v_2.d();
            case 2:
                return y_2.b();
            case 3:
                return BrazeFileUtils.a();
            case 4:
                return BrazeFileUtils.c();
            case 5:
                return BrazeFileUtils.e();
            case 6:
                return BrazeFileUtils.g();
            case 7:
                return BrazeImageUtils.e();
            case 8:
                return BrazeImageUtils.w();
            case 9:
                return BrazeImageUtils.o();
            case 10:
                return BrazeImageUtils.a();
            case 11:
                return BrazeImageUtils.n();
            case 12:
                return BrazeImageUtils.u();
            case 13:
                return BrazeLogger.d();
            case 14:
                return DateTimeUtils.c();
            case 15:
                return DateTimeUtils.a();
            case 16:
                return IntentUtils.a();
            case 17:
                return JsonUtils.g();
            case 18:
                return JsonUtils.c();
            case 19:
                return JsonUtils.a();
            case 20:
                return JsonUtils.f();
            case 21:
                return PackageUtils.a();
            case 22:
                return PermissionUtils.l();
            case 23:
                return PermissionUtils.a();
            case 24:
                return PermissionUtils.e();
            case 25:
                return PermissionUtils.k();
            case 26:
                return PermissionUtils.j();
            case 27:
                return PermissionUtils.i();
            case 28:
                return PermissionUtils.g();
            // Every kind outside 0 to 28 falls through to this call, including negatives and
            // values of 29 or more.
            default:
                return PermissionUtils.c();
        }
    }
}
