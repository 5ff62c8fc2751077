/*
 * Exposes a single fixed Environment value, built once when the object is first used and shared by
 * every reader.
 */
package com.cydera.rwmanila.customs

object SinchConstants {
    val environment: Environment = Environment(
        name = "contactpro",
        host = "grpc.sinch-chat.prod.sinch.com",
        pushHost = "grpc.sinch-push.prod.sinch.com",
        projectID = "YOUR_PROJECT_ID",
        clientID = "YOUR_CLIENT_ID",
        configID = "",
        signedTokenSecret = "YOUR_SIGNED_TOKEN_SECRET",
    )

}
