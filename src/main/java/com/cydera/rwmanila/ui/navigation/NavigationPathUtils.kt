/*
 * Small standalone helpers that build Compose vector paths, assemble strings, store a list in a
 * map and check composable arguments. None of them holds state, and each works only on its
 * arguments. The file-level suppressions let this file reference declarations that would otherwise
 * not be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("NavigationPathUtils")

package com.cydera.rwmanila.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.navigation.NavBackStackEntry

import java.util.ArrayList
import java.util.HashMap

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection

import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement

import org.threeten.bp.temporal.TemporalField

fun pathStartingAt(x: Float, y: Float): PathBuilder {
    return PathBuilder().apply {
        moveTo(x, y)
    }
}

/**
 * Traces a four-sided outline: for (0,0,10,5,2) it moves to (0,0), draws to (10,0), then (10,5),
 * then (2,5), and closes back to (0,0).
 */
fun pathWithClosedSegment(
    x: Float,
    y: Float,
    x1: Float,
    y1: Float,
    x2: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(x, y)
        horizontalLineTo(x1)
        verticalLineTo(y1)
        horizontalLineTo(x2)
        close()
    }
}

/**
 * Appends to the caller's builder and returns all of its text, so any existing content stays in
 * front: "a." plus String::class.java and "!" gives "a.java.lang.String!".
 */
fun appendClassName(
    clazz: Class<*>,
    builder: StringBuilder,
    suffix: String
): String {
    builder.apply {
        append(clazz.name)
        append(suffix)
    }
    return builder.toString()
}

/**
 * The separator goes after both strings, not between them: ("a","b",'/') gives "ab/".
 */
fun concatWithChar(
    first: String,
    second: String,
    separator: Char
): String {
    return StringBuilder(first)
        .append(second)
        .append(separator)
        .toString()
}

fun appendTemporalField(
    prefix: String,
    field: TemporalField
): String {
    return StringBuilder(prefix)
        .append(field)
        .toString()
}

/**
 * The map gets oldList under key, replacing any earlier entry, while the returned list is new and
 * is not stored anywhere; a negative newListSize makes the ArrayList constructor throw.
 */
fun putAndNewList(
    key: Int,
    map: HashMap<Int, ArrayList<Any>?>,
    oldList: ArrayList<Any>,
    newListSize: Int,
    newElement: String
): ArrayList<Any> {
    map[key] = oldList
    return ArrayList<Any>(newListSize).apply {
        add(newElement)
    }
}

// noImpl() always throws, so the exception is never actually returned.
internal fun throwNoImpl(): KotlinNothingValueException {
    noImpl()
}

/**
 * Ends the current subpath with a horizontal line, then a vertical line and a close, then begins a
 * new subpath at (x1, y1).
 */
fun closeAndMoveTo(
    builder: PathBuilder,
    x: Float,
    y: Float,
    x1: Float,
    y1: Float
) {
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
    builder.close()
    builder.moveTo(x1, y1)
}

/**
 * A class with no qualified name, such as a local or anonymous one, appends the text "null". The
 * element's name comes from its runtime class, for example JsonObject.
 */
fun appendTypeNames(
    clazz: Class<*>,
    builder: StringBuilder,
    suffix: String,
    element: JsonElement,
    suffix1: String
) {
    builder.apply {
        append(
            Reflection.getOrCreateKotlinClass(clazz).qualifiedName
        )
        append(suffix)
        append(
            Reflection.getOrCreateKotlinClass(element.javaClass).qualifiedName
        )
        append(suffix1)
    }
}

// Null checks on the arguments of a composable destination, reported under the given parameter names.
fun checkComposableArgs(
    integer: Int?,
    scope: AnimatedContentScope?,
    scopeName: String,
    entry: NavBackStackEntry?,
    entryName: String
) {
    // The integer is checked first, so a null there fails before the scope and entry are checked.
    integer!!
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(entry, entryName)
}
