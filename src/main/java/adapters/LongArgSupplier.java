/*
 * Pairs an arbitrary object with a long and, on invoke, casts the object to the type that the
 * chosen case needs. It then passes both to one of six calls spanning managers, storage, trigger
 * actions, a Compose brush, Braze and BrazeUser. The object's runtime type must match the index
 * chosen at construction.
 */
package adapters;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.a0_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding an object and a long argument.
public final class LongArgSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Its runtime type must fit the chosen case: a0_2, Map.Entry, the trigger action type,
     * ShaderBrush, Braze or String. Any other type makes invoke throw ClassCastException.
     */
    public final Object value;
    public final long time;

    public LongArgSupplier(Object value, long time, int index) {
        this.caseIndex = index;
        this.value = value;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        long time = this.time;
        Object value = this.value;
        switch (this.caseIndex) {
            case 0:
                return a0_2.a((a0_2) value, time);
            case 1:
                return com.braze.storage.y_2.a((Map.Entry) value, time);
            case 2:
                return com.braze.triggers.managers.g_2.a((com.braze.triggers.actions.a_2) ((com.braze.triggers.actions.h) value), time);
            case 3:
                int ignored = AndroidTextPaint.j;
                // The value must be a ShaderBrush, and the long is passed as the only argument.
                return ((ShaderBrush) ((Brush) value)).b(time);
            case 4:
                return Braze.o0((Braze) value, time);
            // Here the long goes first and the string second, the reverse of the other branches,
            // which pass the object before the long.
            default:
                return BrazeUser.f0(time, (String) value);
        }
    }
}
