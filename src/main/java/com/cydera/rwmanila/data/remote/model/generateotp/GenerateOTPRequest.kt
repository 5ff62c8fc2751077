/*
 * Bundles a mobile number, date-of-birth text and two boolean flags into one value.
 */
package com.cydera.rwmanila.data.remote.model.generateotp

data class GenerateOTPRequest(
    val mobileNumber: String,
    val dateOfBirth: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
