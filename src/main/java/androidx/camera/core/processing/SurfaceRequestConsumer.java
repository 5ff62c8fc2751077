/*
 * Handles two kinds of result by mode. Mode 0 is the completion callback for an input surface
 * given to a SurfaceRequest: it detaches the transformation listener, releases the SurfaceTexture
 * and Surface, lowers the processor's input count and lets it check for release. Any other mode
 * reads a barcode analysis result and, when the owner detector found at least one barcode, passes
 * the first one's raw value, a true flag and its bounding box to three callbacks.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.mlkit.vision.MlKitAnalyzer;
import androidx.core.util.Consumer;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SurfaceRequestConsumer implements Consumer {
    // Selects which of the merged consumers accept() performs.
    public final int mode;
    public final Object owner;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object thirdCallback;

    public SurfaceRequestConsumer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.owner = obj;
        this.firstCallback = obj2;
        this.secondCallback = obj3;
        this.thirdCallback = obj4;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.owner;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.firstCallback;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.secondCallback;
                Surface surface = (Surface) this.thirdCallback;
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                defaultSurfaceProcessor.getClass();
                // Both listener fields are cleared together under the request's lock, so code
                // holding that lock never sees one set without the other.
                synchronized (surfaceRequest.mLock) {
                    surfaceRequest.mTransformationInfoListener = null;
                    surfaceRequest.mTransformationInfoExecutor = null;
                }
                // The frame listener is removed before the texture is released, so no frame
                // callback arrives for a released texture.
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surface.release();
                // Undoes the increment ProcessorTask made when it created this surface;
                // checkReadyToRelease runs after it so it sees the lowered count.
                defaultSurfaceProcessor.mInputSurfaceCount--;
                defaultSurfaceProcessor.checkReadyToRelease();
                return;
            default:
                MlKitAnalyzer.Result result2 = (MlKitAnalyzer.Result) obj;
                List list = null;
                if (result2 != null) {
                    HashMap map = result2.mValues;
                    BarcodeScannerClient detector = (BarcodeScannerClient) this.owner;
                    // checkArgument throws IllegalArgumentException when the detector has neither
                    // values nor an error entry; a detector with only an error entry yields a null
                    // list and no callbacks.
                    Preconditions.checkArgument(map.containsKey(detector) || result2.mThrowables.containsKey(detector), "The detector does not exist");
                    list = (List) map.get(detector);
                }
                Collection collection = (Collection) list;
                // A null result, null list or empty list returns without calling any callback;
                // when several barcodes are found only the first is reported.
                if (collection != null && !collection.isEmpty()) {
                    String rawValue = ((Barcode) CollectionsKt.first(list)).barcodeSource.getRawValue();
                    ((Function1) this.firstCallback).invoke(rawValue);
                    ((Function1) this.secondCallback).invoke(Boolean.TRUE);
                    Rect boundingBox = ((Barcode) CollectionsKt.first(list)).boundingBox;
                    ((Function1) this.thirdCallback).invoke(boundingBox);
                    return;
                }
                return;
        }
    }
}
