/*
 * Maps every item, whatever its value, to a null key.
 */
package com.cydera.rwmanila.ui.screens.ewallet

class EWalletItemKeyLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
