/*
 * Holds a session check result: an expiry time kept as a string, plus the member it belongs to.
 */
package com.cydera.rwmanila.data.remote.model.checksession

data class CheckSessionResponse(
    val expiresAt: String,
    val member: Member
)
