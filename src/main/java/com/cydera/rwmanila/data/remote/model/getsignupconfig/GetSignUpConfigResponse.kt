/*
 * Carries sign-up settings as read-only values: three flags for active and per-platform state,
 * plus five strings.
 */
package com.cydera.rwmanila.data.remote.model.getsignupconfig

data class GetSignUpConfigResponse(
	val isActive: Boolean,
	val browser: String,
	val url: String,
	val politicallyExposedPerson: String,
	val membershipAgreement: String,
	val dataPrivacyPolicy: String,
	val isEnabledAndroid: Boolean,
	val isEnabledIos: Boolean
)
