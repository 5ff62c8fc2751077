package com.cydera.rwmanila.data.remote.model.getstatuspoints

/**
 * Every field may be absent. The numbers are kept as the text the server sends, since readers
 * stringify and parse them with their own fallbacks.
 */
data class GetStatusPointsResponse(
	val currentTier: String?,
	val eligibleTierForUpgrade: String?,
	val tierCrystalMin: String?,
	val tierCrystalMax: String?,
	val tierGoldMin: String?,
	val tierGoldMax: String?,
	val tierRoseGoldMin: String?,
	val tierRoseGoldMax: String?,
	val tierPlatinumMin: String?,
	val tierPlatinumMax: String?,
	val tierTitaniumMin: String?,
	val tierTitaniumMax: String?,
	val tierDiamondMin: String?,
	val tierDiamondMax: String?,
	val dateRangeForUpgrade: String?,
	val balanceGSTA: String?,
	val gstaThisMonth: String?,
	val gstaPrevMonth: String?,
	val gstaAsOf: String?,
	val balanceLoyalty: String?
)
