/*
 * Wraps one of three static calls that each take two ints and one stored object, so the call can
 * be passed around as a no-argument function. The fields are final, so every invoke() repeats the
 * same call with the same arguments and caches nothing.
 */
package R;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.requests.util.b_2;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class DispatchingThunk implements Function0 {
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;

    /**
     * Fixes kind 2, so the target always matches the Month cast in the default branch.
     */
    public DispatchingThunk(int first, Month month, int second) {
        this.kind = 2;
        this.first = first;
        this.target = month;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int firstValue = this.first;
                int secondValue = this.second;
                return b_2.a((b_2)this.target, firstValue, secondValue);
            }

            case 1:
                return BrazeImageUtils.r((BitmapFactory.Options)this.target, this.first, this.second);
            // Any kind other than 0 or 1 lands here, so a target that is not a Month throws
            // ClassCastException, but only when invoke() runs.
            default:
                int secondValue = this.second;
                return BrazeUser.z(this.first, (Month)this.target, secondValue);
        }
    }

    public DispatchingThunk(final int first, final int second, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.first = first;
        this.second = second;
    }
}
