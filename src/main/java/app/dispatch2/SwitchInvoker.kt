package app.dispatch2

import adapters.ActionThunk

import android.app.RemoteAction
import android.content.pm.ResolveInfo
import android.webkit.WebView

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.room.BaseRoomConnectionManager
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.braze.IBrazeDeeplinkHandler
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.triggers.actions.h
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.maxkeppeker.sheets.core.models.base.UseCaseState
import com.skydoves.landscapist.DrawablePainter
import com.skydoves.landscapist.`DrawablePainter$callback$2$1`
import com.cydera.rwmanila.utils.NavUtils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.ArrayIteratorKt

import kotlinx.coroutines.CoroutineScope

/** Runs one of several small actions on [target], chosen by [kind]. */
class SwitchInvoker(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * kind picks the branch; target must have the type cast there or a ClassCastException is
     * thrown. Kinds outside 0 to 28, negatives included, go to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.triggers.managers.f.e(target as h)
        1 -> UriAction.d(target as ResolveInfo)
        2 -> SuspendAnimationKt.j((target as CoroutineScope).coroutineContext)
        3 -> (target as SeekableTransitionState<*>).let {
            val transition = it.e
            // Stores a Long: the state value read through e, or 0L when e is null.
            it.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
            Unit
        }
        // Returns target unchanged; the cast only checks that it is a Rect.
        4 -> target as Rect
        5 -> (target as TextContextMenuDataProvider).n0()
        6 -> DefaultTextContextMenuDropdownProvider_androidKt.a.let {
            (target as TextContextMenuSession).close()
            Unit
        }
        7 -> {
            TextClassificationHelperApi28.a((target as RemoteAction).actionIntent)
            Unit
        }
        8 -> (target as TextFieldMagnifierNodeImpl28).let {
            // Throws NullPointerException unless the flag is set, so the magnifier call below runs
            // only when it is true.
            if (!it.t) {
                throw NullPointerException()
            }
            // The call's result is discarded; this branch always returns the constant offset
            // below.
            TextFieldMagnifierKt.a(it.q, it.r, it.s, ((it.u as SnapshotMutableStateImpl<*>).value as IntSize).a)
            // packed offset whose coordinates are both NaN
            Offset(9205357640488583168L)
        }
        // Copies the packed value into a new Offset; the state must hold an Offset.
        9 -> SelectionMagnifierKt.a.let { Offset(((target as State<*>).value as Offset).a) }
        // Branches that end in Unit return Unit rather than the value of the call they make.
        10 -> {
            DrawModifierNodeKt.a(target as AndroidRippleNode)
            Unit
        }
        // Yields 1.0 at or above 1, else 0.3: 0.99 gives 0.3 and 1.0 gives 1.0. The negated test
        // also maps NaN to 0.3.
        11 -> PullToRefreshKt.a.let { if (!((target as FloatProducer).invoke() >= 1.0f)) 0.3f else 1.0f }
        12 -> TextForegroundStyle.a.run { target as TextForegroundStyle }
        13 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
        14 -> {
            (target as ActionThunk).invoke()
            Unit
        }
        // ":memory:" is the SQLite name for a private in-memory database.
        15 -> (target as BaseRoomConnectionManager.DriverWrapper).a(":memory:")
        16 -> (target as PassthroughConnectionPool).run { a.a(b) }
        17 -> (target as SavedStateRegistryOwner).let {
            // The Recreator is built from the same owner whose lifecycle receives it.
            it.lifecycle.a(Recreator(it))
            Unit
        }
        // Returns the current value of the snapshot state, which must be an ImageRequest.
        18 -> ((target as AsyncImagePainter).t as SnapshotMutableStateImpl<*>).value as ImageRequest
        19 -> ContentCardsListKt.c(target as LazyListState)
        20 -> BrazeDeeplinkHandler.Companion.a(target as IBrazeDeeplinkHandler)
        21 -> BrazeWebViewClient.f(target as BrazeWebViewClient)
        22 -> ContentCardsFragment.k(target as ContentCardsUpdatedEvent)
        // Int? lets a null target through the cast.
        23 -> BrazeInAppMessageManager.h0(target as Int?)
        24 -> DefaultInAppMessageViewWrapper.b(target as DefaultInAppMessageViewWrapper)
        25 -> `DrawablePainter$callback$2$1`(target as DrawablePainter)
        26 -> {
            (target as UseCaseState).c(true)
            Unit
        }
        27 -> {
            (target as WebView).reload()
            Unit
        }
        28 -> {
            NavUtils.popBackStackSafely2(target as NavHostController)
            Unit
        }
        else -> ArrayIteratorKt.a(target as Array<Any?>)
    }
}
