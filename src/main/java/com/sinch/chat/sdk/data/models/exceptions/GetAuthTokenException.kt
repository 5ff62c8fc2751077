/*
 * Exception type that wraps another exception as its cause.
 */
package com.sinch.chat.sdk.data.models.exceptions

class GetAuthTokenException: Exception {

    constructor(e: Exception): super(e)
}
