/*
 * Turns a backend error body into a GenericErrorResponse that always carries a readable message.
 */
package com.cydera.rwmanila.utils

import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.google.gson.Gson

object ErrorUtils {

    const val DEFAULT_ERROR_MESSAGE = "Something went wrong. Please try again."

    /**
     * Reads the backend's error body ({"message": ..., "reasonCode": ..., "responseStatus": ...}).
     * A missing, unreadable or message-less body gives the default message.
     */
    @JvmStatic
    fun parseErrorResponse(errorBody: String?): GenericErrorResponse {
        val parsed = try {
            // Null, blank and malformed JSON all end up as parsed = null, without an exception
            // reaching the caller.
            if (errorBody.isNullOrBlank()) null else Gson().fromJson(errorBody, GenericErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        // Gson sets fields by reflection, so message can be null even where the Kotlin type says
        // it cannot be.
        @Suppress("SENSELESS_COMPARISON")
        if (parsed == null || parsed.message == null || parsed.message.isBlank()) {
            // reasonCode and responseStatus from a body that has no message are kept. For example,
            // a body holding only reasonCode returns the default message together with that
            // reasonCode.
            return GenericErrorResponse(DEFAULT_ERROR_MESSAGE, parsed?.reasonCode, parsed?.responseStatus)
        }
        return parsed
    }

    /**
     * Same result as parseErrorResponse.
     */
    @JvmStatic
    fun parseError(errorBody: String?): GenericErrorResponse = parseErrorResponse(errorBody)
}
