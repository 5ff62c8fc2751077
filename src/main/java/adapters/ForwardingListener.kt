@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.braze.location.GooglePlayLocationUtils
import com.braze.managers.IBrazeGeofenceLocationUpdateListener
import com.braze.managers.b0
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.sinch.chat.sdk.ui.views.LocationSharingFragment
import com.sinch.chat.sdk.ui.views.SinchInboxFragment
import com.cydera.rwmanila.App
import com.cydera.rwmanila.utils.SinchChatInitializer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt
import kotlin.jvm.functions.Function1
import kotlin.text.Charsets
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Shared callback adapter: [kind] selects which handler the callback is forwarded to,
 * [target] is the object that handler works on.
 */
class ForwardingListener(val target: Any?, val kind: Int) :
    OnCompleteListener<Any?>,
    EventListener.Factory,
    ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
    OnSuccessListener<Any?>,
    OnFailureListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    Toolbar.OnMenuItemClickListener,
    ICardListener,
    IBrazeEndpointProvider {

    /**
     * Encodes the session event with the shared encoder and returns its UTF-8 bytes; any input
     * other than a SessionEvent throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        val event = input as SessionEvent
        val rawData = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: ${event.eventType.name}")
        return rawData.toByteArray(Charsets.UTF_8)
    }

    /**
     * Kind 16 runs the target and ignores the task's outcome; every other kind treats the target
     * as a SuccessContinuation and passes failure or cancellation through untouched.
     */
    override fun then(task: Task<Any?>): Any? =
        when (this.kind) {
            16 -> {
                (this.target as Runnable).run()
                Tasks.forResult<Any?>(null)
            }

            else ->
                if (task.isSuccessful) {
                    (this.target as SuccessContinuation<Any?, Any?>).then(task.result)
                } else if (task.exception != null) {
                    // The original exception is forwarded, so the continuation never runs on a
                    // failed task.
                    Tasks.forException<Any?>(task.exception!!)
                } else {
                    // A task that did not succeed and has no exception was canceled, so
                    // cancellation is kept rather than turned into an error.
                    Tasks.forCanceled<Any?>()
                }
        }

    /**
     * The completer is handed to a CameraX executor, not completed here; the returned string only
     * labels the future, with uptime in milliseconds.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val observer = this.target as LiveDataObservable<*>
        CameraXExecutors.d().execute(androidx.camera.core.impl.e(4, observer, completer))
        return "$observer [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun create(call: Call): EventListener =
        Util.a(this.target as EventListener, call)

    override fun onFailure(exception: Exception) {
        GooglePlayLocationUtils.b(target as IBrazeGeofenceLocationUpdateListener, exception)
    }

    /**
     * Kinds 10, 11 and 12 act on the health-metrics store, event store and uploader; any other
     * kind treats the target as a WorkInitializer.
     */
    override fun execute(): Any? {
        return when (this.kind) {
            10 ->
                (this.target as ClientHealthMetricsStore).c()

            else ->
                when (this.kind) {
                    11 -> {
                        (this.target as EventStore).k()
                    }

                    12 -> {
                        (this.target as Uploader).i.a()
                        null
                    }

                    else -> {
                        val target = this.target as WorkInitializer
                        (target.b.F() as Iterable<TransportContext>)
                            .forEach {
                                target.c.a(it, 1)
                            }
                        null
                    }
                }
        }
    }

    override fun getApiEndpoint(param: Uri): Uri {
        return Braze.Companion.b(param, this.target as String)
    }

    /**
     * Kind 14 fills the native-component proxy once the provider resolves; any other kind
     * subscribes the target to Remote Config rollouts under the name "firebase".
     */
    override fun handle(registry: Provider<Any?>) {
        when (this.kind) {
            14 -> {
                val proxy = this.target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                val crashlyticsNativeComponent =
                    registry.get() as CrashlyticsNativeComponent
                proxy.b.set(crashlyticsNativeComponent)
            }

            else -> {
                (registry.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber(
                    "firebase",
                    this.target as CrashlyticsRemoteConfigListener
                )
                Logger.getLogger()
                    .d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    /**
     * For kind 3 the state's value is read when the result arrives, so the most recently stored
     * callback receives it; other kinds expect a Map result.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            3 -> {
                ((this.target as MutableState<*>).value as Function1<Any?, *>).invoke(result)
            }

            else -> LocationSharingFragment.h(this.target as LocationSharingFragment, result as Map<*, *>)
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.h(target as BaseFeedCardView<*>)
    }

    /**
     * Kinds 0 and 1 have their own handlers; any other kind hands the task to the
     * CompletableDeferred target.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            0 ->
                b0.a(this.target as b0, task)

            // A failed task still runs SinchChatInitializer, with null in place of the task
            // result, so initialization is never skipped.
            1 ->
                if (task.isSuccessful) {
                    SinchChatInitializer.initialize(this.target as Context, task.result as String?)
                } else {
                    SinchChatInitializer.initialize(this.target as Context, null)
                }

            else ->
                TasksKt.b(this.target as CompletableDeferred<*>, task)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean =
        SinchInboxFragment.h(this.target as SinchInboxFragment, menuItem)

    /**
     * Kinds 6 and 9 send the result to different handlers for the same target type; kind 7 and all
     * other kinds expect a NavigationActionLambda.
     */
    override fun onSuccess(result: Any?) {
        val target = this.target
        when (this.kind) {
            6 ->
                GooglePlayLocationUtils.m(target as com.braze.location.h, result)

            7 ->
                GooglePlayLocationUtils.J(target as NavigationActionLambda, result)

            9 ->
                GooglePlayLocationUtils.z(target as com.braze.location.h, result)

            else -> {
                // The value read here is discarded; only the invoke below uses the result.
                App.defaultIndex
                (target as NavigationActionLambda).invoke(result)
            }
        }
    }
}
