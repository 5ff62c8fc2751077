/*
 * Handles text changes by writing each new value into target unless flag is true, in which case
 * the input is dropped and target keeps its old text.
 */
package com.cydera.rwmanila.ui.screens.messageus

import androidx.compose.runtime.MutableState

/**
 * Whether the flag is set; while it is, typed text is dropped.
 */
fun isTrue(flag: MutableState<Boolean>): Boolean = flag.value

class MessageUsTextChangeHandler(
    val flag: MutableState<Boolean>,
    val target: MutableState<String>,
    val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            0, 1, 2, 3, 4 -> {
                // When flag is true, no branch writes, so the change is discarded whatever index
                // is.
                if (!isTrue(flag)) {
                    target.value = value
                }
            }
            else -> {
                if (!isTrue(flag)) {
                    target.value = value
                }
            }
        }
    }
}
