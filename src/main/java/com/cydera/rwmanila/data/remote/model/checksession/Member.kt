/*
 * Member details nested in a session check; every field, dates included, is a non-null string.
 */
package com.cydera.rwmanila.data.remote.model.checksession

data class Member(
    val memberId: String,
    val cardType: String,
    val gender: String,
    val dateAdded: String,
    val dateOfBirth: String
)
