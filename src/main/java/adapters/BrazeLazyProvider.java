/*
 * Returns a value on demand: the index fixed at construction selects one of 29 explicit
 * no-argument calls or the default, and invoke runs only that branch. Nothing is computed or kept
 * at construction, so every invoke repeats the chosen call and no result is cached between calls.
 * Case 16 is the one branch that builds its result here, a CustomColors object, instead of
 * returning what a library call gives back.
 */
package adapters;

import androidx.compose.ui.graphics.Color;

import com.braze.managers.t0;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.models.cards.Card;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import com.cydera.rwmanila.ui.theme.CustomColors;
import com.cydera.rwmanila.ui.theme.CustomColorsKt;

import kotlin.jvm.functions.Function0;

// Parameterless callback whose result is picked by the case index given at construction.
public final class BrazeLazyProvider implements Function0 {
    /**
     * Fixed for the object's life. Values 0 to 28 name a branch, and any other value, negative
     * ones included, falls to the default.
     */
    public final int caseIndex;

    public BrazeLazyProvider(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // Every branch returns at once, so control never falls through from one case into the
        // next.
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.t.g();
            case 1:
                return com.braze.managers.t.a();
            case 2:
                return com.braze.managers.t.i();
            case 3:
                return t0.a();
            case 4:
                return t0.b();
            case 5:
                return t0.c();
            case 6:
                return t0.d();
            case 7:
                return t0.e();
            case 8:
                return t0.f();
            case 9:
                return com.braze.managers.v_2.a();
            case 10:
                return com.braze.managers.y_2.b();
            case 11:
                return com.braze.managers.y_2.e();
            case 12:
                return com.braze.managers.y_2.c();
            case 13:
                return com.braze.managers.y_2.d();
            case 14:
                return com.braze.managers.z.a();
            case 15:
                return com.braze.managers.z.b();
            // The result is built right here, so each invoke of index 16 hands back a new
            // CustomColors instance.
            case 16: {
                CustomColors colors = CustomColorsKt.customColors;
                long color;
                // Every one of the 38 colors gets the same value.
                return new CustomColors(color = Color.i, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color,
                        color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color);
            }
            case 17:
                return Banner.b();
            case 18:
                return FeatureFlag.b();
            case 19:
                return com.braze.models.a_2.a();
            case 20:
                return com.braze.models.a_2.b();
            case 21:
                return com.braze.models.n.b();
            case 22:
                return Card.j();
            case 23:
                return Card.g();
            case 24:
                return Card.k();
            case 25:
                return Card.b();
            case 26:
                return BrazeLocation.b();
            case 27:
                return BrazeProperties.d();
            case 28:
                return BrazeProperties.b();
            // Index 29 and every value outside 0 to 28 end here, so an unexpected index still
            // returns a value instead of throwing.
            default:
                return BrazeProperties.c();
        }
    }
}
