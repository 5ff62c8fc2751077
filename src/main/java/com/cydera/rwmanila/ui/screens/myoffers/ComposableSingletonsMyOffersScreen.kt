/*
 * Declares two composable lambda singletons, each built from a fixed key and a b_2 value.
 */
package com.cydera.rwmanila.ui.screens.myoffers

import androidx.camera.core.processing.concurrent.b_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

val screenLambdaFirst = ComposableLambdaImpl(false, 952231118, b_2(11))
val screenLambdaSecond = ComposableLambdaImpl(false, -2037820206, b_2(12))
