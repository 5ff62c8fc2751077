package com.cydera.rwmanila.ui.screens.messageus

import androidx.compose.runtime.MutableState

class MessageUsTextChangeHandler(
    val flag: MutableState<Boolean>,
    val target: MutableState<String>,
    val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            // Both branches act alike: the new text is stored only when isTrue(flag) is false,
            // otherwise the input is dropped.
            0, 1, 2, 3, 4 -> {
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
