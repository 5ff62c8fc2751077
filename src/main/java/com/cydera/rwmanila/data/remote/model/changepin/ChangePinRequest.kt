/*
 * Request with old and new PIN plus flags; Gson uses snake_case keys for the two PINs only.
 */
package com.cydera.rwmanila.data.remote.model.changepin

import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    @SerializedName("old_pin")
    val oldPin: String,
    @SerializedName("new_pin")
    val newPin: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
