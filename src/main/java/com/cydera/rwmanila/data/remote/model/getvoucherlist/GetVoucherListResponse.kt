/*
 * Pairs a count with a list of Voucher; nothing here ties count to the list's size.
 */
package com.cydera.rwmanila.data.remote.model.getvoucherlist

data class GetVoucherListResponse(
	val count: Int,
	val data: List<Voucher>
)
