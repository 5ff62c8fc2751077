/*
 * Defers one of two static calls on a stored JSONArray. The two helper classes come from different
 * packages, so the imports decide which class each branch reaches.
 */
package app.braze.lookup;

import com.braze.support.d_2;
import com.braze.triggers.utils.c_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class JsonArrayThunk implements Function0 {
    public final int kind;
    public final JSONArray array;

    public JsonArrayThunk(int kind, JSONArray array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                JSONArray array = this.array;
                return d_2.a(array);
            }
            // Any kind other than 0 goes to the class imported from the triggers utils package.
            default:
                return c_2.b(this.array);
        }
    }
}
