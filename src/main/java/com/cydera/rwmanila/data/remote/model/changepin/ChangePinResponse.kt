/*
 * Response reporting only whether the PIN change succeeded.
 */
package com.cydera.rwmanila.data.remote.model.changepin

data class ChangePinResponse(
    val isSuccess: Boolean
)
