package com.cydera.rwmanila.data.local

import androidx.room.RoomDatabase

import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.model.Member

/**
 * Raise version whenever Member changes shape, because the stored schema is checked when the
 * database opens.
 */
@androidx.room.Database(
    entities = [Member::class],
    version = 1,
    exportSchema = false // Set to true to generate schema JSON for migrations
)
abstract class Database : RoomDatabase() {
    abstract fun memberDao(): MemberDao
}
