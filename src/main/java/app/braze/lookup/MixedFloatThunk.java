/*
 * Either hands a float and an ImageView to a static image helper, or turns a drawer's current
 * offset into a progress fraction clamped between 0 and 1.
 */
package app.braze.lookup;

import android.widget.ImageView;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class MixedFloatThunk implements Function0 {
    public final float value;
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke() {
        float value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.s(value, (ImageView)target);
            default:
                float offset = ((DrawerState)target).a.e();
                float result = DrawerKt.a;
                result = 0.0F;
                // This measures how far offset has moved from value toward 0. With value -300 and
                // offset -150, (-150 + 300) / (0 + 300) = 0.5, and results below 0 clamp to 0.
                float fraction = (offset - value) / (result - value);
                result = fraction;
                if (fraction < 0.0F) {
                    result = 0.0F;
                }

                // Results above 1 clamp to 1. If value is 0 the division yields infinity or NaN:
                // positive infinity becomes 1, negative infinity becomes 0, and NaN fails both
                // comparisons and is returned as is.
                return result > 1.0F ? 1.0F : result;
        }
    }

    public MixedFloatThunk(float value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
}
