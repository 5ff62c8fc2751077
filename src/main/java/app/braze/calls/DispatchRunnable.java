/*
 * Defers one of thirty actions on two captured objects so the work can run later wherever a plain
 * Runnable is accepted. The constructor stores a selector and both objects as Object, and run()
 * casts them to the types its case needs before acting. Because the casts happen only inside
 * run(), a selector paired with objects of the wrong types fails with a ClassCastException when
 * the task runs, not when it is built. Cases include finishing futures, wiring camera surfaces to
 * a dual OpenGL renderer, queue and transaction steps, and forwarding into in-app message,
 * calling, video and chat code.
 */
package app.braze.calls;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.room.TransactionExecutor;

import com.braze.ui.banners.BannerView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.sinch.android.rtc.calling.CallNotificationResult;
import com.sinch.android.rtc.internal.client.ClientEvent;
import com.sinch.android.rtc.internal.client.DefaultSinchClient;
import com.sinch.android.rtc.internal.client.calling.peerconnection.CallInitiationSdpObserver;
import com.sinch.android.rtc.internal.client.calling.peerconnection.DefaultPeerConnectionClient;
import com.sinch.android.rtc.internal.client.calling.peerconnection.PeerConnectionInstanceImpl;
import com.sinch.android.rtc.internal.client.calling.peerconnection.PerfectNegotiationLocalSdpObserver;
import com.sinch.android.rtc.internal.client.calling.peerconnection.PerfectNegotiationRemoteSdpObserver;
import com.sinch.android.rtc.internal.client.calling.peerconnection.StatsTimerTask;
import com.sinch.android.rtc.internal.client.video.DefaultVideoViewsFactory;
import com.sinch.android.rtc.internal.natives.ConnectionInfo;
import com.sinch.android.rtc.internal.natives.PubPublisher;
import com.sinch.android.rtc.internal.service.pubnub.PubNubHistoryReader;
import com.sinch.android.rtc.internal.service.pubnub.PubNubHistoryReader$startHistoryReader$handler$1$onSuccessAction$1;
import com.sinch.android.rtc.internal.service.pubnub.PubNubPublisher;
import com.sinch.android.rtc.internal.service.pubnub.PubNubResponse;
import com.sinch.android.rtc.video.LocalVideoFrameListener;
import com.sinch.android.rtc.video.RemoteVideoFrameListener;
import com.sinch.chat.sdk.SinchChatSDK;
import com.sinch.chat.sdk.ui.views.custom.chatitems.CardMessageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.RTCStatsReport;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

public final class DispatchRunnable implements Runnable {

    // Selects which deferred action run() performs on the two captured objects.
    public final int kind;

    /**
     * Usually passed as the first argument or used as the receiver of the action; case 28 is the
     * only case that passes it second, after the Context taken from the second object.
     */
    public final Object first;

    /**
     * Cast in run() to whatever type the selected case expects, so whoever builds a
     * DispatchRunnable must pair each kind with objects of matching types.
     */
    public final Object second;

