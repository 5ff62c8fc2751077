package com.sinch.chat.sdk.data.models.results

/**
 * Represents the possible results of a request to get a Sinch authentication token.
 * It can be either [Success] with the token, or [Error] with an exception.
 */
sealed class GetSinchAuthTokenResult {

    /** Represents a successful request, containing the [sinchAuthToken]. */
    class Success(val sinchAuthToken: String) : GetSinchAuthTokenResult()

    /** Represents a failed request, containing the [error]. */
    class Error(val error: Exception) : GetSinchAuthTokenResult()
}
