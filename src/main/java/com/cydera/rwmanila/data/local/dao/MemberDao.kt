package com.cydera.rwmanila.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.cydera.rwmanila.data.model.Member

@Dao
abstract class MemberDao: BaseDao<Member>() {
    /**
     * Returns null when no member has this id; deleteAllMembers empties the whole table.
     */
    @Query("select * from members where id = :uuid")
    abstract suspend fun findMemberById(uuid: String): Member?

    // The same lookup under the names the screens and the repository call.
    suspend fun getMember(id: String): Member? = findMemberById(id)

    suspend fun getMemberById(id: String): Member? = findMemberById(id)

    @Query("delete from members")
    abstract suspend fun deleteAllMembers()
}
