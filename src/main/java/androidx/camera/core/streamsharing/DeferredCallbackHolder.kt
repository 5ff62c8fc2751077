/*
 * Adapts several unrelated callback interfaces onto one object by casting the stored target and
 * payload to whatever each callback needs and then forwarding the call. The value of kind is read
 * only in execute, where it picks between two uploader operations. Every other override ignores
 * kind, so the constructor must pair each callback with a matching target and payload. A
 * mismatched pairing fails with a ClassCastException when the callback fires.
 */
package androidx.camera.core.streamsharing

import android.view.View

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SnapshotResolver
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.util.concurrent.ListenableFuture
import com.hbb20.CountryCodePicker
import com.sinch.android.rtc.internal.client.video.ProxyLocalVideoSink
import com.sinch.android.rtc.video.ProcessedVideoFrameListener

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

import org.webrtc.VideoFrame

class DeferredCallbackHolder(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AsyncFunction<Void?, Void?>,
    Config.OptionMatcher,
    OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ProcessedVideoFrameListener,
    CountryCodePicker.OnCountryChangeListener {

    /**
     * Expects the payload to be the picker and the target to be a two-string callback, which
     * receives the selected name code followed by the code with plus.
     */
    override fun a() {
        val picker = payload as CountryCodePicker
        @Suppress("UNCHECKED_CAST")
        val callback = target as (String, String) -> Unit
        callback(picker.selectedCountryNameCode, picker.selectedCountryCodeWithPlus)
    }

    override fun apply(input: Void?): ListenableFuture<Void?> {
        val control = target as VirtualCameraControl
        @Suppress("UNCHECKED_CAST")
        val configs = payload as ArrayList<CaptureConfig>
        // Reads an option keyed by CaptureConfig.j from the first config, falling back to 100 when
        // the lookup throws IllegalArgumentException. The list must hold at least one config.
        val quality: Int = Objects.requireNonNull(
            (try {
                configs[0].b.a(CaptureConfig.j)
            } catch (e: IllegalArgumentException) {
                100
            }) as Int?
        )
        // Same lookup pattern for CaptureConfig.i, with 0 as the fallback.
        val rotation: Int = Objects.requireNonNull(
            (try {
                configs[0].b.a(CaptureConfig.i)
            } catch (e: IllegalArgumentException) {
                0
            }) as Int?
        )
        val streamSharingProcessor = (control.c.b as StreamSharing).t
        // Without a stream-sharing processor the method returns an already-failed future instead
        // of throwing, so callers receive the error through the future chain.
        val future = if (streamSharingProcessor != null) {
            val resolver = SnapshotResolver(
                streamSharingProcessor.a,
                quality,
                rotation
            )
            Futures.h(CallbackToFutureAdapter.a(resolver))
        } else {
            Futures.e(Exception("Failed to take picture: pipeline is not ready."))
        }
        return future
    }

    override fun c(
        insets: WindowInsetsCompat?,
        v: View?
    ): WindowInsetsCompat? {
        return DefaultInAppMessageViewWrapper.m(
            target as DefaultInAppMessageViewWrapper,
            payload as View,
            v,
            insets
        )
    }

    override fun execute(): Any? {
        // Kind 3 passes the payload to w on the uploader's c. Any other kind treats the payload as
        // a String-to-Int map and reports each pair with reason INVALID_PAYLOD, passing the value
        // as a Long along with the key.
        when (kind) {
            3 -> (target as Uploader).c.w(payload as Iterable<Nothing>)
            else -> {
                val uploader = target as Uploader
                @Suppress("UNCHECKED_CAST")
                val counts = payload as HashMap<String, Int>
                counts.forEach { (clockSkew, reason) ->
                    uploader.i.d(reason.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, clockSkew)
                }
            }
        }
        // The critical section always yields null.
        return null
    }

    override fun onFrameProcessed() {
        ProxyLocalVideoSink.a(target as ProxyLocalVideoSink, payload as VideoFrame)
    }
}
