/*
 * Packs many small callbacks into one function object, where the kind fixed at construction
 * selects which branch invoke runs and the four slots are cast to that branch's types. The
 * secondary constructors only reorder or drop arguments so the right values land in the right
 * slots. The branches cover animation and fling frame steps, mouse-wheel scrolling, lazy-grid
 * prefetch sizing, prefetch and text-input setup, float-state accumulation, navigation, permission
 * results and date formatting. Several branches write into Ref or MutableState objects owned by
 * the caller, which is how results flow back out.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollMeasureParams
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.MouseWheelScrollLambda
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.a
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextInputEditCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

import com.braze.Braze
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.screens.main.setStateValue
import com.cydera.rwmanila.ui.screens.paywithpoints.saveImageToGallery
import com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginViewModel
import com.cydera.rwmanila.utils.DateUtils
import com.cydera.rwmanila.utils.ToastUtils

import java.time.LocalDate

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Four-value lambda state host. The declared type is the function shape; the
 * per-call-site logic lives in [invoke]'s dispatch.
 */
class StateUpdateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 4 instance: params and index are discarded, and measureResult moves into the
     * fourth slot.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: Ref.IntRef?,
        items: List<*>?,
        params: ScrollMeasureParams?,
        index: Int,
        measureResult: LazyGridMeasureResult?,
    ) : this(sizes, counter, items, measureResult, 4)

    /**
     * Builds a kind 8 instance, moving the navigated flag into the fourth slot so the controller
     * comes first.
     */
    constructor(
        navigated: Ref.BooleanRef?,
        controller: NavControllerImpl?,
        destination: NavDestination?,
        args: Bundle?,
    ) : this(controller, destination, args, navigated, 8)

    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            // If Animatable.a returns a value different from the scope's current one, that clamped
            // value is written to both states, the frame callback runs, the scope's a() is called
            // and the flag in fourth is set. If the value is unchanged, only the callback runs.
            // For example, a value of 120 that clamps to 100 takes the first path.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val internalState = first as Animatable<Any?, AnimationVector>
                @Suppress("UNCHECKED_CAST")
                k(scope as AnimationScope<Any?, AnimationVector>, internalState.c)
                val clampedValue = Animatable.a(internalState, scope.e.value)
                val isFinished = clampedValue == scope.e.value
                @Suppress("UNCHECKED_CAST")
                val updateFrame = third as ((Animatable<Any?, AnimationVector>) -> Unit)?

                if (!isFinished) {
                    internalState.c.b.value = clampedValue
                    (second as AnimationState<Any?, AnimationVector>).b.value = clampedValue
                    updateFrame?.invoke(internalState)
                    scope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    updateFrame?.invoke(internalState)
                }
                Unit
            }
            1 -> {
                val frameTime = scope as Long
                @Suppress("UNCHECKED_CAST")
                val timeState = (first as MutableState<State<Number>?>).value
                // Prefers the time held in the optional state from first and otherwise uses the
                // frame time passed in.
                val time = if (timeState != null) timeState.value.toLong() else frameTime

                val transition = second as InfiniteTransition
                val speedRef = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                // Re-bases the transition when its start time c is still Long.MIN_VALUE or when j
                // reports a different speed multiplier. The start becomes this frame, every
                // animation is flagged h so it re-bases its own offset, and the new speed is
                // cached in third.
                if (transition.c == Long.MIN_VALUE ||
                    speedRef.element != j(coroutineScope.coroutineContext)) {
                    transition.c = frameTime
                    val animationSpecs = transition.a.a
                    repeat(transition.a.c) { index ->
                        (animationSpecs[index] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
                    }
                    speedRef.element = j(coroutineScope.coroutineContext)
                }
                val speedMultiplier = speedRef.element
                // A multiplier of zero snaps every animation's d to f.c and flags it h, then
                // returns without advancing time.
                if (speedMultiplier == 0f) {
                    val animationSpecs = transition.a.a
                    repeat(transition.a.c) { index ->
                        @Suppress("UNCHECKED_CAST")
                        val animationSpec =
                            animationSpecs[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        val resetValue = animationSpec.f.c
                        animationSpec.d.value = resetValue
                        animationSpec.h = true
                    }
                    return Unit
                }

                // Scales elapsed time by the speed: time 3000, start 1000 and speed 2f give (2000
                // / 2f), so play time is 1000.
                val playTime = ((time - transition.c) / speedMultiplier).toLong()

                val animationSpecs = transition.a.a
                var finished = true
                repeat(transition.a.c) { index ->
                    @Suppress("UNCHECKED_CAST")
                    val animationState =
                        animationSpecs[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                    // Only animations whose g is still false advance, and g is then recomputed
                    // from f.c at the local time. The transition reports running through d while
                    // any g remains false.
                    if (!animationState.g) {
                        transition.b.value = false
                        if (animationState.h) {
                            // Re-base the first play time after resuming an animation
                            animationState.h = false
                            animationState.i = playTime
                        }
                        // Local time is measured from the offset i captured at the last re-base,
                        // so an animation that was just resumed starts at 0.
                        val localPlayTime = playTime - animationState.i
                        val animationValue = animationState.f.f(localPlayTime)
                        animationState.d.value = animationValue
                        animationState.g = animationState.f.c(localPlayTime)
                    }
                    finished = finished && animationState.g
                }
                transition.d.value = !finished
                Unit
            }
            // Fling step. The change since the value stored in first is offered to the scroll
            // scope, first then tracks the current value, and third receives scope.b() as a Float.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val oldPlayTime = (scope as AnimationScope<Float, AnimationVector1D>).e.value
                val delta = oldPlayTime - (first as Ref.FloatRef).element
                val consumed = (second as ScrollScope).d(delta)
                val leftover = delta - consumed
                first.element = scope.e.value
                (third as Ref.FloatRef).element = (scope.b() as Number).toFloat()
                // avoid rounding errors and stop if anything is unconsumed
                if (kotlin.math.abs(leftover) > 0.5f) {
                    scope.a()
                }

                (fourth as DefaultFlingBehavior).javaClass
                Unit
            }
            // Mouse-wheel step. When a(delta) is false, the delta goes through the logic's c
            // against the nested scope in third. If a(left) is also false, the scope's a() is
            // called and the branch ends; otherwise first accumulates the delta. The predicate in
            // fourth can then end the animation.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val scope0 = scope as AnimationScope<Float, AnimationVector1D>
                val delta = scope0.e.value - (first as Ref.FloatRef).element
                if (!a(delta)) {
                    val left =
                        delta - (second as MouseWheelScrollingLogic).c(third as NestedScrollScope, delta)
                    if (!a(left)) {
                        scope0.a()
                        return Unit
                    }
                    first.element += delta
                }
                if ((fourth as MouseWheelScrollLambda).invoke(first.element) as Boolean) {
                    scope0.a()
                }
                Unit
            }
            4 -> {
                // Sums one packed Long per item: the low 32 bits for vertical orientation and the
                // high 32 bits otherwise. For example, (5 shl 32) or 7 contributes 7 when vertical
                // and 5 when horizontal.
                val size = ((scope as LazyLayoutPrefetchState.PrefetchResultScope).b()).let { totalSize ->
                    var sum = 0
                    repeat(totalSize) {
                        sum += if ((fourth as LazyGridMeasureResult).q == Orientation.Vertical) {
                            scope.a(it) and 0xFFFFFFFFL
                        } else {
                            scope.a(it) shr 32
                        }.toInt()
                    }
                    sum
                }

                @Suppress("UNCHECKED_CAST")
                (first as ArrayList<Int>?)?.add(size)
                // The counter in second advances until it equals the size of the list in third,
                // then stays there.
                if ((second as Ref.IntRef).element != (third as List<*>).size) {
                    second.element++
                }
                Unit
            }
            // Installs a prefetch handle provider built from the slots on the prefetch state. The
            // dispose hook removes it again, so the state holds a provider only while the effect
            // is active.
            5 -> {
                val provider = PrefetchHandleProvider(
                    second as LazyLayoutItemContentFactory,
                    third as SubcomposeLayoutState,
                    fourth as PrefetchScheduler,
                )

                val prefetchState = first as LazyLayoutPrefetchState
                prefetchState.d = provider

                (scope as DisposableEffectScope).onDispose { prefetchState.d = null }
            }
            6 -> {
                val state = first as LegacyTextFieldState
                // Starts input only when state.b() is true. The session ref is handed to the edit
                // callback empty and filled after the platform service starts, so the callback
                // sees the same session that is stored in the service and in state.e.
                if (state.b()) {
                    val inputSessionRef = Ref.ObjectRef<TextInputSession>()
                    val callback = TextInputEditCallback(
                        state.d, state.v, inputSessionRef, 5
                    )
                    val textInputService = second as TextInputService
                    val platformInputService = textInputService.a
                    platformInputService.c(
                        third as TextFieldValue,
                        fourth as ImeOptions,
                        callback,
                        state.w
                    )
                    val textInputSessionInstance =
                        TextInputSession(textInputService, platformInputService)
                    textInputService.b.set(textInputSessionInstance)
                    inputSessionRef.element = textInputSessionInstance
                    state.e = textInputSessionInstance
                }
                (scope as DisposableEffectScope).onDispose { }
            }
            // Adds the delta and any pending amount to the current value, clears the pending
            // amount, then clamps into the range held by third and fourth. For example, current
            // 10, delta 5, pending 3 and range 0 to 15 give 18, clamped to 15. coerceIn throws if
            // the lower bound exceeds the upper.
            7 -> {
                val delta = scope as Float
                val current = first as MutableFloatState
                val sum = current.a() + delta
                val pending = second as MutableFloatState
                current.l(pending.a() + sum)
                pending.l(0f)
                current.l(current.a().coerceIn((third as Ref.FloatRef).element, (fourth as Ref.FloatRef).element))
                Unit
            }
            // Sets the navigated flag before calling the controller, which receives the
            // destination, the arguments, this entry and an empty entry list.
            8 -> {
                val entry = scope as NavBackStackEntry
                (fourth as Ref.BooleanRef).element = true
                val entries = emptyList<NavBackStackEntry>()
                (first as NavControllerImpl).a(
                    second as NavDestination, third as Bundle?,
                    entry, entries
                )
                Unit
            }
            // all returns true for an empty map, so an empty result counts as granted here. When
            // everything is granted, location initialization is requested, and on API levels above
            // 29 a separate background-location request is launched if that permission is missing.
            9 -> {
                val permissions = scope as Map<*, *>
                (third as MutableState<Boolean>).value =
                    permissions.values.all { it as Boolean }
                if (!third.value) {
                    setStateValue(fourth as MutableState<Boolean>, true)
                } else {
                    val braze = Braze.getInstance(first as Context)
                    braze.requestLocationInitialization()
                    if (Build.VERSION.SDK_INT > 29 && ContextCompat.a(
                            first,
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    )
                        (second as ManagedActivityResultLauncher<Array<String>, Boolean>).a(
                            arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        )
                }
                Unit
            }
            // LocalDate.toString yields yyyy-MM-dd, which is reformatted to MM-dd-yyyy. The flag
            // in first takes priority over the one in third, and nothing is written when both are
            // false.
            10 -> {
                val data = scope as LocalDate
                if ((first as MutableState<Boolean>).value) {
                    (second as MutableState<String>).value =
                        DateUtils.convertDateFormat(
                            data.toString(),
                            "yyyy-MM-dd",
                            "MM-dd-yyyy"
                        )
                } else if ((third as MutableState<Boolean>).value) {
                    (fourth as MutableState<String>).value =
                        DateUtils.convertDateFormat(
                            data.toString(),
                            "yyyy-MM-dd",
                            "MM-dd-yyyy"
                        )
                }
                Unit
            }
            // Unlike kind 9, an empty result map is ignored. When all permissions are granted the
            // image is saved; otherwise a storage-permission toast is shown.
            11 -> {
                val permissions = scope as Map<*, *>
                if (permissions.isNotEmpty()) {
                    (second as MutableState<Boolean>).value = permissions.values.all { it as Boolean }
                    val context = first as Context
                    if (second.value) {
                        saveImageToGallery(
                            context,
                            third as MutableState<Boolean>,
                            fourth as NavController
                        )
                    } else {
                        ToastUtils.showToast(
                            context,
                            context.getString(R.string.storage_permission_message)
                        )
                    }
                }
                Unit
            }
            else -> {
                // Handles kind 12 and any other unmatched kind. An empty map is ignored, and a
                // denial also sets the flag in second. The outcome is saved to preferences and
                // published on the view model only while the flag in fourth is true, and clearing
                // that flag makes this happen once.
                val permissions = scope as Map<*, *>
                if (permissions.isNotEmpty()) {
                    (first as MutableState<Boolean>).value = permissions.values.all { it as Boolean }
                    if (!first.value) {
                        (second as MutableState<Boolean>).value = true
                    }
                    val granted = first.value
                    val pendingCheck = fourth as MutableState<Boolean>
                    if (pendingCheck.value) {
                        val viewModel = third as SplashLoginViewModel
                        viewModel.preferences.savePermissionGranted(granted)
                        viewModel.permissionGranted.value = granted
                        pendingCheck.value = false
                    }
                }
                Unit
            }
        }
    }
}
