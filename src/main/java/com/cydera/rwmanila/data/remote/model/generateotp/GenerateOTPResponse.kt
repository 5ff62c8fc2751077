/*
 * Wraps one non-null message string, which is the only field compared for equality.
 */
package com.cydera.rwmanila.data.remote.model.generateotp

data class GenerateOTPResponse(
    val message: String
)
