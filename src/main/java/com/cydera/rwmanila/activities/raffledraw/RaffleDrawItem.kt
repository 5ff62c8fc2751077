package com.cydera.rwmanila.activities.raffledraw

/**
 * One raffle of the member's raffle list (calypso_GetMobileRaffleEntitlements): the raffle as the
 * details screen shows it, plus what joining sends (entitlement id, qualification date) and the
 * list button's text ("Join" or "View") and state.
 */
class RaffleDrawItem(
    title: String,
    description: String,
    imageUrl: String,
    drawDate: String,
    entries: Int,
    val entitlementId: Int,
    val dateQualified: String?,
    val button: String,
    val buttonEnabled: Boolean,
) : RaffleEntitlement(title, description, imageUrl, drawDate, entries) {

    companion object {
        fun fromMap(map: Map<String, Any?>): RaffleDrawItem = RaffleDrawItem(
            title = map["entitlement_assignement_name"] as? String ?: "",
            description = map["entitlement_assignement_instruction"] as? String ?: "",
            imageUrl = map["image_URL"] as? String ?: "",
            drawDate = map["draw_datetime"] as? String ?: "",
            entries = (map["raffle_entries"] as? Number)?.toInt() ?: 0,
            entitlementId = (map["entitlement_assignment_id"] as? Number)?.toInt() ?: 0,
            dateQualified = map["date_qualified"] as? String,
            button = map["button"] as? String ?: "",
            buttonEnabled = map["button_enabled"] as? Boolean ?: false,
        )
    }
}
