/*
 * Response carrying a message, declared non-null unlike the raffle response.
 */
package com.cydera.rwmanila.data.remote.model.changeemail

data class ChangeEmailResponse(
    val message: String
)
