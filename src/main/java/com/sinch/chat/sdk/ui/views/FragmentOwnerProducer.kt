/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.sinch.chat.sdk.ui.views

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
        private val owner: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
