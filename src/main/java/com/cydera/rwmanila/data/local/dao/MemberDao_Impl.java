package com.cydera.rwmanila.data.local.dao;

import app.bindings.ActionDispatcher;
import app.bindings.SwitchedLambda;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import com.skydoves.landscapist.glide.b_2;
import com.cydera.rwmanila.data.local.Database_Impl;
import com.cydera.rwmanila.data.model.Member;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for Member. Each method hands its work to DBUtil.performSuspending,
 * which suspends the caller's coroutine until the database work completes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  public final Database_Impl __db;

  public final EntityInsertAdapter<Member> __insertAdapter;

  public MemberDao_Impl(Database_Impl __db) {
    this.__db = __db;
    // The insert adapter is built once per DAO.
    this.__insertAdapter = new MemberInsertAdapter();
  }

  @Override
  public final Object insertMember(final Member member, final Continuation<? super kotlin.Unit> $completion) {
      // Writable connection inside a transaction: read-only false, transaction true.
      return DBUtil.performSuspending(__db, false, true, new SwitchedLambda(16, this, member), $completion);
  }

  @Override
  public final Object deleteAllMembers(final Continuation<? super kotlin.Unit> $completion) {
      // Same flags as the insert.
      return DBUtil.performSuspending(__db, false, true, new b_2(1), $completion);
  }

  @Override
  public final Object findMemberById(final String id, final Continuation<? super Member> $completion) {
      // Read-only, with no transaction.
      return DBUtil.performSuspending(__db, true, false, new ActionDispatcher(id, 15), $completion);
  }
}
