/*
 * Reads and writes Member rows in the members table through the shared Database_Impl. Each of the
 * three suspend methods hands a lambda to DBUtil.performSuspending, which supplies a connection
 * and resumes the Kotlin continuation with the lambda's result. Writes run as non-read-only
 * transactions, and the lookup runs as a read-only call outside one. Inserts go through
 * MemberInsertAdapter, whose binding must stay in step with the column names that findMemberById
 * reads back. Every statement prepared here is closed in a finally block.
 */
package com.cydera.rwmanila.data.local.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.cydera.rwmanila.data.local.Database_Impl;
import com.cydera.rwmanila.data.model.Member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  public final Database_Impl __db;

  // Built once in the constructor and reused for every insertMember call, so its SQL and its
  // binding both come from MemberInsertAdapter.
  public final EntityInsertAdapter<Member> __insertAdapter;

  public MemberDao_Impl(Database_Impl __db) {
    this.__db = __db;
    this.__insertAdapter = new MemberInsertAdapter();
  }

  @Override
  public final Object insertMember(final Member member, final Continuation<? super kotlin.Unit> $completion) {
      // The arguments false and true mark this as a writing call wrapped in a transaction;
      // Unit.INSTANCE is the value a Unit-returning suspend function yields.
      return DBUtil.performSuspending(__db, false, true, _connection -> {
        __insertAdapter.insert(_connection, member);
        return Unit.INSTANCE;
      }, $completion);
  }

  @Override
  public final Object deleteAllMembers(final Continuation<? super kotlin.Unit> $completion) {
      return DBUtil.performSuspending(__db, false, true, _connection -> {
        // With no WHERE clause this removes every row, and on an already empty table it finishes
        // without effect.
        final SQLiteStatement _stmt = _connection.prepare("DELETE FROM members");
        try {
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }, $completion);
  }

  @Override
  public final Object findMemberById(final String id, final Continuation<? super Member> $completion) {
      // The arguments true and false make this a read-only call with no transaction around it.
      return DBUtil.performSuspending(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM members WHERE id = ?");
        try {
          _stmt.bindText(1, id);
          // Only the first row is read; no matching row gives null.
          if (!_stmt.step()) {
            return null;
          }
          // Each column is found by name rather than by position, so the table's column order does
          // not matter, but a renamed or missing column throws.
          return new Member(text(_stmt, "id"), text(_stmt, "title"), text(_stmt, "name"),
              text(_stmt, "nameWithTitle"), text(_stmt, "email"), text(_stmt, "picture"),
              text(_stmt, "card"), text(_stmt, "dateAdded"), text(_stmt, "birthDate"),
              text(_stmt, "gender"), text(_stmt, "tierPoints"), text(_stmt, "walletTierClassicMax"),
              text(_stmt, "walletTierSilverMax"), text(_stmt, "walletTierGoldMax"),
              text(_stmt, "walletTierPlatinumMax"), text(_stmt, "cardTypeDescription"),
              text(_stmt, "visibleBalance"), text(_stmt, "hiddenBalance"), text(_stmt, "loyaltyBalance"),
              text(_stmt, "necessityBalance"), text(_stmt, "celebrationBalance"),
              text(_stmt, "gstaBalance"), text(_stmt, "gprmBalance"), text(_stmt, "promoBalance"),
              text(_stmt, "tierBalance"), text(_stmt, "giftBalance"), text(_stmt, "lastPointDate"),
              text(_stmt, "hiFai"), text(_stmt, "uiFai"), text(_stmt, "thisFai"),
              text(_stmt, "nationality"));
        } finally {
          _stmt.close();
        }
      }, $completion);
  }

  /**
   * The column's text in the current row, or null for SQL NULL; throws if the column is absent.
   */
  private static String text(final SQLiteStatement _stmt, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, column);
    return _stmt.isNull(_index) ? null : _stmt.getText(_index);
  }
}
