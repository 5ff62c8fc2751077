package com.cydera.rwmanila.data.local.entity

/**
 * The stored member row under the name the screens import; the entity itself is data.model.Member.
 */
typealias MemberEntity = com.cydera.rwmanila.data.model.Member
