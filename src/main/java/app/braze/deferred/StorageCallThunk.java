/*
 * Holds one storage object and, on invoke(), passes it to one of two static calls on that object's
 * own class.
 */
package app.braze.deferred;

import com.braze.storage.b_2;

import kotlin.jvm.functions.Function0;

public final class StorageCallThunk implements Function0 {
    public final int kind;
    public final b_2 storage;

    public StorageCallThunk(b_2 storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return b_2.a(this.storage);
            // Every kind other than 0 takes this branch, not only 1.
            default:
                return b_2.b(this.storage);
        }
    }
}
