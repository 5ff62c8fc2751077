/*
 * Serves four callback roles from one object: a future resolver that posts renderer
 * initialization, a task continuation that forwards an outcome to a TaskCompletionSource, a
 * critical section that persists an event and schedules delivery, and a page-finished listener.
 * Only attachCompleter() reads mode; then(), execute() and onPageFinished() use owner, argument
 * and extra the same way whatever the mode. The caller picks the constructor and field types for
 * the one role the object will play.
 */
package androidx.camera.core.processing;

import android.app.Activity;

import androidx.camera.camera2.internal.CameraRunnable;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessorTaskHandler implements CallbackToFutureAdapter.Resolver, IWebViewClientStateListener, Continuation, SynchronizationGuard.CriticalSection {
    // Selects which of the merged callbacks attachCompleter() performs.
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ProcessorTaskHandler(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    /**
     * Mode 0 binds a DefaultSurfaceProcessor and its dynamic range; extra gets an empty map that
     * attachCompleter() does not read.
     */
    public ProcessorTaskHandler(DefaultSurfaceProcessor defaultSurfaceProcessor, DynamicRange dynamicRange) {
        this.mode = 0;
        Map initSettings = Collections.EMPTY_MAP;
        this.owner = defaultSurfaceProcessor;
        this.argument = dynamicRange;
        this.extra = initSettings;
    }

    /**
     * Mode 1 is the DualSurfaceProcessor counterpart; any mode other than 0 takes that branch in
     * attachCompleter().
     */
    public ProcessorTaskHandler(DualSurfaceProcessor dualSurfaceProcessor, DynamicRange dynamicRange) {
        this.mode = 1;
        Map initSettings = Collections.EMPTY_MAP;
        this.owner = dualSurfaceProcessor;
        this.argument = dynamicRange;
        this.extra = initSettings;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // A successful result is copied into the completion source; the trySet calls leave a
        // source that is already complete unchanged instead of throwing.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) this.owner).trySetResult(task.getResult());
            return Tasks.forResult(null);
        }
        if (task.getException() != null) {
            ((TaskCompletionSource) this.owner).trySetException(task.getException());
            return Tasks.forResult(null);
        }
        // A task that neither succeeded nor failed with an exception, i.e. was cancelled, reaches
        // here; the first such call flips the flag from false to true and returns, and a later
        // call, finding it already true, cancels the token source in extra.
        if (!((AtomicBoolean) this.argument).getAndSet(true)) {
            return Tasks.forResult(null);
        }
        ((CancellationTokenSource) this.extra).cancel();
        return Tasks.forResult(null);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Both branches return the same label as the future's debug tag; mode 0 targets
        // DefaultSurfaceProcessor and every other mode DualSurfaceProcessor.
        switch (this.mode) {
            case 0:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.owner;
                defaultSurfaceProcessor.getClass();
                Map map = Collections.EMPTY_MAP;
                // Init runs as a SurfaceProcessorTask through executeSafely, and that task sets or
                // fails the completer after mGlRenderer.init; CameraRunnable(1) is passed as the
                // second runnable.
                defaultSurfaceProcessor.executeSafely(new SurfaceProcessorTask(defaultSurfaceProcessor, (DynamicRange) this.argument, completer), new CameraRunnable(1));
                return "Init GlRenderer";
            default:
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.owner;
                dualSurfaceProcessor.getClass();
                Map map3 = Collections.EMPTY_MAP;
                dualSurfaceProcessor.executeSafely(new SurfaceProcessorTask(dualSurfaceProcessor, (DynamicRange) this.argument, completer), new CameraRunnable(1));
                return "Init GlRenderer";
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.owner;
        // The event is persisted first and work is then scheduled for the same context; both
        // happen inside the guard's critical section.
        defaultScheduler.eventStore.persist((TransportContext) this.argument, (EventInternal) this.extra);
        defaultScheduler.workScheduler.schedule((TransportContext) this.argument, 1);
        return null;
    }

    @Override // com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
    public final void onPageFinished() {
        // Opens the in-app message once the page has finished loading, using the wrapper, manager
        // and activity stored at construction.
        BrazeInAppMessageManager.openOnPageFinished((IInAppMessageViewWrapper) this.owner, (BrazeInAppMessageManager) this.argument, (Activity) this.extra);
    }
}
