/*
 * Runs the steps Room takes when opening the database file. On a fresh file it creates the members
 * table and the bookkeeping table. When a rebuild is needed it drops members, and on every open it
 * starts change tracking. It also checks that the members table on disk still matches the expected
 * layout. The version 1 and the first hash string given to the superclass identify this schema,
 * and that same hash is written into room_master_table at creation.
 */
package com.cydera.rwmanila.data.local

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class Database_Impl_OpenDelegate(
  val database: Database_Impl,
) : RoomOpenDelegate(1, "b1747618043c09c4aa26f4d1ebc5e2b2", "94cb04132d19509d84a8887ad5c2f6dd") {
  public override fun createAllTables(connection: SQLiteConnection): Unit {
    // Column names and NOT NULL flags here must match the expected columns in onValidateSchema,
    // or validation rejects the database.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `members` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `nameWithTitle` TEXT NOT NULL, `email` TEXT NOT NULL, `picture` TEXT, `card` TEXT, `dateAdded` TEXT, `birthDate` TEXT, `gender` TEXT, `tierPoints` TEXT, `walletTierClassicMax` TEXT, `walletTierSilverMax` TEXT, `walletTierGoldMax` TEXT, `walletTierPlatinumMax` TEXT, `cardTypeDescription` TEXT, `visibleBalance` TEXT, `hiddenBalance` TEXT, `loyaltyBalance` TEXT, `necessityBalance` TEXT, `celebrationBalance` TEXT, `gstaBalance` TEXT, `gprmBalance` TEXT, `promoBalance` TEXT, `tierBalance` TEXT, `giftBalance` TEXT, `lastPointDate` TEXT, `hiFai` TEXT, `uiFai` TEXT, `thisFai` TEXT, `nationality` TEXT, PRIMARY KEY(`id`))")
    // room_master_table keeps the schema identity hash, so a later open can tell whether the
    // stored schema is the one this code expects.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps a single row for this id, overwriting any earlier hash; the value
    // must equal the hash passed to the constructor.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1747618043c09c4aa26f4d1ebc5e2b2')")
  }

  /**
   * Drops only members and leaves room_master_table in place.
   */
  public override fun dropAllTables(connection: SQLiteConnection): Unit {
    connection.execSQL("DROP TABLE IF EXISTS `members`")
  }

  /**
   * No extra work is done after creation, because all the table statements live in
   * createAllTables.
   */
  public override fun onCreate(connection: SQLiteConnection): Unit {
  }

  /**
   * Runs on every open and hands the live connection to Database_Impl, which starts change
   * tracking for members.
   */
  public override fun onOpen(connection: SQLiteConnection): Unit {
    database.initInvalidationTracker(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection): Unit {
  }

  /**
   * Clears Room's full-text search sync triggers before any migration step runs.
   */
  public override fun onPreMigrate(connection: SQLiteConnection): Unit {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Builds the expected TableInfo for members and compares it with what SQLite reports for the
   * open connection. A mismatch returns a failed result whose message carries both layouts;
   * otherwise the result is success with no message.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // Sized for the 31 columns put below, matching the CREATE statement.
    val _columnsMember: MutableMap<String, TableInfo.Column> = HashMap(31)
    // The arguments are name, type, the not-null flag, the primary key position and the default
    // value; id is the only column at position 1, so it alone forms the key.
    _columnsMember.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    // title, name, nameWithTitle and email are the only not-null columns besides id, matching the
    // CREATE statement.
    _columnsMember.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsMember.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsMember.put("nameWithTitle", TableInfo.Column("nameWithTitle", "TEXT", true, 0, null, 1))
    _columnsMember.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
    // From here on every column is nullable, so an absent value is stored as NULL.
    _columnsMember.put("picture", TableInfo.Column("picture", "TEXT", false, 0, null, 1))
    _columnsMember.put("card", TableInfo.Column("card", "TEXT", false, 0, null, 1))
    _columnsMember.put("dateAdded", TableInfo.Column("dateAdded", "TEXT", false, 0, null, 1))
    _columnsMember.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, 1))
    _columnsMember.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
    _columnsMember.put("tierPoints", TableInfo.Column("tierPoints", "TEXT", false, 0, null, 1))
    _columnsMember.put("walletTierClassicMax", TableInfo.Column("walletTierClassicMax", "TEXT",
        false, 0, null, 1))
    _columnsMember.put("walletTierSilverMax", TableInfo.Column("walletTierSilverMax", "TEXT", false,
        0, null, 1))
    _columnsMember.put("walletTierGoldMax", TableInfo.Column("walletTierGoldMax", "TEXT", false, 0,
        null, 1))
    _columnsMember.put("walletTierPlatinumMax", TableInfo.Column("walletTierPlatinumMax", "TEXT",
        false, 0, null, 1))
    _columnsMember.put("cardTypeDescription", TableInfo.Column("cardTypeDescription", "TEXT", false,
        0, null, 1))
    _columnsMember.put("visibleBalance", TableInfo.Column("visibleBalance", "TEXT", false, 0, null,
        1))
    _columnsMember.put("hiddenBalance", TableInfo.Column("hiddenBalance", "TEXT", false, 0, null,
        1))
    _columnsMember.put("loyaltyBalance", TableInfo.Column("loyaltyBalance", "TEXT", false, 0, null,
        1))
    _columnsMember.put("necessityBalance", TableInfo.Column("necessityBalance", "TEXT", false, 0,
        null, 1))
    _columnsMember.put("celebrationBalance", TableInfo.Column("celebrationBalance", "TEXT", false, 0,
        null, 1))
    _columnsMember.put("gstaBalance", TableInfo.Column("gstaBalance", "TEXT", false, 0, null, 1))
    _columnsMember.put("gprmBalance", TableInfo.Column("gprmBalance", "TEXT", false, 0, null, 1))
    _columnsMember.put("promoBalance", TableInfo.Column("promoBalance", "TEXT", false, 0, null, 1))
    _columnsMember.put("tierBalance", TableInfo.Column("tierBalance", "TEXT", false, 0, null, 1))
    _columnsMember.put("giftBalance", TableInfo.Column("giftBalance", "TEXT", false, 0, null, 1))
    _columnsMember.put("lastPointDate", TableInfo.Column("lastPointDate", "TEXT", false, 0, null, 1))
    _columnsMember.put("hiFai", TableInfo.Column("hiFai", "TEXT", false, 0, null, 1))
    _columnsMember.put("uiFai", TableInfo.Column("uiFai", "TEXT", false, 0, null, 1))
    _columnsMember.put("thisFai", TableInfo.Column("thisFai", "TEXT", false, 0, null, 1))
    _columnsMember.put("nationality", TableInfo.Column("nationality", "TEXT", false, 0, null, 1))
    // Both sets are empty because the expected table has no foreign keys and no indices.
    val _foreignKeysMember: MutableSet<TableInfo.ForeignKey> = HashSet(0)
    val _indicesMember: MutableSet<TableInfo.Index> = HashSet(0)
    val _infoMember: TableInfo = TableInfo("members", _columnsMember, _foreignKeysMember, _indicesMember)
    // Reads the actual columns and constraints of members from the open connection.
    val _existingMember: TableInfo = TableInfo.read(connection, "members")
    // A difference in any column's type, nullability or key position counts as a mismatch.
    if (!_infoMember.equals(_existingMember)) {
      // For example, if title were nullable on disk, the message would show the expected layout
      // after "Expected:" and the stored one after "Found:".
      return RoomOpenDelegate.ValidationResult(false, """
          |members(com.cydera.rwmanila.data.model.Member).
          | Expected:
          |""".trimMargin() + _infoMember + """
          |
          | Found:
          |""".trimMargin() + _existingMember)
    }
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
