/*
 * Puts four different bodies behind a single two-argument function, and the constant kind picks
 * the body each time it is invoked. The secondary constructors fix kind at 1 for a text-field
 * selection manager and at 2 for an object ref. The four-argument constructor passes kind through,
 * so any value other than 0, 1 or 2 reaches the last branch. The first argument is cast to
 * Composer in the composable branches and to CoroutineContext in kind 2, and a target of the wrong
 * type throws ClassCastException.
 */
package bellaTo

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.compose.internal.NavComposeUtils_androidKt
import com.cydera.rwmanila.ui.theme.AppTheme
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

/**
 * Two-argument lambda whose body is chosen by [kind]; [target] and [enabled] are its captured values.
 */
class WrappedLambda private constructor(kind: Int, enabled: Boolean, target: Any?) : Function2<Any?, Any?, Any?> {
    val kind : Int
    val enabled: Boolean
    val target: Any?

    init {
        this.kind = kind
        this.enabled = enabled
        this.target = target

    }

    /**
     * The changed argument is not stored; branch 1 works out its own flag value when it is
     * invoked.
     */
    constructor(target: TextFieldSelectionManager, enabled: Boolean, changed: Int) : this(1, enabled, target)

    constructor(target: Ref.ObjectRef<*>, enabled: Boolean) : this(2, enabled, target)

    constructor(enabled: Boolean, content: Function2<*, *, *>, changed: Int, kind: Int) : this(kind, enabled, content)

    override fun invoke(first: Any?, second: Any?): Any? {

        when (kind) {

            0 -> {
                val composer = first as Composer
                val i = RecomposeScopeImplKt.a(385)
                AppTheme(enabled, target as ComposableLambdaImpl, composer, i)
            }

            1 -> {
                val composer = first as Composer
                val i = RecomposeScopeImplKt.a(1)
                CoreTextFieldKt.c(target as TextFieldSelectionManager, enabled, composer, i)
            }

            2 -> {
                return CoroutineContextKt.a(
                    target as Ref.ObjectRef<*>,
                    enabled,
                    first as CoroutineContext,
                    second as CoroutineContext.Element
                )
            }

            else -> {
                val composer = first as Composer
                val f = RecomposeScopeImplKt.a(1)
                NavComposeUtils_androidKt.a(enabled, target as Function2<*, *, *>, composer, f)
            }
        }
        // Composable branches end here and return Unit, and only kind 2 returns its helper's
        // result.
        return Unit
    }


}
