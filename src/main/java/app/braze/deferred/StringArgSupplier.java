/*
 * Binds a single string to one of thirty static calls that take one argument, and runs that call
 * when invoke() is reached, returning its result as Object. The string and kind are fixed at
 * construction, so repeated invoke() calls pass the same string to the same method. No branch adds
 * other arguments or looks at the string itself, so null or empty input is handed over unchanged
 * and its handling rests with each callee.
 */
package app.braze.deferred;

import com.braze.storage.p;
import com.braze.storage.u;
import com.braze.storage.v_2;
import com.braze.storage.x;
import com.braze.storage.y_2;
import com.braze.storage.z;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.c_2;
import com.braze.support.d_2;
import com.braze.support.f;
import com.braze.support.l_2;

import kotlin.jvm.functions.Function0;

public final class StringArgSupplier implements Function0 {
    public final int kind;
    public final String value;

    /**
     * Parameters come in the order value then kind. Swapping them does not compile, because the
     * types differ.
     */
    public StringArgSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–5 go to classes in the storage package and kinds 6–28 go to classes in the
        // support package. The case numbers are the only mapping, so existing callers depend on
        // them staying fixed.
        switch (this.kind) {
            case 0:
                return p.b(this.value);
            case 1:
                return u.a(this.value);
            case 2:
                return v_2.a(this.value);
            case 3:
                return x.a(this.value);
            case 4:
                return y_2.b(this.value);
            case 5:
                return z.a(this.value);
            case 6:
                return BrazeFileUtils.d(this.value);
            case 7:
                return BrazeFileUtils.i(this.value);
            case 8:
                return BrazeImageUtils.p(this.value);
            case 9:
                return BrazeLogger.g(this.value);
            case 10:
                return BrazeLogger.c(this.value);
            case 11:
                return BrazeLogger.e(this.value);
            case 12:
                return BrazeLogger.a(this.value);
            case 13:
                return BrazeLogger.h(this.value);
            case 14:
                return DateTimeUtils.b(this.value);
            case 15:
                return JsonUtils.b(this.value);
            case 16:
                return JsonUtils.e(this.value);
            case 17:
                return PermissionUtils.h(this.value);
            case 18:
                return ReflectionUtils.b(this.value);
            case 19:
                return ValidationUtils.k(this.value);
            case 20:
                return ValidationUtils.i(this.value);
            case 21:
                return ValidationUtils.a(this.value);
            case 22:
                return WebContentUtils.g(this.value);
            case 23:
                return WebContentUtils.l(this.value);
            case 24:
                return WebContentUtils.h(this.value);
            case 25:
                return c_2.a(this.value);
            case 26:
                return d_2.a(this.value);
            case 27:
                return d_2.b(this.value);
            case 28:
                return f.a(this.value);
            // All kinds outside 0 to 28 end here, including negative values.
            default:
                return l_2.b(this.value);
        }
    }
}
