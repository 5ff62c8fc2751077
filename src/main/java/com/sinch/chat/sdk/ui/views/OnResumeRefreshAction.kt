/*
 * Function object that calls refreshChat on the chat fragment it holds.
 */
package com.sinch.chat.sdk.ui.views

private class OnResumeRefreshAction(
        private val fragment: SinchChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refreshChat()
    }
}
