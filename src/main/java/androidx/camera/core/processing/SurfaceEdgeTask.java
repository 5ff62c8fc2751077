/*
 * Invalidates a SurfaceEdge on the main thread: mode 0, run from any thread, reposts itself as
 * mode 1 on the main-thread executor, and mode 1 calls invalidate() only while the edge is still
 * open.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class SurfaceEdgeTask implements Runnable {
    // Mode 0 reposts this task to the main thread as mode 1.
    public final int mode;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge surfaceEdge, int i) {
        this.mode = i;
        this.edge = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SurfaceEdge surfaceEdge = this.edge;
                surfaceEdge.getClass();
                CameraXExecutors.mainThreadExecutor().execute(new SurfaceEdgeTask(surfaceEdge, 1));
                return;
            default:
                SurfaceEdge surfaceEdge2 = this.edge;
                // The closed flag is read on the main thread at run time, so an edge closed after
                // the repost is skipped.
                if (!surfaceEdge2.mIsClosed) {
                    surfaceEdge2.invalidate();
                    return;
                }
                return;
        }
    }
}
