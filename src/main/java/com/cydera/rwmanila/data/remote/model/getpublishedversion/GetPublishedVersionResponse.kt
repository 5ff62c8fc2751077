/*
 * Holds one published app release: its build and version identifiers, whether it is required, a
 * download link, and a title and message.
 */
package com.cydera.rwmanila.data.remote.model.getpublishedversion

data class GetPublishedVersionResponse(
    val buildNumber: Int,
    val versionName: String,
    val isRequired: Boolean,
    val appDownloadLink: String,
    val title: String,
    val message: String
)
