/*
 * Holds two composable lambdas, each created once by composableLambdaInstance with an empty body
 * that draws nothing.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Object that holds composable singletons representing lambda expressions in the application.
 */
object ComposableSingletonsEventsPartiesScreenKt {

    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        2111274592,
        false
    ) { _: Composer, _: Int -> }

    @JvmField
    val lambda_2: ComposableLambda = composableLambdaInstance(-636915492, false) { _: Composer, _: Int -> }
}
