/*
 * Resolves a ViewModelStore lazily. Each call runs the owner producer and casts the result to
 * ViewModelStoreOwner, which throws ClassCastException if it is not one.
 */
package com.sinch.chat.sdk.ui.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
        private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
