package app.ui.dispatch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.SourceImageSource
import coil.decode.c_2
import com.braze.enums.Channel
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.triggers.actions.g_2
import com.braze.triggers.events.b_2
import com.braze.triggers.managers.f
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import com.braze.jetpackcompose.contentcards.s
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchStartChatOptions
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MyVouchers
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction
import com.cydera.rwmanila.ui.screens.settings.SettingsViewModel
import com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginViewModel
import com.cydera.rwmanila.utils.NetworkUtils
import androidx.compose.runtime.tooling.c as composeStackTraceC
import androidx.compose.runtime.c as slotTableC
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.reflect.KProperty
import okio.buffer

/**
 * Kind picks the branch, and target and arg are cast only inside it, so a pair that does not match
 * its kind is accepted here but throws ClassCastException from invoke. A negative kind or one
 * above 28 reaches the EnumSerializer branch.
 */
class MultiCallFunction(val kind: Int, val target: Any?, val arg: Any?) : () -> Any? {
    /**
     * Fixes kind 10, with the error context stored as arg and the searched-for value as target.
     */
    constructor(context: CompositionErrorContextImpl, target: Any?) : this(10, target, context)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return com.braze.support.delegates.a_2.a(target, arg as KProperty<*>)
            1 -> return g_2.a(target as g_2, arg as b_2)
            2 -> return com.braze.triggers.managers.a_2.a(target as com.braze.triggers.actions.a_2, arg as String)
            3 -> return com.braze.triggers.managers.b_2.a(target as String, arg as Map<*, *>)
            4 -> return f.a(target as b_2, arg as Ref.ObjectRef<*>)
            5 -> return UriAction.g(target as Uri, arg as Bundle)
            6 -> return BrazeActionParser.j(target as Channel, arg as Uri)
            7 -> {
                val fieldState: TextFieldSelectionState = target as TextFieldSelectionState
                if (!fieldState.a) {
                    val node = arg as TextFieldDecoratorModifierNode
                    if (node.B.n) {
                        node.B.v.K(7);
                    }
                }
                return Unit
            }
            8 -> {
                val stateRef = arg as MovableContentStateReference
                (target as ComposerImpl).i0(
                    stateRef.a,
                    stateRef.g,
                    stateRef.b,
                    true
                )
                return Unit
            }
            9 -> {
                val rec = Recomposer.z
                val mountedChanges = target as MutableScatterSet<Any>
                val composition = arg as ControlledComposition
                val elements = mountedChanges.b
                val keysArray = mountedChanges.a
                // With fewer than two words in the array, lastIndex is negative and nothing is
                // visited.
                val lastIndex = keysArray.size - 2
                // Walk the metadata words; a byte below 0x80 marks an occupied slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = keysArray[i]
                        // A word is skipped whole only when every byte has its high bit set and
                        // its low bit clear; otherwise each of its bytes is tested.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 bytes for every word before lastIndex and 7 for the
                            // word at lastIndex. With a three-word array, lastIndex is 1, so word
                            // 0 scans 8 bytes and word 1 scans 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Byte j of word i maps to element i * 8 + j, so byte 2 of
                                    // word 1 is element 10.
                                    val element = elements[(i shl 3) + j]
                                    composition.s(element)
                                }
                                word = word shr 8
                            }
                            // Only the last word gives a count below 8, so the loop ends after it.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                return Unit
            }
            10 -> {
                // The result is an empty list when composer.D is false or when no group or slot
                // holds target.
                val stack: List<Any?>
                val composer = (arg as CompositionErrorContextImpl).a
                if (!composer.D) {
                    stack = emptyList()
                } else {
                    val table = composer.d
                    var location: ObjectLocation? = null
                    // Find the group and slot that hold the target value.
                    val reader = table.c()
                    try {
                        var index = 0
                        search@ while (index < table.b) {
                            if (reader.l(index)) {
                                val data = reader.n(index)
                                // A match is either the value itself or a RememberObserverHolder
                                // whose field is that value, compared by identity. The first match
                                // wins, and group data is tested before that group's slots.
                                if (data === target || (data as? RememberObserverHolder)?.a === target) {
                                    location = ObjectLocation(index, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = slotTableC(groups, index)
                            val next = index + 1
                            // Groups are five ints apart, so the next group's slot start is read
                            // at next * 5 + 4. The last group uses reader.e instead. The
                            // difference is the number of slots to search in this group.
                            val nodes = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until nodes) {
                                val data = reader.h(index, slot)
                                if (data === target || (data as? RememberObserverHolder)?.a === target) {
                                    location = ObjectLocation(index, slot)
                                    break@search
                                }
                            }
                            index++
                        }
                    } finally {
                        reader.c()
                    }
                    val found = location
                    stack = if (found != null) {
                        // composer.D is tested again here, and the trace is empty when it is
                        // false.
                        val trace: Collection<Any?> = if (!composer.D) {
                            emptyList()
                        } else {
                            val traceReader = table.c()
                            try {
                                composeStackTraceC(traceReader, found.a, found.b)
                            } finally {
                                traceReader.c()
                            }
                        }
                        (composer.k0() as Iterable<Any?>) + trace
                    } else {
                        emptyList()
                    }
                }
                return stack
            }
            11 -> return NavController.NavControllerNavigatorState.g(
                target as NavController.NavControllerNavigatorState,
                arg as NavBackStackEntry
            )
            12 -> {
                val navigator = target as DialogNavigator
                navigator.e(arg as NavBackStackEntry, false)
                return Unit
            }
            13 -> {
                val flagRef = arg as Ref.BooleanRef
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                val imageDecoderDecoder = target as ImageDecoderDecoder
                // If GifDecodeUtils.a accepts the data, source is replaced below, and the finally
                // closes the replacement.
                var source: ImageSource = imageDecoderDecoder.a
                if (GifDecodeUtils.a(source.d())) {
                    // GIF data is read through a source that rewrites its frame delays.
                    source = SourceImageSource(
                        FrameDelayRewritingSource(source.d()).buffer(),
                        c_2(imageDecoderDecoder.b.a, 1),
                        null
                    )
                }
                try {
                    return ImageDecoder.decodeDrawable(
                        imageDecoderDecoder.b(source),
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(decoderRef, imageDecoderDecoder, flagRef)
                    )
                } finally {
                    decoderRef.element?.close()
                    source.close()
                }
            }
            14 -> return s(target as Card, arg as Ref.BooleanRef)
            15 -> return BrazePushReceiver.Companion.y(target as String, arg as Intent)
            16 -> return StepData.e(target as IntRange, arg as StepData)
            17 -> return BackgroundInAppMessagePreparer.a(
                target as IInAppMessageZippedAssetHtml,
                arg as String
            )
            18-> {
                val state
                        = arg as MutableState<String>
                (target as (String) -> Unit).invoke(state.value)
                return Unit
            }
            19-> {
                val state = arg as () -> Unit;
                val view = target as WebView
                // The callback runs only when the WebView has no page to go back to.
                if (view.canGoBack()) view.goBack() else state()
                return Unit
            }
            20 -> {
                // Without a network, nothing is refreshed and no error is raised.
                if (NetworkUtils.isNetworkAvailable(target as Context)) {
                    val options = arg as MainViewModel
                    options.refreshData()
                }
                return Unit
            }
            21 -> {
                // Both outcomes are logged at error level under the same tag, and the result is
                // not returned.
                val result = SinchChatSDK.chat.start(target as Context, arg as SinchStartChatOptions)
                if (result.isFailure) {
                    Log.e("Epic Rewards Logs", "failure result: $result")
                } else {
                    Log.e("Epic Rewards Logs", "success result: $result")
                }
                return Unit
            }
            22 -> {
                val appBarState = target as NavController
                val content = arg as Context
                // The title comes from a string resource, so it follows the device locale. The
                // page itself is loaded from a bundled asset.
                val privacyRouteTitle = content.getString(R.string.privacy)
                val route =
                    InternalWeb(
                        url = "file:///android_asset/privacypolicy/privacy_policy_RWM.html",
                        title = privacyRouteTitle,
                    )

                appBarState.a(route, com.skydoves.landscapist.glide.b_2(24))

                return Unit
            }
            23 -> {
                val value = target as MutableState<Boolean>
                // The flag is cleared before navigating to MyVouchers.
                value.value = false

                val route = MyVouchers

                val navController = arg as androidx.navigation.NavController
                navController.a(route, NavBuilderAction(11))

                return Unit
            }
            24 -> {
                val context = (arg as Context)
                val notificationManager = NotificationManagerCompat.from(context)
                val arePushNotificationsEnabled = notificationManager.areNotificationsEnabled()
                val viewModel = target as SettingsViewModel
                // Each setting is written to preferences and then mirrored into the matching
                // state, so both read the same value.
                viewModel.sharedPreference.setNotificationAllowed(arePushNotificationsEnabled)
                viewModel._firstPrefState.value = arePushNotificationsEnabled

                val checkLocationPermission = ContextCompat
                    .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                val checkCoarseLocationPermission = ContextCompat
                    .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

                // Location counts as allowed when either fine or coarse permission is granted.
                val arePermissionsEnabled =
                    checkLocationPermission == PackageManager.PERMISSION_GRANTED || checkCoarseLocationPermission == PackageManager.PERMISSION_GRANTED

                viewModel.sharedPreference.setLocationAllowed(arePermissionsEnabled)
                viewModel._secondPrefState.value = arePermissionsEnabled

                return Unit
            }
            25 -> {

                val state = arg as MutableState<Boolean>
                // The state is cleared first, then notifications are stored as not allowed both in
                // preferences and in storedFlow.
                state.value = false

                val viewModel = target as SplashLoginViewModel
                viewModel.sharedPref.setNotificationAllowed(false)
                viewModel.storedFlow.value = false

                return Unit
            }
            26-> {
                val viewModel = target as MainViewModel
                // The search query is set before navigating, so the "main" route can read it.
                viewModel.searchQueryState.value = "LIFESTYLE"
                val navController = arg as androidx.navigation.NavController;
                navController.b("main", NavBuilderAction(20))

                return Unit
            }
            27 -> {
                return ViewUtils.f(target as View, arg as ViewGroup)
            }
            28 -> {
                return SealedClassSerializer.c(target as String, arg as SealedClassSerializer<*>)
            }
            else ->  {
                return EnumSerializer.a(target as EnumSerializer<*>, arg as String)
            }
        }
    }
}
