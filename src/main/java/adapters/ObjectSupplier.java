/*
 * Holds one object and, on invoke, either passes it to one of three library calls or returns it as
 * it is, depending on the construction index.
 */
package adapters;

import com.braze.managers.b0;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding an object; any case past the known ones returns it unchanged.
public final class ObjectSupplier implements Function0 {
    public final int caseIndex;
    public final Object value;

    public ObjectSupplier(Object value, int index) {
        this.caseIndex = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return b0.a(this.value);
            case 1:
                return com.braze.requests.c_2.a(this.value);
            case 2:
                return com.braze.support.d_2.b(this.value);
            // Indexes other than 0 to 2 make this an identity supplier: the stored object comes
            // back unchanged, null included.
            default:
                return this.value;
        }
    }
}