    public DispatchRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                com.braze.images.f.a((Bitmap) first, (ImageView) second);
                return;
            // The completer call comes first, then the second future is cancelled with true, which
            // under the Future contract allows a task that is already running to be interrupted.
            case 1:
                ((CallbackToFutureAdapter.Completer) first).b(null);
                ((ListenableFuture) second).cancel(true);
                return;
            case 2:
                final DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) first;
                SurfaceOutput surfaceOutput = (SurfaceOutput) second;
                // The Surface returned here is the one handed to the renderer and then stored
                // below; the listener built alongside it holds references to this processor and
                // this output.
                Surface outputSurface = surfaceOutput.E0(dualSurfaceProcessor.c, new androidx.camera.core.internal.b_2(1, dualSurfaceProcessor, surfaceOutput));
                dualSurfaceProcessor.a.g(outputSurface);
                dualSurfaceProcessor.h.put(surfaceOutput, outputSurface);
                return;
            case 3:
                final DualSurfaceProcessor dualSurfaceProcessor2 = (DualSurfaceProcessor) first;
                dualSurfaceProcessor2.e++;
                SurfaceRequest surfaceRequest = (SurfaceRequest) second;
                DualOpenGlRenderer dualOpenGlRenderer = dualSurfaceProcessor2.a;
                GLUtils.d(dualOpenGlRenderer.a, true);
                GLUtils.c(dualOpenGlRenderer.c);
                // The request's f flag chooses which of the renderer's two textures backs the new
                // SurfaceTexture: true selects n, false selects o.
                final boolean isPrimary = surfaceRequest.f;
                int textureName = isPrimary ? dualOpenGlRenderer.n : dualOpenGlRenderer.o;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                Size size = surfaceRequest.b;
                // Buffers take the request's size, so a 1920 by 1080 request yields a
                // SurfaceTexture whose default buffers are 1920 by 1080.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                // The Surface goes to the request together with a listener that holds both the
                // SurfaceTexture and the Surface, so that listener can act on the pair later.
                surfaceRequest.a(surface, dualSurfaceProcessor2.c,
                        new androidx.camera.core.processing.concurrent.a_2(dualSurfaceProcessor2, surfaceTexture, surface));
                // Only the non-primary texture gets the processor as its frame-available listener,
                // with callbacks delivered through the Handler d; the primary texture is only
                // stored in i, so within this case only secondary frames trigger that callback.
                if (isPrimary) {
                    dualSurfaceProcessor2.i = surfaceTexture;
                    return;
                } else {
                    dualSurfaceProcessor2.j = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(dualSurfaceProcessor2, dualSurfaceProcessor2.d);
                    return;
                }
            case 4:
                ((ResourcesCompat.FontCallback) first).c((Typeface) second);
                return;
            case 5:
                DispatchQueue queue = (DispatchQueue) first;
                Runnable runnable = (Runnable) second;
                // Queue.offer signals a refusal by returning false instead of throwing, so a full
                // queue becomes an IllegalStateException here, and a() is reached only after the
                // runnable has been accepted.
                if (queue.d.offer(runnable)) {
                    queue.a();
                    return;
                } else {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
            case 6:
                Runnable runnable2 = (Runnable) first;
                TransactionExecutor executor = (TransactionExecutor) second;
                // The finally block makes executor.a() run whether the runnable returns normally
                // or throws, so an exception still reaches the caller but never skips that step.
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor.a();
                }
            case 7:
                BannerView.b((BannerView) first, (String) second);
                return;
            case 8:
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) first, (ViewGroup) second);
                return;
            // jobFinished with false tells the JobScheduler that this job is done and should not
            // be rescheduled.
            case 9:
                int schedulerFlag = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            // Cases 10 to 27 only cast the pair and pass it, first then second, to one static
            // method each; run() adds no logic of its own for them.
            case 10:
                DefaultSinchClient.c((DefaultSinchClient) first, (CallNotificationResult) second);
                return;
            case 11:
                CallInitiationSdpObserver.b((CallInitiationSdpObserver) first, (SessionDescription) second);
                return;
            case 12:
                DefaultPeerConnectionClient client = (DefaultPeerConnectionClient) second;
                DefaultPeerConnectionClient.m((ConnectionInfo) first, client);
                return;
            case 13:
                DefaultPeerConnectionClient.n((DefaultPeerConnectionClient) first, (RemoteVideoFrameListener) second);
                return;
            case 14:
                DefaultPeerConnectionClient.b((DefaultPeerConnectionClient) first, (String) second);
                return;
            case 15:
                DefaultPeerConnectionClient.k((DefaultPeerConnectionClient) first, (ClientEvent) second);
                return;
            case 16:
                DefaultPeerConnectionClient.o((DefaultPeerConnectionClient) first, (LocalVideoFrameListener) second);
                return;
            case 17:
                DefaultPeerConnectionClient.q((DefaultPeerConnectionClient) first, (StatsReport[]) second);
                return;
            case 18:
                PeerConnectionInstanceImpl.j((PeerConnectionInstanceImpl) first, (IceCandidate) second);
                return;
            case 19:
                PeerConnectionInstanceImpl.e((PeerConnectionInstanceImpl) first, (ArrayList) second);
                return;
            case 20:
                PeerConnectionInstanceImpl.g((PeerConnectionInstanceImpl) first, (MediaStream) second);
                return;
            case 21:
                PerfectNegotiationLocalSdpObserver.b((PerfectNegotiationLocalSdpObserver) first, (String) second);
                return;
            case 22:
                PerfectNegotiationRemoteSdpObserver.a((PerfectNegotiationRemoteSdpObserver) first, (String) second);
                return;
            case 23:
                StatsTimerTask.a((StatsTimerTask) first, (Runnable) second);
                return;
            case 24:
                StatsTimerTask.c((StatsTimerTask) first, (RTCStatsReport) second);
                return;
            case 25:
                DefaultVideoViewsFactory factory = (DefaultVideoViewsFactory) second;
                DefaultVideoViewsFactory.a((Function2) first, factory);
                return;
            case 26:
                PubNubHistoryReader$startHistoryReader$handler$1$onSuccessAction$1.a((PubNubHistoryReader) first, (PubNubResponse) second);
                return;
            case 27:
                PubNubPublisher.b((PubPublisher) first, (String) second);
                return;
            case 28:
                // The Context comes from the second object and the untyped first object is passed
                // after it, the one case where the second object goes ahead of the first.
                SinchChatSDK.a((Context) second, first);
                return;
            // Any kind not matched above, such as 29 or a negative number, lands here, so a wrong
            // kind fails with a ClassCastException unless its objects happen to be a button and a
            // CardMessageView.
            default:
                CardMessageView.f((AppCompatButton) first, (CardMessageView) second);
                return;
        }
    }
}
