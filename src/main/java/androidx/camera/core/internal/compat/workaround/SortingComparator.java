/*
 * Orders elements in one of three ways chosen by mode: output configurations by the class that
 * owns their surface, pairs through a two-argument function, or by a chain of selector functions
 * compared in turn. The constructor fixes both mode and target, and compare() casts target to what
 * that mode expects, so a mismatched pair fails with a ClassCastException on the first comparison.
 */
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.compose.ui.semantics.SemanticsSortKt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortingComparator implements Comparator {
    // Selects which of the merged comparisons compare() performs.
    public final int mode;
    /**
     * Holds the SurfaceSorter, the comparing Function2, or the Function1 array, depending on mode.
     */
    public final Object target;

    public SortingComparator(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object e1, Object e2) {
        switch (this.mode) {
            case 0:
                SessionConfig.OutputConfig sticker1 = (SessionConfig.OutputConfig) e1;
                SessionConfig.OutputConfig sticker2 = (SessionConfig.OutputConfig) e2;
                ((SurfaceSorter) this.target).getClass();
                // Preview surfaces sort first, video encoder surfaces last.
                Class<?> surfaceClass = sticker1.getSurface().mContainerClass;
                Class<?> otherSurfaceClass = sticker2.getSurface().mContainerClass;
                // Ranks are Preview 0, any other class 1, MediaCodec 2; a MediaCodec surface
                // against a Preview one gives 2 - 0 = 2, so the encoder surface sorts after.
                return (surfaceClass == MediaCodec.class ? 2 : surfaceClass == Preview.class ? 0 : 1) - (otherSurfaceClass == MediaCodec.class ? 2 : otherSurfaceClass == Preview.class ? 0 : 1);
            case 1:
                Comparator[] comparatorArr = SemanticsSortKt.semanticComparators;
                return ((Number) ((Function2) this.target).invoke(e1, e2)).intValue();
            default:
                for (Function1 selector : (Function1[]) this.target) {
                    // The first nonzero result wins and 0 is returned only when every selector
                    // ties; Kotlin's compareValues places null before any non-null value.
                    int i = ComparisonsKt.compareValues((Comparable) selector.invoke(e1), (Comparable) selector.invoke(e2));
                    if (i != 0) {
                        return i;
                    }
                }
                return 0;
        }
    }
}
