package com.cydera.rwmanila.ui.screens.paywithpoints

/**
 * Rules for the amount field of the pay-with-points form.
 */
object InputRules {
    /**
     * The amount shown in the empty field, before the member types one.
     */
    fun getCADValue(): String = "0.00"
}
