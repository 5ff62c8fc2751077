package com.cydera.rwmanila.ui.screens.raffledraw

import androidx.camera.core.processing.concurrent.b_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each composable lambda gets its own fixed integer, distinct from the other.
 */
val raffleDrawLambdaOne = ComposableLambdaImpl(
  false,
  426437927,
  b_2(14),
)

val raffleDrawLambdaTwo = ComposableLambdaImpl(
  false,
  -1655505109,
  b_2(15),
)
