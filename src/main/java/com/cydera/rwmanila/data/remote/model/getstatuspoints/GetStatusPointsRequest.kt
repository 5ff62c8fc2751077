/*
 * Pairs two required flags, isDev and isTransaction, for a status-points request; neither has a
 * default.
 */
package com.cydera.rwmanila.data.remote.model.getstatuspoints

data class GetStatusPointsRequest(
	val isDev: Boolean,
	val isTransaction: Boolean
)
