/*
 * Acts as a two-argument callback whose behaviour is fixed by the variant chosen at construction.
 * Variants 0 and 1 cast both arguments to String and navigate to InternalWeb, using
 * NavBuilderAction options 3 and 7; both are single-top. Any other variant treats the arguments as
 * a Composer and an Int and renders InboxScreen. An argument of the wrong type fails with
 * ClassCastException.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.ui.screens.inbox.InboxScreen

class MKioskNavAction(
    private val variant: Int,
    private val navController: NavController
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                navController.navigate(
                    InternalWeb(
                        first as String,
                        second as String
                    ), NavBuilderAction(3)
                )
            }
            1 -> {
                navController.navigate(
                    InternalWeb(
                        first as String,
                        second as String
                    ), NavBuilderAction(7)
                )
            }
            else -> {
                val composer = first as Composer
                second as Int
                val content: @Composable () -> Unit = { InboxScreen(navController) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, 1)
            }
        }
    }
}
