/*
 * Holds one points entitlement, with SerializedName mapping the snake_case JSON keys onto these
 * properties.
 */
package com.cydera.rwmanila.data.remote.model.getentitlements

import com.google.gson.annotations.SerializedName

/**
 * Points are kept as Strings and the operator and type as Any?, so any numeric comparison needs
 * conversion first.
 */
data class PointsEntitlement(
    @SerializedName("entitlement_assignment_id")
    val entitlementAssignmentId: Int,
    @SerializedName("required_points")
    val requiredPoints: String,
    @SerializedName("current_points")
    val currentPoints: String,
    @SerializedName("points_operator")
    val pointsOperator: Any?,
    @SerializedName("points_type")
    val pointsType: Any?,
    val message: String?
)
