/*
 * Holds two Function2 behaviours, and the constructor picks between them. One composes content
 * through ReflectedContent with the given Composer. The other acts as a subcompose measure policy:
 * it measures content, composes a reflection from l0 with half the measured height, and lays out
 * both results through SwitchedLambda at that extra height.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.material3.l0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.bindings.SwitchedLambda

class StatusPointsSubcomposeLambda : Function2<Any?, Any?, Any> {
    val kind: Int
    val content: ComposableLambdaImpl

    // The first argument only selects this variant; its value is not used.
    constructor(variant: Int, content: ComposableLambdaImpl) {
        kind = 0
        this.content = content
    }

    constructor(content: ComposableLambdaImpl) {
        kind = 1
        this.content = content
    }

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                ReflectedContent(content, first as Composer, updateChangedFlags(7))
                return Unit
            }
            else -> {
                val scope = first as SubcomposeMeasureScope
                val constraints = second as Constraints
                // The string keys keep the two subcompose slots apart, and each original gets the
                // incoming constraints.
                val originals = scope.subcompose("original", content)
                    .map { it.measure(constraints) }
                // maxOf throws NoSuchElementException when nothing was measured
                val width = originals.maxOf { it.width }
                val height = originals.maxOf { it.height }
                // Integer division: if the tallest original is 101 px, halfHeight is 50 and the
                // layout height is 151.
                val halfHeight = height / 2

                val reflectionContent = l0(halfHeight, content)
                // Each reflection is forced to the width of the widest original, so originals 80
                // and 120 px wide give reflections 120 px wide.
                val reflectionPlaceables = scope.subcompose(
                    "reflection",
                    ComposableLambdaImpl(true, -551072471, reflectionContent),
                )
                    .map { it.measure(Constraints.fixedWidth(width)) }

                val composableLambda = SwitchedLambda(20, originals, reflectionPlaceables)
                return scope.layout(width, height + halfHeight, placementBlock = composableLambda)
            }
        }
    }
}
