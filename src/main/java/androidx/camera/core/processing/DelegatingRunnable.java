/*
 * Runs one of fifteen deferred actions picked by mode, each a call built from the owner, argument
 * and extra objects stored at construction. Modes 0 and 2 choose between two runnables depending
 * on whether a surface processor has been asked to release, and mode 1 sends a surface output for
 * a node. The other modes forward to static helpers for intent handling, error reporting, task
 * queues, feed fragments, in-app message views, peer connections, subscriber notification,
 * render-thread listener removal and frame rendering. run() only casts the stored objects, so
 * callers must pass types that match the mode.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.appsflyer.internal.ErrorReporter;
import com.appsflyer.internal.IntentHandler;
import com.appsflyer.internal.QueuedTask;
import com.appsflyer.internal.TaskQueue;
import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.sinch.android.rtc.internal.client.calling.JsepMessage;
import com.sinch.android.rtc.internal.client.calling.peerconnection.DefaultPeerConnectionClient;
import com.sinch.android.rtc.internal.client.calling.peerconnection.PeerConnectionInstance;
import com.sinch.android.rtc.internal.natives.PubSubscriber;
import com.sinch.android.rtc.internal.service.pubnub.PubNubListener;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.PeerConnection;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DelegatingRunnable implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int mode;
    public final Object owner;
    public final Object extra;
    public final Object argument;

    /**
     * Fixed to mode 5; it stores the QueuedTask in extra and the Runnable in argument, the slots
     * case 5 reads them back from.
     */
    public DelegatingRunnable(TaskQueue taskQueue, QueuedTask queuedTask, Runnable runnable) {
        this.mode = 5;
        this.owner = taskQueue;
        this.extra = queuedTask;
        this.argument = runnable;
    }

    /**
     * The second parameter goes to argument and the third to extra, the reverse of the
     * three-argument constructor; each case's casts rely on this placement.
     */
    public DelegatingRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The release flag is read when the task runs, not when it was built, so a release
                // requested between posting and running still takes the argument branch.
                if (((DefaultSurfaceProcessor) this.owner).mIsReleaseRequested) {
                    ((Runnable) this.argument).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            case 1:
                ((SurfaceProcessorNode) this.owner).createAndSendSurfaceOutput((SurfaceEdge) this.argument, (Map.Entry) this.extra);
                return;
            case 2:
                if (((DualSurfaceProcessor) this.owner).mIsReleaseRequested) {
                    ((Runnable) this.argument).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            case 3:
                IntentHandler.handleIntent((IntentHandler) this.owner, (Context) this.argument, (Intent) this.extra);
                return;
            case 4:
                ErrorReporter.reportError((ErrorReporter) this.owner, (Throwable) this.argument, (String) this.extra);
                return;
            case 5:
                // Passes extra before argument, matching the dedicated constructor that put the
                // QueuedTask in extra.
                TaskQueue.runTask((TaskQueue) this.owner, (QueuedTask) this.extra, (Runnable) this.argument);
                return;
            case 6:
                // Passes extra (the ListView) first and owner (the fragment) last, the parameter
                // order updateFeed takes.
                BrazeFeedFragment.updateFeed((ListView) this.extra, (FeedUpdatedEvent) this.argument, (BrazeFeedFragment) this.owner);
                return;
            case 7:
                BrazeXamarinFormsFeedFragment.updateFeed((ListView) this.extra, (FeedUpdatedEvent) this.argument, (BrazeXamarinFormsFeedFragment) this.owner);
                return;
            case 8:
                InAppMessageImmersiveBaseView.expandCloseButtonTouchArea((View) this.owner, (InAppMessageImmersiveBaseView) this.argument, (ViewParent) this.extra);
                return;
            case 9:
                // owner is the client, argument the String and extra the JsepMessage.
                DefaultPeerConnectionClient.sendJsepMessage((DefaultPeerConnectionClient) this.owner, (String) this.argument, (JsepMessage) this.extra);
                return;
            case 10:
                DefaultPeerConnectionClient.handleIceConnectionStateChange((DefaultPeerConnectionClient) this.owner, (PeerConnection.IceConnectionState) this.argument, (PeerConnectionInstance) this.extra);
                return;
            case 11:
                PubNubListener.notifySubscriber((PubNubListener) this.owner, (PubSubscriber) this.argument, (String) this.extra);
                return;
            case 12:
                // argument holds the CountDownLatch and extra the listener being removed.
                EglRenderer.removeFrameListenerOnRenderThread((EglRenderer) this.owner, (CountDownLatch) this.argument, (EglRenderer.FrameListener) this.extra);
                return;
            case 13:
                EglRenderer.removeRenderListenerOnRenderThread((EglRenderer) this.owner, (CountDownLatch) this.argument, (EglRenderer.RenderListener) this.extra);
                return;
            // Any mode outside 0 to 13 lands here and is treated as a frame render, so the three
            // objects must then be a VideoFileRenderer, an I420Buffer and a VideoFrame.
            default:
                VideoFileRenderer.renderBufferOnRenderThread((VideoFileRenderer) this.owner, (VideoFrame.I420Buffer) this.argument, (VideoFrame) this.extra);
                return;
        }
    }
}
