/*
 * Packs many two-argument Compose callbacks into one Function2 class. The integer kind picks a
 * branch in invoke, and first and second carry the two values that branch casts and forwards. Most
 * branches treat the first invoke argument as the Composer and call one composable with first,
 * second, that composer and a changed mask. Kinds 6, 7 and 19 use the arguments differently: they
 * work on a drag offset, a slot and its stored value, or two strings. The secondary constructors
 * reorder their arguments into kind, first and second.
 */
package app.ui.compose

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import appbar.TopBarRenderer
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.components.CustomAppBarWithContent
import com.cydera.rwmanila.ui.components.showBirthdayValidationDialog
import com.cydera.rwmanila.ui.navigation.AppNavigation
import com.cydera.rwmanila.ui.navigation.MainNavigation
import com.cydera.rwmanila.ui.screens.eventsparties.components.EventsPartiesItem
import com.cydera.rwmanila.ui.screens.ewallet.PointsWalletModel
import com.cydera.rwmanila.ui.screens.ewallet.components.EWalletItem
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintButton
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintScreen
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintViewModel
import com.cydera.rwmanila.ui.screens.mkiosk.ProfileMenus
import com.cydera.rwmanila.ui.screens.mkiosk.components.ProfileMenuItem
import com.cydera.rwmanila.ui.screens.mkiosk.components.showAppBlockMessage
import com.cydera.rwmanila.ui.screens.myoffers.components.PromotionItem
import com.cydera.rwmanila.ui.screens.myvouchers.components.ClickableDateText
import com.cydera.rwmanila.ui.screens.myvouchers.components.VoucherItem
import com.cydera.rwmanila.ui.screens.raffledraw.components.RaffleDrawItem
import com.cydera.rwmanila.ui.screens.splash.SplashScreen
import com.cydera.rwmanila.ui.screens.splash.SplashViewModel
import com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberScreen
import com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberViewModel
import com.cydera.rwmanila.ui.theme.appTypography
import com.cydera.rwmanila.ui.theme.darkColorScheme
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; `kind` selects the call site, `first` and `second` hold its captured values.
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 6 with the drag offset as first and the selection state as second; handle,
     * otherOffset and flag are accepted but not stored, so only these two values ever reach
     * invoke.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        dragOffset: Ref.LongRef,
        otherOffset: Ref.LongRef,
        flag: Boolean
    ) : this(6, dragOffset, selectionState)

    /**
     * Maps (o, o1, i, i1) onto the primary constructor: i1 becomes kind, o becomes first, o1
     * becomes second, and i is not stored. For example, (promotion, onClick, 0, 0) yields kind 0
     * with promotion as first.
     */
    constructor(o: Any?, o1: Any?, i: Int, i1: Int) : this(i1, o, o1)

    /**
     * Same mapping as the previous constructor but with the callback typed as a Function1: o
     * becomes first, the function becomes second, i1 is the kind and i is dropped.
     */
    constructor(function: Function1<*, *>, o: Any?, i: Int, i1: Int) : this(i1, o, function)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 through 21, negatives included, falls to the else branch.
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The literal 1 goes through updateChangedFlags as the changed mask. Most branches
                // use that same value, kinds 10 and 11 pass 7 and 65, and kind 15 passes 3456
                // directly.
                PromotionItem(first as Promotion, second as Function1<Any?, Unit>, composer, updateChangedFlags(1))
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                ClickableDateText(first as String, second as Function0<Unit>, composer, updateChangedFlags(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                // Argument order is swapped here: second, the callback, is passed before first,
                // the Voucher.
                VoucherItem(second as Function1<Any?, Unit>, first as Voucher, composer, updateChangedFlags(1))
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                RaffleDrawItem(first as RaffleDrawEntitlement, second as Function1<Any?, Unit>, composer, updateChangedFlags(1))
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                // p2 carries the changed bits as an Int. With changed = 3, (3 and 1) is 1 and (3
                // and 3) is 3, so the second argument to r is true. With changed = 2, they give 0
                // and false.
                val changed = p2 as Int
                // Read but not used here
                val defaultColorScheme = darkColorScheme
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val typography = appTypography
                    val content = second as ComposableLambdaImpl
                    // first supplies the ColorScheme and second the content lambda, with null in
                    // the second position and 0 as the final flags.
                    MaterialThemeKt.b(first as ColorScheme, null, typography, content, composer, 0)
                } else {
                    composer.H()
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                (first as ContextMenuScope).a(second as ContextMenuColors, composer, updateChangedFlags(1))
                Unit
            }

            6 -> {
                // Adds the drag amount to the accumulated offset, then fails with a NullPointerException
                val dragAmount = p2 as Offset
                // Ref.LongRef holds the packed Offset bits and is updated in place, so the caller
                // that passed the same ref to the constructor sees the new value.
                val dragOffset = first as Ref.LongRef
                dragOffset.element = Offset.f(dragOffset.element, dragAmount.a)
                val selectionState = second as TextFieldSelectionState
                throw NullPointerException()
            }

            7 -> {
                // Here p1 is a slot index and p2 the value stored in it, not a Composer.
                val slot = p1 as Int
                val manager = first as RememberManager
                // A lifecycle callback goes to the manager alone. The slot writer is cast only on
                // the other path, so second is not checked when p2 is a
                // ComposeNodeLifecycleCallback.
                if (p2 is ComposeNodeLifecycleCallback) {
                    manager.b(p2)
                } else {
                    val writer = second as SlotWriter
                    if (p2 is RememberObserverHolder) {
                        // Holders wrapping a ReusableRememberObserver are left untouched. For
                        // other holders, ComposerKt.g runs with the writer before manager.c
                        // receives the holder.
                        if (p2.a !is ReusableRememberObserver) {
                            ComposerKt.g(writer, slot, p2)
                            manager.c(p2)
                        }
                    } else if (p2 is RecomposeScopeImpl) {
                        // Recompose scopes get the same ComposerKt.g call followed by d on the
                        // scope. Values of any other type fall through with no effect.
                        ComposerKt.g(writer, slot, p2)
                        p2.d()
                    }
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                DialogHostKt.b(first as SnapshotStateList<*>, second as Collection<*>, composer, updateChangedFlags(1))
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                // first must be a SaveableStateHolder and second a ComposableLambdaImpl; the two
                // are passed in stored order.
                NavBackStackEntryProviderKt.b(first as SaveableStateHolder, second as ComposableLambdaImpl, composer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                // The Function1 cast checks only the interface, not its parameter types, so a
                // callback with the wrong parameter type fails later, when it is called.
                showBirthdayValidationDialog(first as Function0<Unit>, second as Function1<Any?, Unit>, composer, updateChangedFlags(7))
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val viewModel = second as MainViewModel
                // The view model is read into a local before the call.
                AppNavigation(first as NavHostController, viewModel, composer, updateChangedFlags(65))
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                MainNavigation(first as NavHostController, second as NavController, composer, updateChangedFlags(1))
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                FingerprintButton(first as Modifier, second as Function0<Unit>, composer, updateChangedFlags(1))
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                FingerprintScreen(first as NavController, second as FingerprintViewModel, composer, updateChangedFlags(1))
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same changed-bit test as kind 4. When it holds, the bar is built from two fresh
                // composable lambdas; otherwise composer.H runs.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // first is wrapped in a ScreenContentRenderer of kind 9 and second in a
                    // TopBarRenderer of kind 3, each under its own fixed key, with 3456 passed
                    // directly as the mask.
                    CustomAppBarWithContent(
                        null,
                        StringResources_androidKt.a(composer, 2131886639),
                        ComposableLambdaKt.c(
                            1893458736,
                            ScreenContentRenderer(9, first as Function0<*>),
                            composer
                        ),
                        ComposableLambdaKt.c(
                            1818179225,
                            TopBarRenderer(3, second as Function0<*>),
                            composer
                        ),
                        composer,
                        3456
                    )
                } else {
                    composer.H()
                }
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                // second must be exactly Modifier.Companion, so a chained Modifier stored here
                // fails the cast.
                showAppBlockMessage(first as String, second as Modifier.Companion, composer, updateChangedFlags(1))
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                // first must be a ProfileMenus value and second a one-argument callback, forwarded
                // in that order.
                ProfileMenuItem(first as ProfileMenus, second as Function1<Any?, Unit>, composer, updateChangedFlags(1))
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                SplashScreen(first as Function0<Unit>, second as SplashViewModel, composer, updateChangedFlags(1))
                Unit
            }

            19 -> {
                // Both arguments are strings here: p1 is written to the state held in first and p2
                // to the one in second, so swapping them at the call site swaps the two fields.
                // Each write goes through MutableState, so composables reading either value are
                // recomposed.
                val nameCode = p1 as String
                val phoneCode = p2 as String
                (first as MutableState<String>).value = nameCode
                (second as MutableState<String>).value = phoneCode
                Unit
            }

            20 -> {
                val composer = p1 as Composer
                // Mirrors kind 14: a NavController as first and a screen view model as second.
                UpdateMobileNumberScreen(first as NavController, second as UpdateMobileNumberViewModel, composer, updateChangedFlags(1))
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                EventsPartiesItem(first as ActiveInvitation, second as Function1<Any?, Unit>, composer, updateChangedFlags(1))
                Unit
            }

            else -> {
                val composer = p1 as Composer
                // Fallback for every unmatched kind. Like kind 2, it passes second, the callback,
                // ahead of first, the PointsWalletModel.
                EWalletItem(second as Function1<Any?, Unit>, first as PointsWalletModel, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
