/*
 * Runs steps for DefaultSurfaceProcessor and SurfaceOutputImpl picked by mode: queueing a pending
 * snapshot, sending an output event to a consumer held in an AtomicReference, registering an
 * output surface with the renderer, and turning a SurfaceRequest into a new input surface backed
 * by the renderer's external texture. The input path raises mInputSurfaceCount here, and
 * SurfaceRequestConsumer mode 0 lowers it when that surface is released.
 */
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorTask implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int mode;
    public final Object owner;
    public final Object argument;

    public ProcessorTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceOutputImpl surfaceOutputImpl;
        DefaultSurfaceProcessor defaultSurfaceProcessor;
        SurfaceOutput surfaceOutput;
        switch (this.mode) {
            case 0:
                ((DefaultSurfaceProcessor) this.owner).mPendingSnapshots.add((AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.argument);
                return;
            case 1:
                surfaceOutputImpl = (SurfaceOutputImpl) this.owner;
                surfaceOutputImpl.getClass();
                ((Consumer) ((AtomicReference) this.argument).get()).accept(SurfaceOutput.Event.of(surfaceOutputImpl));
                return;
            case 2:
                defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.owner;
                Executor executor = defaultSurfaceProcessor.mGlExecutor;
                surfaceOutput = (SurfaceOutput) this.argument;
                // The surface is fetched with a SurfaceOutputListener on the GL executor,
                // registered with the renderer, then recorded in mOutputSurfaces keyed by its
                // output.
                Surface surface = surfaceOutput.getSurface(executor, new SurfaceOutputListener(defaultSurfaceProcessor, surfaceOutput));
                defaultSurfaceProcessor.mGlRenderer.registerOutputSurface(surface);
                defaultSurfaceProcessor.mOutputSurfaces.put(surfaceOutput, surface);
                return;
            default:
                DefaultSurfaceProcessor defaultSurfaceProcessor2 = (DefaultSurfaceProcessor) this.owner;
                // The count goes up before the surface is made; the release consumer created below
                // lowers it again and calls checkReadyToRelease.
                defaultSurfaceProcessor2.mInputSurfaceCount++;
                OpenGlRenderer openGlRenderer = defaultSurfaceProcessor2.mGlRenderer;
                // Both checks run against the renderer's mInitialized flag and mGlThread before
                // its external texture id is used.
                GLUtils.checkInitializedOrThrow(openGlRenderer.mInitialized, true);
                GLUtils.checkGlThreadOrThrow(openGlRenderer.mGlThread);
                SurfaceTexture surfaceTexture = new SurfaceTexture(openGlRenderer.mExternalTextureId);
                SurfaceRequest surfaceRequest2 = (SurfaceRequest) this.argument;
                Size size = surfaceRequest2.mResolution;
                // Sizes the texture's buffers to the requested resolution, e.g. 1920 by 1080, so
                // producers write frames of that size.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                Executor executor2 = defaultSurfaceProcessor2.mGlExecutor;
                surfaceRequest2.setTransformationInfoListener(executor2, new TransformationInfoUpdater(defaultSurfaceProcessor2, surfaceRequest2));
                // The consumer gets mode 0, which on completion clears the transformation
                // listener, releases this texture and surface, and lowers the input count.
                surfaceRequest2.provideSurface(surface2, executor2, new SurfaceRequestConsumer(defaultSurfaceProcessor2, surfaceRequest2, surfaceTexture, surface2, 0));
                // Frame callbacks go to the processor itself on mGlHandler, and are set only after
                // the surface has been provided to the request.
                surfaceTexture.setOnFrameAvailableListener(defaultSurfaceProcessor2, defaultSurfaceProcessor2.mGlHandler);
                return;
        }
    }
}
