/*
 * Runs one of several bodies chosen by variant, reading primary and secondary as values fixed at
 * construction and the three call arguments as inputs for that body. Variant 0 reads a Strategy
 * during measuring. Variants 1 to 4 emit composable content: a placeholder beside a text field, a
 * padded box around the main navigation, a menu of three filter labels, and a card pager over a
 * list. Variant 5 sets a typeface span on part of a Spannable, and any other variant forwards to a
 * BufferedChannel helper. Every cast assumes that the constructor's values and the caller's
 * arguments match the chosen variant.
 */
package androidx.compose.material3.carousel

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.l_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.a_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnitKt
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import callbacks.CallbackAction

import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.TextColumn
import com.cydera.rwmanila.ui.navigation.MainNavigationKt
import com.cydera.rwmanila.ui.screens.statuspoints.StatusPointsScreenKt
import com.cydera.rwmanila.ui.theme.CustomColorsKt

import helpers.CompositeKeys

import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel

/**
 * Several small lambdas merged into one class; [variant] selects which body runs,
 * [primary] and [secondary] hold the captured values.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
class DeepLinkHandler(
    @JvmField val variant: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a variant 0 handler that keeps strategyProvider as primary and clipShape as
     * secondary; flags and itemDrawInfo are accepted but not stored.
     */
    constructor(
        strategyProvider: Function0<*>,
        flags: Int,
        itemDrawInfo: CarouselItemDrawInfoImpl,
        clipShape: Shape
    ) : this(0, strategyProvider, clipShape)

    /**
     * Each branch casts p1, p2 and p3 to the types it expects, so a caller passing other types for
     * the stored variant gets a ClassCastException; the composable branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The provider in primary is invoked on every call, so the Strategy it returns is
                // read fresh each time this variant runs.
                if (((primary as Function0<*>).invoke() as Strategy).h) {
                    throw NullPointerException()
                }
                return MeasureScope.D1(scope, 0, 0, l_2(26))
            }
            1 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits in 6 are examined first: when both are clear, 4 or 2 is merged in according
                // to composer.B for innerTextField, otherwise changed is kept; for example changed
                // 0 with B true gives dirty 4.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.B(innerTextField)) 4 else 2) else changed
                // Content is emitted only when composer.r returns true for bit 0 and the check
                // that dirty's bits in 0x13 are not exactly 18; otherwise composer.H runs and
                // nothing is emitted.
                if (composer.r(dirty and 1, (dirty and 0x13) != 18)) {
                    // The box modifier chains two SizeKt calls on Modifier.Q using the values 24f
                    // and 1.0f.
                    val modifier = SizeKt.d(SizeKt.b(Modifier.Q, 0.0f, 24f, 1), 1.0f)
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.d, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.a
                    // The node-emitting steps below run only once composer.k yields a value.
                    if (composer.k() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.E()
                    // composer.g picks between G with the node constructor and q, and the same
                    // check below also forces the key hash to be written.
                    if (composer.g()) {
                        composer.G(constructor)
                    } else {
                        composer.q()
                    }
                    // Policy, local map, key hash and materialized modifier are applied in this
                    // order, the same order used in variants 2 and 4.
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.i
                    // The hash is rewritten when composer.g is true or when the value from
                    // composer.z differs from the current hash.
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        CompositeKeys.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.c)
                    // Placeholder text is shown only while the field is empty
                    if ((primary as String).length == 0) {
                        // Each branch passes its own integer key to composer.P, and both paths
                        // reach composer.J, so the group is closed whether or not the placeholder
                        // is shown.
                        composer.P(-1010922172)
                        // The placeholder draws secondary as its text in a color computed from the
                        // theme's textColor with factor 0.5, at size 16.
                        val placeholderColor = Color.b(0.5f, CustomColorsKt.getCustomColors(composer).textColor)
                        val fontSize = TextUnitKt.d(16)
                        TextKt.c(secondary as String, null, placeholderColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122)
                    } else {
                        composer.P(-1014883941)
                    }
                    composer.J()
                    // The field lambda runs inside the same box after the placeholder, receiving
                    // only the bits of dirty within 0xe; dirty 6, for example, passes 6.
                    innerTextField.invoke(composer, dirty and 0xe)
                    composer.t()
                } else {
                    composer.H()
                }
                return Unit
            }
            2 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    // Same merging as variant 1, but the check uses composer.O on the padding
                    // value.
                    dirty = dirty or (if (composer.O(innerPadding)) 4 else 2)
                }
                if (composer.r(dirty and 1, (dirty and 0x13) != 18)) {
                    // The padding modifier is built from innerPadding.a() with mask 7.
                    val modifier = PaddingKt.j(Modifier.Q, 0.0f, 0.0f, 0.0f, innerPadding.a(), 7)
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.a
                    if (composer.k() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(constructor)
                    } else {
                        composer.q()
                    }
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.i
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        CompositeKeys.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.c)
                    // primary must be the NavHostController and secondary the NavController; both
                    // are handed straight to MainNavigation inside the box.
                    MainNavigationKt.MainNavigation(primary as NavHostController, secondary as NavController, composer, 0)
                    composer.t()
                } else {
                    composer.H()
                }
                return Unit
            }
            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                var index = 0
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // The three labels are fixed here, and index advances by one per label, taking
                    // 0, 1 and 2.
                    for (item in CollectionsKt.I(arrayOf("All", "Printed", "Redeemed"))) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            CollectionsKt.d0()
                            throw NullPointerException()
                        }
                        val label = item as String
                        // Each label is wrapped in a TextColumn built with the value 3 and turned
                        // into a composable lambda under a fixed key.
                        val text = ComposableLambdaKt.c(293969882, TextColumn(label, 3), composer)
                        val dismiss = primary as Function0<*>
                        val dismissChanged = composer.O(dismiss)
                        val select = secondary as Function1<*, *>
                        // Using or instead of || means composer.O runs for dismiss, select and
                        // label every time, even when an earlier one already reports a change.
                        val invalid = dismissChanged or composer.O(select) or composer.O(label)
                        var onClick = composer.z()
                        // The stored click action is rebuilt and saved with composer.s when any
                        // input changed or the slot still holds the Composer.Companion.a marker;
                        // otherwise the cached action is reused.
                        if (invalid || onClick === Composer.Companion.a) {
                            onClick = CallbackAction(dismiss, select, label, 12)
                            composer.s(onClick)
                        }
                        // Each label becomes one menu entry, with the text lambda and the click
                        // action built above.
                        AndroidMenu_androidKt.b(text, onClick as Function0<*>, null, false, null, null, composer, 6, 508)
                        index = nextIndex
                    }
                } else {
                    composer.H()
                }
                return Unit
            }
            4 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val items = primary as SnapshotStateList<*>
                    // An empty list emits only an empty group keyed 140153905, so neither the
                    // column nor the pager is built.
                    if (!items.isEmpty()) {
                        composer.P(161384503)
                        // The column is drawn with the background_main color resource and a
                        // rectangle shape.
                        val containerModifier = BackgroundKt.b(Modifier.Q,
                                ColorResources_androidKt.a(composer, R.color.background_main), RectangleShapeKt.a)
                        val arrangement = Arrangement.c
                        val policy: ColumnMeasurePolicy = ColumnKt.a(arrangement, Alignment.Companion.m, composer, 0)
                        val compositeKeyHash = composer.m().hashCode()
                        val localMap = composer.p()
                        val materialized = ComposedModifierKt.d(composer, containerModifier)
                        val constructor = ComposeUiNode.Companion.a
                        if (composer.k() == null) {
                            ComposablesKt.a()
                            throw NullPointerException()
                        }
                        composer.E()
                        if (composer.g()) {
                            composer.G(constructor)
                        } else {
                            composer.q()
                        }
                        Updater.a(composer, policy, ComposeUiNode.Companion.f)
                        Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                        val setCompositeKeyHash = ComposeUiNode.Companion.i
                        if (composer.g() || composer.z() != compositeKeyHash) {
                            CompositeKeys.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.a(composer, materialized, ComposeUiNode.Companion.c)
                        val horizontal = 15f
                        val vertical = 10f
                        // The padding is given as start, top, end and bottom, so the pages get 15
                        // on each side horizontally and 10 above and below.
                        val pagePadding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                        // secondary supplies the PagerState, and the same list that passed the
                        // emptiness check is the one paged.
                        StatusPointsScreenKt.CardPager(secondary as PagerState, items, pagePadding, 0.0f, composer, 199686)
                        composer.t()
                    } else {
                        composer.P(140153905)
                    }
                    // Either branch's group is closed here.
                    composer.J()
                } else {
                    composer.H()
                }
                return Unit
            }
            5 -> {
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val styleWeight = spanStyle.c
                // Absent style fields fall back to defaults: weight to FontWeight.f, style value
                // to 0 and synthesis value to 65535, so a span that sets only a family resolves
                // with style 0 and synthesis 65535.
                val fontWeight = styleWeight ?: FontWeight.f
                val styleFontStyle = spanStyle.d
                val fontStyleValue = if (styleFontStyle != null) styleFontStyle.a else 0
                val fontStyle = FontStyle(fontStyleValue)
                val styleSynthesis = spanStyle.e
                val synthesisValue = if (styleSynthesis != null) styleSynthesis.a else 65535
                val fontSynthesis = FontSynthesis(synthesisValue)
                // The resolver in secondary turns family, weight, style and synthesis into a
                // Typeface, and its result must be that type for the cast to succeed.
                val typeface = (secondary as a_2).invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                val span = TypefaceSpan(typeface)
                (primary as Spannable).setSpan(span, start, end, 33)
                return Unit
            }
            else -> {
                // Reached for every variant outside 0 to 5: p1 must be a Throwable and p3 a
                // CoroutineContext, p2 is passed through untouched, and the helper's result is
                // returned as is.
                val cause = p1 as Throwable
                val context = p3 as CoroutineContext
                return BufferedChannel.c(primary as Function1<*, *>, secondary, cause, p2, context)
            }
        }
    }
}
