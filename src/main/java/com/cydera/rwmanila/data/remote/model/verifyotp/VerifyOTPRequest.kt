/*
 * Bundles a verification code with two boolean flags as one immutable value.
 */
package com.cydera.rwmanila.data.remote.model.verifyotp

data class VerifyOTPRequest(
        val verificationCode : String,
        val isDev : Boolean,
        val isTransaction : Boolean
)
