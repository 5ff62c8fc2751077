/*
 * Defers one of several calls that each take the same File, with the call chosen by an integer
 * fixed at construction. invoke() runs the chosen call and returns its result unchanged, so one
 * class can stand in as a no-argument Kotlin function at many call sites.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class BrazeFileCall implements Function0 {

    public final int kind;

    public final File file;

    public BrazeFileCall(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 6 each pick one call; any other value, including negatives, falls to
        // the default branch instead of throwing.
        switch (this.kind) {
            case 0:
                return com.braze.images.c_2.a(file);
            case 1:
                return BrazeFileUtils.h(file);
            case 2:
                return BrazeFileUtils.b(file);
            case 3:
                return BrazeFileUtils.j(file);
            case 4:
                return BrazeImageUtils.f(file);
            case 5:
                return com.braze.triggers.managers.a_2.c(file);
            case 6:
                return com.braze.triggers.managers.a_2.b(file);
            default:
                return Braze.Companion.A(file);
        }
    }
}
