/*
 * Request to change the email, with date of birth and both flags.
 */
package com.cydera.rwmanila.data.remote.model.changeemail

data class ChangeEmailRequest(
    val email: String,
    val dateOfBirth: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
