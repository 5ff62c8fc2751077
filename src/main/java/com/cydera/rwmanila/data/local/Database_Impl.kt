/*
 * Implements the abstract Room database for the members table. It creates the open delegate that
 * builds and checks the schema, and it sets up change tracking on that table. It also hands out
 * one lazily built MemberDao. No auto-migrations or type converters are declared, so the map and
 * list overrides return empty or near-empty collections.
 */
package com.cydera.rwmanila.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.local.dao.MemberDao_Impl

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class Database_Impl : Database() {
  /**
   * Built on the first memberDao() call and then reused, so every caller shares one DAO instance.
   */
  private val _memberDao: Lazy<MemberDao> = lazy {
    MemberDao_Impl(this)
  }

  /**
   * Tracks only the members table; the two empty maps mean there are no shadow tables and no views
   * to follow.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
      this,
      HashMap<String, String>(0),
      HashMap<String, Set<String>>(0),
      "members",
  )

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker = Database_Impl_OpenDelegate(this)

  /**
   * Lets the open delegate, which is not a RoomDatabase, start change tracking on open.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * The false flag tells Room that the members table has no foreign keys to handle while clearing.
   */
  public override fun clearAllTables() {
    super.performClear(false, "members")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = HashSet()

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MemberDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun memberDao(): MemberDao = _memberDao.value
}
