/*
 * Starts a snapshot request when the future adapter attaches a completer: format, flags and
 * completer are wrapped in a pending snapshot and posted to the DefaultSurfaceProcessor.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SnapshotResolver implements CallbackToFutureAdapter.Resolver {
    public final int flags;
    public final int format;
    public final DefaultSurfaceProcessor processor;

    public SnapshotResolver(DefaultSurfaceProcessor defaultSurfaceProcessor, int i, int i2) {
        this.processor = defaultSurfaceProcessor;
        this.format = i;
        this.flags = i2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        defaultSurfaceProcessor.getClass();
        AutoValue_DefaultSurfaceProcessor_PendingSnapshot autoValue_DefaultSurfaceProcessor_PendingSnapshot = new AutoValue_DefaultSurfaceProcessor_PendingSnapshot(this.format, this.flags, completer);
        // ProcessorTask mode 0 adds the snapshot to mPendingSnapshots; ProcessorRunnable mode 0
        // fails the completer with the renderer-not-ready exception. The returned string is the
        // future's debug tag.
        defaultSurfaceProcessor.executeSafely(new ProcessorTask(0, defaultSurfaceProcessor, autoValue_DefaultSurfaceProcessor_PendingSnapshot), new ProcessorRunnable(completer, 0));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
