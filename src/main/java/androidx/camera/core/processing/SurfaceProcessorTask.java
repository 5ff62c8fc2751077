/*
 * Runs one of five posted jobs picked by mode, each built from owner, argument, extra and payload.
 * Modes 0 and 1 initialize the GL renderer of a DefaultSurfaceProcessor or DualSurfaceProcessor
 * and complete the future that ProcessorTaskHandler.attachCompleter created. Mode 2 hands incoming
 * data to a client, and mode 3 releases an analyzed image and passes two result maps to the
 * analyzer's consumer. Any other mode schedules a transport event, persisting it through
 * ProcessorTaskHandler's critical section. Fields are copied into locals at the top, and each case
 * casts them to its own types.
 */
package androidx.camera.core.processing;

import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.mlkit.vision.MlKitAnalyzer;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.sinch.android.rtc.internal.client.DefaultSinchClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class SurfaceProcessorTask implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final Object extra;
    public final Object payload;

    /**
     * Generic order is owner, argument, extra, payload; e.g. mode 2 takes the client, two strings
     * (argument then extra) and the byte array as payload.
     */
    public SurfaceProcessorTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
        this.payload = obj4;
    }

    /**
     * Mode 0 puts the completer in payload and an empty map in extra, which case 0 never reads.
     */
    public SurfaceProcessorTask(DefaultSurfaceProcessor defaultSurfaceProcessor, DynamicRange dynamicRange, CallbackToFutureAdapter.Completer completer) {
        this.mode = 0;
        Map map = Collections.EMPTY_MAP;
        this.owner = defaultSurfaceProcessor;
        this.argument = dynamicRange;
        this.extra = map;
        this.payload = completer;
    }

    public SurfaceProcessorTask(DualSurfaceProcessor dualSurfaceProcessor, DynamicRange dynamicRange, CallbackToFutureAdapter.Completer completer) {
        this.mode = 1;
        Map map = Collections.EMPTY_MAP;
        this.owner = dualSurfaceProcessor;
        this.argument = dynamicRange;
        this.extra = map;
        this.payload = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.extra;
        Object obj2 = this.owner;
        Object obj3 = this.payload;
        Object obj4 = this.argument;
        switch (this.mode) {
            case 0:
                DynamicRange dynamicRange = (DynamicRange) obj4;
                Map map = Collections.EMPTY_MAP;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) obj3;
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) obj2;
                defaultSurfaceProcessor.getClass();
                // Only a RuntimeException is caught and handed to the completer, so the future
                // fails rather than staying pending; any other throwable leaves run() with the
                // completer unset.
                try {
                    defaultSurfaceProcessor.mGlRenderer.init(dynamicRange);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            case 1:
                DynamicRange dynamicRange2 = (DynamicRange) obj4;
                Map map2 = Collections.EMPTY_MAP;
                CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) obj3;
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) obj2;
                dualSurfaceProcessor.getClass();
                try {
                    // Same sequence as case 0, on the DualSurfaceProcessor's renderer.
                    dualSurfaceProcessor.mGlRenderer.init(dynamicRange2);
                    completer2.set(null);
                    return;
                } catch (RuntimeException e2) {
                    completer2.setException(e2);
                    return;
                }
            case 2:
                DefaultSinchClient.processIncomingData((DefaultSinchClient) obj2, (String) obj4, (String) obj, (byte[]) obj3);
                return;
            case 3:
                Size size = MlKitAnalyzer.DEFAULT_SIZE;
                MlKitAnalyzer mlKitAnalyzer = (MlKitAnalyzer) obj2;
                mlKitAnalyzer.getClass();
                ((SettableImageProxy) obj).image.release();
                HashMap hashMap = (HashMap) obj4;
                HashMap hashMap2 = (HashMap) obj3;
                MlKitAnalyzer.Result result = new MlKitAnalyzer.Result(hashMap, hashMap2);
                mlKitAnalyzer.mConsumer.accept(result);
                return;
            default:
                TransportContext transportContext = (TransportContext) obj4;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) obj;
                EventInternal eventInternal = (EventInternal) obj3;
                Logger logger = DefaultScheduler.LOGGER;
                DefaultScheduler defaultScheduler = (DefaultScheduler) obj2;
                defaultScheduler.getClass();
                try {
                    // The backend is looked up by the context's backend name; a context naming an
                    // unregistered backend logs a warning and reports an IllegalArgumentException
                    // to the callback without persisting anything.
                    TransportBackend transportBackend = defaultScheduler.backendRegistry.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String str = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(str);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(str));
                        return;
                    } else {
                        // The backend decorates the event first, and the returned event, not the
                        // original, is what ProcessorTaskHandler's critical section persists
                        // before scheduling.
                        final EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                        defaultScheduler.guard.runCriticalSection(new ProcessorTaskHandler(defaultScheduler, transportContext, decoratedEvent, 4));
                        // Success is reported only after the critical section returns; an
                        // exception from lookup, decoration or the critical section is caught
                        // below and passed to the callback instead.
                        transportScheduleCallback.onSchedule(null);
                        return;
                    }
                } catch (Exception e3) {
                    logger.warning("Error scheduling event " + e3.getMessage());
                    transportScheduleCallback.onSchedule(e3);
                    return;
                }
        }
    }
}
