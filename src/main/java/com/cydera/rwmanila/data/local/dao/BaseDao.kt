/*
 * Room DAO base class that subclasses extend to inherit a Member insert.
 */
package com.cydera.rwmanila.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.cydera.rwmanila.data.model.Member

@Dao
abstract class BaseDao<T> {
    /**
     * REPLACE overwrites any stored row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMember(member: Member)
}
