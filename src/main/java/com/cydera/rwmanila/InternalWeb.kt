/*
 * Declares a serializable value holding a url and a source, where isMain stays false unless it is
 * supplied.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class InternalWeb(
    val url: String,
    val source: String,
    val isMain : Boolean = false
)
