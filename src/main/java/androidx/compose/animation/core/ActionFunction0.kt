/*
 * Packs several unrelated no-argument actions into one callable. The Int tag `a` chooses which
 * branch `invoke` runs, and `b` through `e` hold up to four captured values that each branch casts
 * to the types it expects. The branches restart an infinite-transition animation, replay movable
 * content into a composition with swapped writer and reader state, cancel biometric authentication
 * or log out and then navigate, refresh kiosk data, handle an exit confirmation, save a mobile
 * number, validate input and forward to two Braze helpers. Casts happen on every call, so a
 * mismatched capture shows up only as a ClassCastException at invoke time.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskFunction1
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskViewModel
import com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberViewModel
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils

import java.util.Locale

// No-argument lambdas sharing one class; [a] selects the body, [b]..[e] are the captured values.
class e(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int
) : () -> Any? {

    /**
     * Builds the tag-0 action. The argument order is swapped on purpose: the first number goes to
     * `b` (initial value), the second number to `c` (target), the animation state to `d` and the
     * spec to `e`, which is the layout branch 0 reads.
     */
    constructor(
        instance1: Number,
        instance2: InfiniteTransition.TransitionAnimationState<*, *>,
        instance3: Number,
        instance4: InfiniteRepeatableSpec<*>
    ) : this(
        instance1,
        instance3,
        instance2,
        instance4,
        0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val e = this.e
        val d = this.d
        val c = this.c
        val b = this.b
        // Any tag outside 0..8 falls through to the last branch, so an unexpected tag does not
        // throw here but runs the second Braze helper with whatever was captured.
        when (this.a) {
            0 -> {
                val state = d as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val initialValue = b as Number
                val targetValue = c as Number
                // The animation is rebuilt only when the initial or the target value differs from
                // what the state last stored. Calling again with an unchanged pair leaves the
                // running animation untouched. Comparison uses equals, so an Int 1 and a Float 1.0
                // count as different.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    val spec = e as InfiniteRepeatableSpec<Any?>
                    // Creates a new TargetBasedAnimation from the repeatable spec, the state's
                    // `c`, and the new start and end values. The trailing null leaves the initial
                    // velocity unset.
                    state.f = TargetBasedAnimation(spec, state.c, initialValue, targetValue, null)
                    (state.`this$0`.b as SnapshotMutableStateImpl<Any?>).value = true
                    state.g = false
                    state.h = true
                }
                return Unit
            }
            1 -> {
                val list = c as ChangeList
                val reader = d as SlotReader
                val reference = e as MovableContentStateReference
                val impl = b as ComposerImpl
                // Keeps the writer's current change list so the outer finally can put it back.
                val writer = impl.N
                val savedList = writer.b
                // Each swapped field has its own try/finally, and fields are restored in reverse
                // order. If `i0` throws, the writer list, reader, `p`, `w` and `writer.e` still
                // end up as they were before the call.
                try {
                    writer.b = list
                    val savedReader = impl.H
                    val savedInts = impl.p
                    val savedMap = impl.w
                    // `p` and `w` are cleared only for the nested insertion and restored in the
                    // finally below.
                    impl.p = null
                    impl.w = null
                    try {
                        impl.H = reader
                        val savedFlag = writer.e
                        try {
                            writer.e = false
                            // Runs the insertion described by the reference while the captured
                            // change list and reader are active. The last argument is always
                            // passed as true.
                            impl.i0(reference.a, reference.g, reference.b, true)
                        } finally {
                            writer.e = savedFlag
                        }
                    } finally {
                        impl.H = savedReader
                        impl.p = savedInts
                        impl.w = savedMap
                    }
                } finally {
                    writer.b = savedList
                }
                return Unit
            }
            // Both captured states are reset, to false and to an empty string, before the cancel
            // attempt. Navigation to the login route at the end runs whether or not cancelling
            // worked.
            2 -> {
                (c as MutableState<Any?>).value = false
                (d as MutableState<Any?>).value = ""
                val fragmentManager = (b as BiometricPrompt).a
                // With no client fragment manager there is nothing to cancel, so only an error is
                // logged.
                if (fragmentManager == null) {
                    Log.e(
                        "BiometricPromptCompat",
                        "Unable to start authentication. Client fragment manager was null."
                    )
                } else {
                    // The fragment is looked up by its class name as a tag. A missing fragment is
                    // logged rather than thrown.
                    val fragment = fragmentManager.C("androidx.biometric.BiometricFragment") as BiometricFragment?
                    if (fragment == null) {
                        Log.e(
                            "BiometricPromptCompat",
                            "Unable to cancel authentication. BiometricFragment not found."
                        )
                    } else {
                        fragment.g(3)
                    }
                }
                (e as NavController).b("splash.login", com.skydoves.landscapist.glide.b_2(20))
                return Unit
            }
            // Does the same state reset as tag 2, but logs out through the main view model instead
            // of touching biometrics, then navigates to the same login route.
            3 -> {
                (c as MutableState<Any?>).value = false
                (d as MutableState<Any?>).value = ""
                (b as MainViewModel).logout()
                (e as NavController).b("splash.login", MKioskFunction1(6))
                return Unit
            }
            4 -> {
                // Without a network nothing is cleared or fetched, so the existing data is kept.
                if (NetworkUtils.isNetworkAvailable(b as Context)) {
                    val model = c as MKioskViewModel
                    // Data is cleared before any fetch, and the main view model is refreshed
                    // between the profile fetch and the content fetch. Content is requested for
                    // the captured Locale's language code, for example "en".
                    model.clearData()
                    model.fetchProfile()
                    (d as MainViewModel).refreshData()
                    val language = (e as Locale).language
                    model.fetchContent(language)
                    model.fetchRewards()
                    model.fetchPromotions()
                    model.fetchBalance()
                    model.fetchHistory()
                }
                return Unit
            }
            5 -> {
                (d as MutableState<Any?>).value = false
                // The `!!` throws if the confirmation state holds null. True calls
                // `finishAffinity` on the captured activity, or does nothing when the activity is
                // null. False runs the captured callback instead.
                val value = (e as MutableState<Boolean?>).value!!
                if (value) {
                    val activity = b as Activity?
                    activity?.finishAffinity()
                } else {
                    (c as () -> Any?).invoke()
                }
                return Unit
            }
            6 -> {
                // Passing the first value through `toInt` and back drops leading zeros. For
                // example, "063" and "9171234567" give "639171234567". A non-numeric or empty
                // first value throws NumberFormatException.
                val number = ((c as MutableState<*>).value as String).toInt().toString() +
                        ((d as MutableState<*>).value as String)
                val model = b as UpdateMobileNumberViewModel
                // The view model's number is set before the repository call, whatever that call's
                // outcome.
                model.mobileNumber.value = number
                model.repository.updateMobileNumber(number)
                (e as MutableState<Any?>).value = false
                return Unit
            }
            7 -> {
                // `b()` is called on the controller before validation, whichever way validation
                // ends. A null controller skips the call.
                val controller = b as SoftwareKeyboardController?
                controller?.b()
                val state = d as MutableState<*>
                // Accepts a value that is not blank and has at least 9 characters. For example,
                // "912345678" passes, while "91234" shows the toast. A long value made only of
                // spaces still fails because of `isBlank`.
                if (!(state.value as String).isBlank() && (state.value as String).length >= 9) {
                    (e as MutableState<Any?>).value = true
                } else {
                    val context = c as Context
                    ToastUtils.showToast(context, context.getString(2131886489))
                }
                return Unit
            }
            8 -> {
                val braze = c as Braze
                // Both Braze branches return the helper's result instead of Unit.
                return Braze.U1(b as String?, braze, d as String?, e as String?)
            }
            else -> return Braze.V2(b as Braze, c as String?, d as BrazeProperties?, e as BrazeProperties?)
        }
    }
}
