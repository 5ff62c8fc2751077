/*
 * Bundles a status, start and end dates and two flags; the dates are plain strings whose format is
 * not checked here.
 */
package com.cydera.rwmanila.data.remote.model.getvoucherlist

data class GetVoucherListRequest(
	val status: String,
	val startDate: String,
	val endDate: String,
	val isDev: Boolean,
	val isTransaction: Boolean
)
