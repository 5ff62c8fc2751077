/*
 * An empty abstract delete-or-update adapter typed to Member, with no members of its own.
 */
package com.cydera.rwmanila.data.local.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import com.cydera.rwmanila.data.model.Member;

abstract class MemberDeleteAdapter extends EntityDeleteOrUpdateAdapter<Member> {
}
