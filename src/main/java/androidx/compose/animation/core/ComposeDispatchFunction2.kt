/*
 * Bundles several two-argument callbacks into one callable. The Int `a` picks the branch, and `b`
 * holds the single captured object, cast per branch on every call. The composable branches take a
 * Composer and a flags Int, ask `composer.r` whether to run, and call `H` on the composer when it
 * says no. Branch 4 gets the MainViewModel through Hilt, passes the launch intent's deep-link data
 * on, and shows the app theme whose content is a branch-5 instance of this same class, which lays
 * out a box hosting the app navigation. The remaining branches forward pointer, pull-refresh,
 * text-rectangle, flow-context and future-completion callbacks to helpers.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.graphics.RectF
import android.view.View

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.`WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1`
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt

import com.cydera.rwmanila.MainActivity
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.ui.components.CustomLoaderKt
import com.cydera.rwmanila.ui.navigation.AppNavigationKt
import com.cydera.rwmanila.ui.theme.ThemeKt

import composeutils.ComposerUtils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Two-argument lambdas sharing one class; [a] selects the body, [b] is the captured value.
class d_2 : (Any?, Any?) -> Any? {
    /**
     * Branch tag. Values 0 to 7 have their own bodies, and any other value takes the
     * future-completion branch.
     */
    @JvmField
    val a: Int

    /**
     * The captured object. Its expected type depends on `a`: for example, an InfiniteTransition
     * for 0, a MainActivity for 4 and a MainViewModel for 5.
     */
    @JvmField
    val b: Any?

    constructor(ignored: Int, a: Int, b: Any?) {
        // The leading Int is ignored. This overload differs from the other only in parameter
        // order.
        this.a = a
        this.b = b
    }

    constructor(b: Any?, a: Int) {
        this.a = a
        this.b = b
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val b = this.b
        when (this.a) {
            0 -> {
                val composer = first as Composer
                // Flags come from `RecomposeScopeImplKt.a(1)` rather than from `second`, so the
                // incoming Int is not used in this branch. Branch 6 does the same.
                val flags = RecomposeScopeImplKt.a(1)
                (b as InfiniteTransition).a(composer, flags)
                return Unit
            }
            1 -> {
                val change = first as PointerInputChange
                val offset = second as Offset
                // `change.a()` is called before the offset is recorded. The offset's packed `a`
                // value is written into the LongRef so the code holding that ref can read it after
                // the callback returns.
                change.a()
                (b as Ref.LongRef).element = offset.a
                return Unit
            }
            2 -> {
                val floatValue = first as Float
                ((b as PullRefreshState).e as SnapshotMutableFloatStateImpl).l(floatValue)
                return Unit
            }
            3 -> {
                // Both RectF values are converted before the captured strategy compares them, and
                // its result is returned as is.
                val rect = RectHelper_androidKt.e(first as RectF)
                val otherRect = RectHelper_androidKt.e(second as RectF)
                return (b as TextInclusionStrategy).a(rect, otherRect)
            }
            4 -> {
                val composer = first as Composer
                val flags = second as Int
                // `composer.r` receives `flags and 1` and whether `flags and 3` differs from 2.
                // For example, flags 2 gives 0 and false, and flags 3 gives 1 and true. If it
                // returns false, none of the body runs. Branch 5 uses the same check.
                if (composer.r(flags and 1, (flags and 3) != 2)) {
                    // A missing store owner throws instead of falling back to another source for
                    // the view model.
                    val owner = LocalViewModelStoreOwner.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = HiltViewModelKt.a(owner, composer)
                    // Owners with a default factory supply their own creation extras. Any other
                    // owner gets the empty extras.
                    val extras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.b
                    val model = ViewModelKt.a(MainViewModel::class, owner, factory, extras, composer) as MainViewModel
                    val state = SnapshotStateKt.b(model.darkMode, composer, 0)
                    val intent = (b as MainActivity).intent
                    // The launch intent's data is handed to the view model every time this body
                    // runs. A null intent passes null.
                    model.handleDeepLink(intent?.data)
                    val view = composer.l(AndroidCompositionLocals_androidKt.f) as View
                    val window = (view.context as Activity).window
                    // The view's context must be an Activity, or the cast throws before the insets
                    // controller is built. The controller is called with false.
                    val compat = WindowInsetsControllerCompat(window, view)
                    compat.b(false)
                    // The theme's first argument is the collected dark-mode value cast to Boolean.
                    // Its content is a branch-5 instance capturing the same MainViewModel.
                    ThemeKt.AppTheme(
                        state.value as Boolean,
                        ComposableLambdaKt.c(-246386055, d_2(model, 5), composer), composer, 384
                    )
                } else {
                    composer.H()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.r(flags and 1, (flags and 3) != 2)) {
                    val companion = Modifier.Q
                    val fillElement = SizeKt.c
                    companion.a1(fillElement)
                    // The modifier combines the fill element with navigation-bar window-insets
                    // padding.
                    val paddedModifier = ComposedModifierKt.a(
                        fillElement, InspectableValueKt.a(),
                        `WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1`()
                    )
                    val policy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.d(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.a
                    if (composer.k() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(nodeFactory)
                    } else {
                        composer.q()
                    }
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.i
                    // The composite key hash is written when `g()` is true or when `z()` differs
                    // from the hash captured above, so an unchanged hash skips the write.
                    if (composer.g() || composer.z() != hashCode) {
                        ComposerUtils.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.c)
                    // Navigation gets a controller created with an empty extra-navigator array,
                    // along with the captured view model.
                    AppNavigationKt.AppNavigation(
                        NavHostControllerKt.a(arrayOf<Navigator<*>>(), composer), b as MainViewModel,
                        composer, 64
                    )
                    composer.t()
                } else {
                    composer.H()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val flags = RecomposeScopeImplKt.a(1)
                CustomLoaderKt.CustomLoader(b as Modifier, composer, flags)
                return Unit
            }
            7 -> {
                // The running count, the context element and the captured collector go to the
                // helper, and its result is returned.
                val count = first as Int
                val element = second as CoroutineContext.Element
                return SafeCollector_commonKt.a(b as SafeCollector<*>, count, element)
            }
            else -> return FutureKt.c(b as CompletableDeferred<*>, first, second as Throwable?)
        }
    }
}
