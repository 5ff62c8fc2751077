/*
 * Data class holding a single Boolean, responseStatus, for member log-out.
 */
package com.cydera.rwmanila.data.remote.model.memberlogout

data class MemberLogOutResponse(
    val responseStatus: Boolean
)
