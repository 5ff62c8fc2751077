/*
 * Holds a required message plus reasonCode and responseStatus, both of which may be null.
 */
package com.cydera.rwmanila.data.remote.model.genericerrorresponse

data class GenericErrorResponse(
    val message: String,
    val reasonCode: String?,
    val responseStatus: String?
)
