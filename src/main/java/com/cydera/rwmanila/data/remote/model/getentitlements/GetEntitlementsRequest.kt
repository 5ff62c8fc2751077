/*
 * Holds a promotion id as a string, plus dev and transaction flags.
 */
package com.cydera.rwmanila.data.remote.model.getentitlements

data class GetEntitlementsRequest(
    val promotionId: String,
    val isDev: Boolean,
    val isTransaction: Boolean,
)
