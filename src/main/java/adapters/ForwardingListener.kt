package adapters

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.cydera.rwmanila.utils.SinchChatInitializer
import kotlin.jvm.functions.Function1

/**
 * Shared callback adapter: [kind] selects which handler the callback is forwarded to,
 * [target] is the object that handler works on.
 */
class ForwardingListener(val target: Any?, val kind: Int) :
    OnCompleteListener<String>,
    ActivityResultCallback<Any?>,
    Continuation<Any?, Any?> {

    // The okhttp, CameraX, Firebase Crashlytics/datatransport/sessions, Braze, chat-UI and
    // location interfaces this adapter also implemented (and kinds 0 and the deferred-task branch
    // of onComplete, and the LocationSharingFragment branch of onActivityResult) called internals
    // under shrunk names that no library holds; nothing builds them, so they are cut. The Firebase
    // token task that kind 1 completes is a Task<String>.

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
     * For kind 3 the state's value is read when the result arrives, so the most recently stored
     * callback receives it.
     */
    override fun onActivityResult(result: Any?) {
        ((this.target as MutableState<*>).value as Function1<Any?, *>).invoke(result)
    }

    override fun onComplete(task: Task<String>) {
        // A failed task still runs SinchChatInitializer, with null in place of the task result, so
        // initialization is never skipped.
        if (task.isSuccessful) {
            SinchChatInitializer.initialize(this.target as Context, task.result as String?)
        } else {
            SinchChatInitializer.initialize(this.target as Context, null)
        }
    }
}
