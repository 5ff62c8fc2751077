/*
 * Holds one set of connection settings: hosts, identifiers and a signing secret, as plain values.
 */
package com.cydera.rwmanila.customs

data class Environment(
    val name: String,
    val host: String,
    val pushHost: String,
    val projectID: String,
    val clientID: String,
    val configID: String,
    val signedTokenSecret: String
)
