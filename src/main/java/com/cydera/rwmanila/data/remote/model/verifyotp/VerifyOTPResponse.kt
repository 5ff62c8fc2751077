/*
 * Holds a single verification code string as an immutable value.
 */
package com.cydera.rwmanila.data.remote.model.verifyotp

data class VerifyOTPResponse(
        val verificationCode : String
)
