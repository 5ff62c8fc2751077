package com.cydera.rwmanila.ui.screens.ewallet

class EWalletItemIndexLambda : Function1<Int, Any?> {
    // The wallet list has no key selector, so this is never reached
    override fun invoke(index: Int): Any? {
        // Throws for any index, so it must not be wired into a list.
        throw NullPointerException()
    }
}
