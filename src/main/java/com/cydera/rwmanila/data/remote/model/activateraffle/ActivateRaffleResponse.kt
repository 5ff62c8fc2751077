/*
 * Response carrying only a message, which may be null.
 */
package com.cydera.rwmanila.data.remote.model.activateraffle

data class ActivateRaffleResponse(
    val message: String?
)
