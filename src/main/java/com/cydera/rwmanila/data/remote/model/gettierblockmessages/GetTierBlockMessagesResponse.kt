/*
 * Holds an active flag with two strings, browser and content, as read-only values.
 */
package com.cydera.rwmanila.data.remote.model.gettierblockmessages

data class GetTierBlockMessagesResponse(
	val isActive: Boolean,
	val browser: String,
	val content: String
)
