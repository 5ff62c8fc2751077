/*
 * Room entity holding one member's profile, card and balance data as a row of the members table,
 * which MemberDao looks up by id and clears.
 */
package com.cydera.rwmanila.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id, title, name, nameWithTitle and email are non-null; every other column, including points
 * and balances, is a nullable String, so numbers are stored as text.
 */
@Entity(tableName="members")
data class Member(
    @PrimaryKey
    val id: String,
    val title: String,
    val name: String,
    val nameWithTitle: String,
    val email: String,
    val picture: String?,
    val card: String?,
    val dateAdded: String?,
    val birthDate: String?,
    val gender: String?,
    val tierPoints: String?,
    val walletTierClassicMax: String?,
    val walletTierSilverMax: String?,
    val walletTierGoldMax: String?,
    val walletTierPlatinumMax: String?,
    val cardTypeDescription: String?,
    val visibleBalance: String?,
    val hiddenBalance: String?,
    val loyaltyBalance: String?,
    val necessityBalance: String?,
    val celebrationBalance: String?,
    val gstaBalance: String?,
    val gprmBalance: String?,
    val promoBalance: String?,
    val tierBalance: String?,
    val giftBalance: String?,
    val lastPointDate: String?,
    val hiFai: String?,
    val uiFai: String?,
    val thisFai: String?,
    val nationality: String?
)
