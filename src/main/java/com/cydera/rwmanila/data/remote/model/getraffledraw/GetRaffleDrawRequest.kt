/*
 * Holds two boolean flags as one immutable value, with equality, hashing and copy generated by the
 * data class.
 */
package com.cydera.rwmanila.data.remote.model.getraffledraw

data class GetRaffleDrawRequest(
    val isDev: Boolean,
    val isTransaction: Boolean
)
