/*
 * A callable object whose constructor slots are untyped and are cast when it is invoked, according
 * to kind. With DECORATION, context is an Alignment, text is the current input String, hint is the
 * placeholder String and the argument is the inner text field. Otherwise, context is a list of
 * BottomNavItem, text is the current NavDestination (it may be null), hint is the
 * NavHostController and the argument is a RowScope. If a slot holds the wrong type, the call fails
 * with a ClassCastException at invocation.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

import com.cydera.rwmanila.ui.screens.main.components.BottomBarItem
import com.cydera.rwmanila.ui.screens.main.components.BottomNavItem
import com.cydera.rwmanila.ui.theme.getCustomColors

class ComposableSlotLambda(
    private val context: Any?,
    private val text: Any?,
    private val hint: Any?,
    private val kind: Int
) {
    companion object {
        const val DECORATION = 0
    }

    // DECORATION draws a text field's decoration box around the inner text field;
    // any other kind lays out the bottom navigation items in the given row.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            DECORATION -> {
                val innerTextField = argument as @Composable () -> Unit

                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 24.dp)
                        .fillMaxWidth(),
                    contentAlignment = context as Alignment
                ) {
                    // The hint shows only while the text is empty, drawn at half the alpha of the
                    // theme text color.
                    if ((text as String).isEmpty()) {
                        Text(
                            text = hint as String,
                            color = getCustomColors().textColor.copy(alpha = .5f),
                            fontSize = 16.sp
                        )
                    }

                    // The inner field is always composed, so typing can start while the hint
                    // shows. It is called after the hint, so it draws on top of it.
                    innerTextField()
                }
            }
            else -> {
                val scope = argument as RowScope
                // Items are emitted in list order, and an empty list draws nothing in the row.
                for (item in context as List<BottomNavItem>) {
                    scope.BottomBarItem(item, text as NavDestination?, hint as NavHostController)
                }
            }
        }
    }
}
