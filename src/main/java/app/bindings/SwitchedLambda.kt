package app.bindings

import android.app.PendingIntent
import android.content.Context
import androidx.camera.core.streamsharing.c_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.sqlite.SQLiteConnection
import com.braze.jetpackcompose.banners.BannerKt
import com.sinch.chat.sdk.ui.views.custom.chatitems.g_2
import com.sinch.chat.sdk.ui.views.custom.chatitems.j_2
import com.skydoves.landscapist.ImageLoadState
import com.cydera.rwmanila.data.local.dao.MemberDao_Impl
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersItems3
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersItems4
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.sequences.SequencesKt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext

/**
 * One function object whose behaviour is chosen by caseIndex. Each case casts the two captures and
 * the argument to its own types, so a capture that doesn't match its case fails with
 * ClassCastException. Any caseIndex outside 0 to 21 takes the CompletableFuture branch.
 */
class SwitchedLambda : (Any?) -> Any? {
    @JvmField
    val caseIndex: Int
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    // Stores the two captures in swapped order.
    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?, tag: Boolean) {
        this.caseIndex = caseIndex
        // The tag value is never read. Passing any Boolean only selects this overload.
        this.firstCapture = secondCapture
        this.secondCapture = firstCapture
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val str = this.firstCapture as String
                val fn = this.secondCapture as (String?) -> Unit
                val ctx = p1 as Context
                return BannerKt.c(str, fn, ctx)
            }
            1 -> {
                val text = p1 as androidx.compose.ui.text.AnnotatedString
                val node = this.firstCapture as androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
                // Returns false and applies no edit when node.t is set or node.u is clear.
                if (node.t || !node.u) return false
                val session = node.s.e
                if (session != null) {
                    // Composing is finished before the commit, so the inserted text doesn't join
                    // an open composing region. A newCursorPosition of 1 puts the cursor just
                    // after the committed text.
                    val editCommands = listOf(
                        FinishComposingTextCommand(),
                        CommitTextCommand(text, 1)
                    )
                    val processor = node.s
                    val newState = processor.d.a(editCommands)
                    // only push the new state while this session is still the active one
                    if (session.a.b.get() == session) {
                        session.b.e(null, newState)
                    }
                    // The callback gets the new state even when the session has been replaced and
                    // the push above was skipped.
                    processor.v.invoke(newState)
                } else {
                    val currentValue = node.r
                    val currentText = currentValue.a.b
                    // the selection is packed as start in the high 32 bits and end in the low 32 bits
                    val selection = currentValue.b
                    val start = (selection shr 32).toInt()
                    val end = (selection and 0xffffffffL).toInt()
                    // replaceRange requires start <= end. For example, with "hello world" and
                    // selection 6..11, inserting "there" gives "hello there" with the cursor at
                    // 11.
                    val newText = currentText.replaceRange(start, end, text).toString()
                    // The selection collapses to a cursor just past the inserted text.
                    val newCursorPos = start + text.length
                    val newSelection = androidx.compose.ui.text.TextRangeKt.a(newCursorPos, newCursorPos)
                    node.s.v.invoke(TextFieldValue(4, newText, newSelection))
                }
                return true
            }
            2 -> {
                val matchResult = p1 as kotlin.text.MatchResult
                val firstIndex = this.firstCapture as kotlin.jvm.internal.Ref.IntRef
                // -1 marks "not yet set", so only the first match is recorded here. The second
                // IntRef is overwritten on every match and ends up holding the last match's value
                // plus one.
                if (firstIndex.a == -1) {
                    firstIndex.a = matchResult.a().a
                }
                (this.secondCapture as kotlin.jvm.internal.Ref.IntRef).a = matchResult.a().b + 1
                return ""
            }
            3 -> {
                val composition = this.firstCapture as androidx.compose.runtime.ControlledComposition
                composition.s(p1)
                val locked = this.secondCapture as androidx.collection.MutableScatterSet<Any?>?
                locked?.d(p1)
                return Unit
            }
            4 -> {
                val recomposer = this.firstCapture as Recomposer
                val cause = this.secondCapture as Throwable?
                val throwable = p1 as Throwable?
                synchronized(recomposer.b) {
                    // a non-cancellation failure is attached to the close cause
                    if (cause != null && throwable != null && throwable !is CancellationException) {
                        cause.addSuppressed(throwable)
                    }
                    recomposer.d = cause
                    recomposer.u.value = Recomposer.State.ShutDown
                }
                return Unit
            }
            5 -> {
                val command = p1 as EditCommand
                // The command identical to firstCapture is marked with " > ". The others get three
                // spaces so the text columns line up.
                val prefix = if (this.firstCapture === command) " > " else "   "
                val processor = this.secondCapture as EditProcessor
                val text = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is androidx.compose.ui.text.input.SetComposingRegionCommand -> "$command"
                    is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> "$command"
                    is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> "$command"
                    is androidx.compose.ui.text.input.SetSelectionCommand -> "$command"
                    is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.BackspaceCommand -> "BackspaceCommand()"
                    is androidx.compose.ui.text.input.MoveCursorCommand -> "MoveCursorCommand(amount=0)"
                    is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return androidx.compose.animation.b_2.r(prefix).append(text).toString()
            }
            6 -> {
                val navOptionsBuilder = p1 as androidx.navigation.NavOptionsBuilder
                val animOptions = androidx.compose.material3.internal.a_2(10)
                val animBuilder = AnimBuilder()
                // Both animation ids start at -1, and any the callback leaves untouched are copied
                // as -1.
                animBuilder.a = -1
                animBuilder.b = -1
                animOptions.invoke(animBuilder)
                val navOptions = navOptionsBuilder.a
                navOptions.h = animBuilder.a
                navOptions.i = animBuilder.b
                val destination = this.firstCapture as androidx.navigation.NavDestination
                if (destination is androidx.navigation.NavGraph) {
                    // pop up to the start destination unless the current destination's parent
                    // is part of this graph's hierarchy
                    val hierarchy = NavDestination.Companion.b(destination).iterator()
                    // The walk stops early when a destination in the hierarchy equals the current
                    // destination's parent. Only when the hierarchy is exhausted is the popUpTo
                    // target set.
                    while (true) {
                        val hasNext = hierarchy.hasNext()
                        val controller = this.secondCapture as androidx.navigation.NavController
                        if (!hasNext) {
                            val graph = controller.b.i()
                            val sequence = generateSequence<Any>(graph, androidx.compose.material3.internal.a_2(14) as (Any) -> Any?)
                            val lastId = (SequencesKt.k(sequence) as androidx.navigation.NavDestination).b.d
                            val popUpTo = androidx.compose.material3.internal.a_2(11)
                            navOptionsBuilder.d = lastId
                            // f is reset before the popUpTo callback runs and is then replaced by
                            // the builder's value.
                            navOptionsBuilder.f = false
                            val popUpToBuilder = PopUpToBuilder()
                            popUpTo.invoke(popUpToBuilder)
                            navOptionsBuilder.f = popUpToBuilder.a
                            navOptionsBuilder.g = popUpToBuilder.b
                            break
                        }
                        val next = hierarchy.next() as NavDestination
                        if (next == controller.b.h()?.c) break
                    }
                }
                return Unit
            }
            7 -> {
                val navBackStackEntry = p1 as androidx.navigation.NavBackStackEntry
                val dest = navBackStackEntry.b
                if (dest != null) {
                    val args = navBackStackEntry.h.a()
                    val navigator = this.firstCapture as Navigator<NavDestination>
                    // A null result drops the entry (null is returned). The same destination
                    // reuses the existing entry, and a different one gets a new entry built with
                    // the target's arguments.
                    val targetId = navigator.c(dest, args, this.secondCapture as androidx.navigation.NavOptions?)
                    if (targetId != null) {
                        return if (targetId == dest) {
                            navBackStackEntry
                        } else {
                            val state2 = navigator.b()
                            state2.a(targetId, targetId.a(navBackStackEntry.h.a()))
                        }
                    }
                }
                return null
            }
            8 -> {
                val effectScope = p1 as androidx.compose.runtime.DisposableEffectScope
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(
                    this.firstCapture as androidx.compose.runtime.State<Boolean>,
                    this.secondCapture as androidx.navigation.compose.ComposeNavigator
                )
            }
            9 -> {
                val effectScope = p1 as androidx.compose.runtime.DisposableEffectScope
                val navController = this.firstCapture as androidx.navigation.NavHostController
                val owner = this.secondCapture as androidx.lifecycle.LifecycleOwner
                val navController2 = navController.b
                // The observer is removed from the old owner's lifecycle before being added to the
                // new one, so it is registered on at most one lifecycle. Reusing the same owner
                // changes nothing.
                if (owner != navController2.o) {
                    val oldOwner = navController2.o
                    val observer = navController2.s
                    if (oldOwner != null) {
                        val lifecycle: Lifecycle? = oldOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.d(observer)
                        }
                    }
                    navController2.o = owner
                    owner.lifecycle.a(observer)
                }
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            10 -> {
                val geofences = p1 as List<*>
                val ctx = this.firstCapture as Context
                val pendingIntent = this.secondCapture as PendingIntent?
                return com.braze.location.GooglePlayLocationUtils.k(ctx, pendingIntent, geofences)
            }
            11 -> {
                val user = p1 as com.braze.BrazeUser
                val name = this.firstCapture as String
                val value = this.secondCapture as Int?
                return com.braze.ui.UserJavascriptInterfaceBase.F(name, value, user)
            }
            12 -> {
                val user = p1 as com.braze.BrazeUser
                val name = this.firstCapture as String
                val values = this.secondCapture as Array<String>
                return com.braze.ui.UserJavascriptInterfaceBase.v(name, values, user)
            }
            13 -> {
                val stepData = this.firstCapture as com.braze.ui.actions.brazeactions.steps.StepData
                val key = this.secondCapture
                val user = p1 as com.braze.BrazeUser
                return com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep.a(stepData, key, user)
            }
            14 -> {
                val inAppMessage = p1 as com.braze.models.inappmessage.IInAppMessage
                val msgType = this.firstCapture as String
                val manager = this.secondCapture as com.braze.ui.inappmessage.BrazeInAppMessageManager
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.s(manager, msgType, inAppMessage)
            }
            15 -> {
                val transform = this.secondCapture as Function1<Any?, Any?>
                // Two load states count as equal when their transformed values are equal, even if
                // the states themselves differ.
                return transform.invoke(p1) == transform.invoke(this.firstCapture as ImageLoadState?)
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                val adapter = (this.firstCapture as MemberDao_Impl).insertAdapter
                val member = this.secondCapture as Member?
                if (member != null) {
                    // The 31 columns match the 31 placeholders and must stay in the order the
                    // adapter binds them. A row with the same key is replaced instead of causing a
                    // conflict.
                    val stmt = connection.D1("INSERT OR REPLACE INTO `Member` (`id`,`title`,`name`,`nameWithTitle`,`email`,`picture`,`card`,`dateAdded`,`birthDate`,`gender`,`tierPoints`,`walletTierClassicMax`,`walletTierSilverMax`,`walletTierGoldMax`,`walletTierPlatinumMax`,`cardTypeDescription`,`visibleBalance`,`hiddenBalance`,`loyaltyBalance`,`necessityBalance`,`celebrationBalance`,`gstaBalance`,`gprmBalance`,`promoBalance`,`tierBalance`,`giftBalance`,`lastPointDate`,`hiFai`,`uiFai`,`thisFai`,`nationality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                    // use closes the statement even when binding or stepping throws.
                    stmt.use {
                        adapter.a(stmt, member)
                        stmt.A1()
                    }
                }
                return Unit
            }
            17 -> {
                val ctx = p1 as Context
                val picker = com.hbb20.CountryCodePicker(ctx)
                // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
                picker.setLayoutParams(android.view.ViewGroup.LayoutParams(-1, -2))
                picker.setDialogTextColor(androidx.compose.ui.graphics.ColorKt.j(androidx.compose.ui.graphics.Color.b))
                picker.setDialogBackgroundColor(androidx.compose.ui.graphics.ColorKt.j(androidx.compose.ui.graphics.Color.e))
                picker.u = false
                picker.setSelectedCountry(picker.m_2)
                picker.y = true
                picker.setSelectedCountry(picker.m_2)
                picker.setShowFastScroller(true)
                // A non-numeric phone code capture throws NumberFormatException here.
                picker.setCountryForPhoneCode(Integer.parseInt(this.firstCapture as String))
                val callback = this.secondCapture as (String?, String?) -> Unit
                picker.setOnCountryChangeListener(c_2(6, callback, picker))
                // If loading the font throws, the picker keeps its default typeface.
                val typeface = try { androidx.core.content.res.ResourcesCompat.b(ctx, 2131296260) } catch (ex: Exception) { null }
                if (typeface != null) {
                    picker.setTypeFace(typeface)
                }
                picker.post(j_2(picker, 1))
                return picker
            }
            18 -> {
                val list = this.firstCapture as List<*>
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // An empty list adds no items to the lazy list.
                if (list.isNotEmpty()) {
                    lazyListScope.a(
                        list.size,
                        null,
                        MyVouchersItems3(list),
                        ComposableLambdaImpl(
                            true,
                            802480018,
                            MyVouchersItems4(this.secondCapture as (Any?) -> Any?, list)
                        )
                    )
                }
                return Unit
            }
            19 -> {
                val permissions = p1 as Map<*, *>
                // all is true for an empty map, so no results count as granted. The toast shows
                // only when some permission is denied.
                val allGranted = permissions.values.all { (it as Boolean) }
                (this.secondCapture as androidx.compose.runtime.MutableState<Boolean>).value = allGranted
                if (!(this.secondCapture as androidx.compose.runtime.MutableState<Boolean>).value) {
                    val ctx = this.firstCapture as Context
                    com.cydera.rwmanila.utils.ToastUtils.showToast(ctx, ctx.getString(2131886787))
                }
                return Unit
            }
            20 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val group1 = this.firstCapture as ArrayList<*>
                // The first group is stacked downward from y = 0, and every second-group item is
                // placed at the same y just below it. For example, heights 40 and 60 put the
                // second group at y = 100.
                var y = 0
                for (placeable in group1) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.o(scope, placeable as androidx.compose.ui.layout.Placeable, 0, y)
                    y += placeable.b
                }
                val group2 = this.secondCapture as ArrayList<*>
                for (placeable in group2) {
                    androidx.compose.ui.layout.Placeable.PlacementScope.o(scope, placeable as androidx.compose.ui.layout.Placeable, 0, y)
                }
                return Unit
            }
            21 -> {
                val dispatcher = this.firstCapture as HandlerContext
                val message = this.secondCapture as g_2
                val cause = p1 as Throwable?
                return HandlerContext.i(dispatcher, message, cause)
            }
            else -> {
                // Reached for every caseIndex not matched above.
                val future = this.firstCapture as CompletableFuture<*>
                val job = this.secondCapture as Deferred<*>
                val cause = p1 as Throwable?
                return kotlinx.coroutines.future.FutureKt.b(future, job, cause)
            }
        }
    }
}
