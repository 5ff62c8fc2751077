/*
 * One points-summary entry, whose balance, balance key and balance label are all plain strings.
 */
package com.cydera.rwmanila.data.remote.model.getpointssummary

data class MKioskPointsSummary(
    val id: String,
    val name: String,
    val totalBalance: String,
    val totalBalanceKey: String,
    val totalBalanceLabel: String
)
