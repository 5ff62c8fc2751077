package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.room.BaseRoomConnectionManager
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.SQLite

import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.InAppMessageBase
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.SinchUI
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.SinchConstants
import com.cydera.rwmanila.ui.screens.main.components.BottomNavItem
import com.cydera.rwmanila.ui.screens.mkiosk.ProfileMenus
import com.cydera.rwmanila.ui.screens.qrclockinscanner.SwitchDispatchLambda
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.DateUtils
import com.cydera.rwmanila.utils.NavUtils
import com.cydera.rwmanila.utils.ToastUtils

import adapters.LambdaDispatcher
import app.ui.appbar.ByteHexFormatter
import app.ui.dispatch.MultiCallFunction

import java.util.NoSuchElementException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.collections.ArraysKt
import kotlin.collections.CollectionsKt
import kotlin.math.MathKt
import kotlin.text.StringsKt

import org.json.JSONArray
import org.json.JSONObject

class ActionDispatcher(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val variant: Int
) : Function0<Any?> {
    constructor(first: com.braze.configuration.d_2, second: String?, third: Any?) : this(
        first,
        third,
        second,
        18
    )

    constructor(second: String?, first: GeofenceTransitionType, third: Braze) : this(
        first,
        third,
        second,
        15
    )

    override fun invoke(): Any? = when (variant) {
        18 -> {
            CachedConfigurationProvider.c(
                first as com.braze.configuration.d_2,
                second as String,
                third
            )
        }

        17 -> {
            val request = first as com.braze.requests.util.c_2
            val payload = second as JSONObject
            com.braze.communication.e.a(
                request,
                third as HashMap<String?, String?>,
                payload
            )
        }

        16 -> {
            val items = first
            val braze = third
            val callback = second
            Braze.I0(items as List<Any?>, braze as Braze, callback as IValueCallback<Boolean?>)
        }

        15 -> {
            Braze.A0(
                second as String?,
                first as GeofenceTransitionType,
                third as Braze
            )
        }

        14 -> {
            val writer = third as SlotWriter
            val anchor = first as Anchor?
            if (anchor != null) writer.a(writer.c(anchor) - writer.t)
            val writerFrames = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
            val frame = CollectionsKt.G(writerFrames) as ComposeStackTraceFrame?
            val groupOffset = frame?.b
            var frames = (second as OperationErrorContext).b(groupOffset)
            if (groupOffset != null && !frames.isEmpty()) {
                val firstFrame = CollectionsKt.y(frames) as ComposeStackTraceFrame
                val remaining = CollectionsKt.v(frames, 1)
                // Replaces the leading frame with one carrying the writer's group offset.
                frames = CollectionsKt.N(
                    remaining,
                    CollectionsKt.H(ComposeStackTraceFrame(firstFrame.a, groupOffset))
                )
            }
            CollectionsKt.N(frames, writerFrames)
        }

        13 -> {
            (first as MutableState<Boolean>).value = false
            if ((third as MutableState<Boolean>).value) {
                NavUtils.popBackStackSafely(second as NavController?)
            }
            Unit
        }

        12 -> {
            (first as Function0<Unit?>).invoke()
            (third as Function1<String?, Unit?>).invoke(
                second as String?
            )
            Unit
        }

        11 -> {
            val onMenuClick = (first as Function1<ProfileMenus?, Unit?>)
            val menu = third as ProfileMenus
            onMenuClick.invoke(menu)
            if (StringsKt.u(menu.label, "Inbox", true)) {
                (second as MutableState<Boolean?>).value = false
            }
            Unit
        }

        10 -> {
            val context = first as Context
            AnalyticsUtils.trackEvent(context, "Live Chat", null)
            val sinchStartChatOptions = SinchStartChatOptions(null, null, false, true)
            val toolbarBackground = if ((third as MutableState<Boolean>).value) {
                "#333333"
            } else "#FFFFFF"
            SinchUI.setToolbarBackground(toolbarBackground)
            SinchUI.setToolbarTextColor("#C89552")
            val multiCallFunction = MultiCallFunction(
                21,
                context,
                sinchStartChatOptions
            )
            val viewModel = second as MainViewModel
            val sharedPreference = viewModel.sharedPreference
            val string =
                if (StringsKt.y(sharedPreference.userId)) viewModel.deviceId else sharedPreference.userId
            val contactProEnvironment = SinchConstants.contactProEnvironment
            Log.e("Loyalty Logs", "SinchConstants.contactProEnvironment $contactProEnvironment")
            // Signs the chat user id with HMAC-SHA512 for the self-signed identity.
            val instance = Mac.getInstance("HmacSHA512")
            instance.init(SecretKeySpec(StringsKt.q("YOUR_HMAC_KEY"), instance.algorithm))
            val hex = ArraysKt.J(
                instance.doFinal(
                    StringsKt.q(
                        string
                    )
                ), "", ByteHexFormatter(0), 30
            )
            val identity = SinchIdentity.SelfSigned(string, hex)
            SinchChatSDK.setIdentity(
                SinchConfig(
                    "YOUR_SINCH_APPLICATION_KEY",
                    "YOUR_SINCH_APPLICATION_SECRET",
                    "",
                    SinchRegion.Custom(
                        "grpc.sinch-chat.prod.sinch.com",
                        "grpc.sinch-push.prod.sinch.com"
                    ),
                    ""
                ),
                identity,
                LambdaDispatcher(multiCallFunction, 28)
            )
            Unit
        }

        9 -> {
            if (!((first as MutableState<Boolean>).value)) {
                (third as MutableState<String>).value = ""
                (second as MutableState<String>).value = ""
            }
            Unit
        }

        8 -> {
            (third as MutableState<Boolean>).value = false
            val shouldFinish = (second as MutableState<Boolean?>).value!!
            if (shouldFinish) {
                (first as Activity?)?.finishAffinity()
            }
            Unit
        }

        7 -> {
            val bounds = (third as MutableState<Rect?>).value
            if (bounds != null) {
                val left = bounds.a
                val top = bounds.b
                val createBitmap =
                    Bitmap.createBitmap(
                        MathKt.b(bounds.c - left),
                        MathKt.b(bounds.d - top),
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(createBitmap)
                canvas.translate(-left, -top)
                (second as View).draw(canvas)
                (first as Function1<Bitmap?, Unit?>).invoke(createBitmap)
            }
            Unit
        }

        6 -> {
            val dateState = second as MutableState<String>
            if (StringsKt.y(dateState.value)) {
                val context = first as Context
                ToastUtils.showToast(context, context.getString(R.string.txt_json_error))
            } else {
                val dateFormat =
                    DateUtils.convertDateFormat(
                        dateState.value,
                        "MM-dd-yyyy",
                        "yyyyMMdd"
                    )
                (third as Function1<String?, Unit?>).invoke(dateFormat)
            }
            Unit
        }

        5 -> if ((first as RoomConnectionManager).b) {
            throw IllegalStateException(("Recursive database initialization detected. " + "Did you try to use the database instance during initialization? Maybe in one of " + "the callbacks?"))
        } else {
            val connectionManager = (first as RoomConnectionManager)
            val driverWrapper = third as BaseRoomConnectionManager.DriverWrapper
            val sQLiteConnection = driverWrapper.a.a(second as String?)
            if (!connectionManager.a) {
                try {
                    connectionManager.b = true
                    BaseRoomConnectionManager.a(connectionManager, sQLiteConnection)
                } finally {
                    connectionManager.b = false
                }
            } else {
                if (connectionManager.d()
                        .g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                ) {
                    SQLite.a(sQLiteConnection, "PRAGMA synchronous = NORMAL")
                } else {
                    SQLite.a(sQLiteConnection, "PRAGMA synchronous = FULL")
                }
                BaseRoomConnectionManager.b(sQLiteConnection)
                connectionManager.d.d(sQLiteConnection)
            }
            sQLiteConnection
        }

        4 -> {
            val node = first as BringIntoViewResponderNode
            val rect = BringIntoViewResponderNode.q2(
                node,
                third as NodeCoordinator?,
                second as Function0<Rect?>
            )
            if (rect != null) {
                val contentNode = node.o
                if (IntSize.b(contentNode.w, 0L)) {
                    InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flips the sign bits of both packed offset components before translating.
                rect.j(contentNode.u2(rect, contentNode.w) xor -0x7fffffff80000000L)
            } else {
                null
            }
        }

        3 -> {
            val node = first as ContentInViewNode
            val requests = node.s
            while (true) {
                val vector = requests.a
                val size = vector.c
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val rect = (vector.a[size - 1] as ContentInViewNode.Request).a.invoke() as Rect?
                if (rect != null && !node.s2(rect, node.w)) {
                    break
                }
                val pending = requests.a
                (pending.n(pending.c - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
            }
            if (node.u) {
                val bounds = node.r2()
                if (bounds != null && node.s2(bounds, node.w)) {
                    node.u = false
                }
            }
            val target = ContentInViewNode.q2(
                node,
                second as BringIntoViewSpec
            )
            (third as UpdatableAnimationState).e = target
            Unit
        }

        2 -> {
            com.braze.requests.d_2.a(
                first as com.braze.requests.d_2,
                third as InAppMessageBase,
                second as String?
            )
        }

        1 -> {
            com.braze.requests.d_2.a(
                first as com.braze.requests.d_2,
                third as com.braze.models.response.c_2,
                second as String?
            )
        }

        0 -> {
            com.braze.requests.d_2.a(
                first as com.braze.requests.d_2,
                third as JSONArray,
                second as String?
            )
        }

        else -> {
            val item = first as BottomNavItem
            val route = item.route
            val currentRoute = (third as NavDestination?)?.b?.e
            if (route == currentRoute) {
                Unit
            } else {
                val navHostController = second as NavHostController
                val navigateOptions = SwitchDispatchLambda(navHostController, 15)
                navHostController.b(
                    item.route,
                    navigateOptions
                )
                Unit
            }
        }
    }
}
