/*
 * Two boolean flags make up the whole promotions request.
 */
package com.cydera.rwmanila.data.remote.model.getpromotions

data class GetPromotionsRequest(
    val isDev: Boolean,
    val isTransaction: Boolean
)
