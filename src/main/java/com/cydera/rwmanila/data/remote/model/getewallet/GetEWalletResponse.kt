/*
 * Wraps a non-null list of EWallet entries, which may be empty.
 */
package com.cydera.rwmanila.data.remote.model.getewallet

data class GetEWalletResponse(
    val eWallets: List<EWallet>
)
