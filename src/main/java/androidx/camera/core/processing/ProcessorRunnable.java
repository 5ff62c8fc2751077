/*
 * Performs one of five single-object actions on target, picked by mode: failing a snapshot
 * completer, closing a surface output, declining a surface request, requesting release of a
 * DefaultSurfaceProcessor, or closing every edge in a SurfaceProcessorNode's output map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.AbstractMap;
import java.util.Collection;

public final class ProcessorRunnable implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int mode;
    public final Object target;

    public ProcessorRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((CallbackToFutureAdapter.Completer) this.target).setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 1:
                ((SurfaceOutput) this.target).close();
                return;
            case 2:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 3:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.target;
                // The flag is set before checkReadyToRelease() so that check already sees the
                // request.
                defaultSurfaceProcessor.mIsReleaseRequested = true;
                defaultSurfaceProcessor.checkReadyToRelease();
                return;
            default:
                AbstractMap abstractMap = ((SurfaceProcessorNode) this.target).mOutput;
                // With a null output map the task does nothing.
                if (abstractMap != null) {
                    for (SurfaceEdge surfaceEdge : (Collection<SurfaceEdge>) abstractMap.values()) {
                        surfaceEdge.close();
                    }
                    return;
                }
                return;
        }
    }
}
