/*
 * Marks member login responses as mappable to Member; declares no conversion code.
 */
package com.cydera.rwmanila.data.mapper

import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginResponse

class MemberLoginResponseToMemberMapper : ModelMapper<MemberLoginResponse, Member>
