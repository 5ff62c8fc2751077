/*
 * Immutable data class bundling member ID, PIN, installation ID and a development flag.
 */
package com.cydera.rwmanila.data.remote.model.memberlogin

data class MemberLoginRequest(
    val memberId: String,
    val pin: String,
    val installationId: String,
    val isDev: Boolean
)
