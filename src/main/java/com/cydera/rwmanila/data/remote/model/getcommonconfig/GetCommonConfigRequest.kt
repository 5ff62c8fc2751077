/*
 * Holds an application name plus dev and transaction flags for a common-config request.
 */
package com.cydera.rwmanila.data.remote.model.getcommonconfig

data class GetCommonConfigRequest(
    val application: String,
    val isDev: Boolean,
    val isTransaction: Boolean,
)
