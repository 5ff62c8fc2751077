/*
 * Holds a raffle-join date string, printed voucher count and remarks.
 */
package com.cydera.rwmanila.data.remote.model.joinraffledraw

data class Details(
    val date: String,
    val printed_voucher_count: Int,
    val remarks: String
)
