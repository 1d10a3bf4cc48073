/*
 * Implements GroupMessageDao over one database object. Both insert and delete wrap their statement
 * work in a Callable and pass it, with the caller's Continuation, to oj.k_2.F. The two adapters
 * are built once in the constructor and reused by every call, and each adapter owns one SQL
 * statement.
 */
package app.message.db;

import app.data.GroupMessageId;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class GroupMessageDaoImpl
        implements GroupMessageDao {
   public final d5.r_2 database;

   public final GroupMessageInsertionAdapter insertionAdapter;

   public final GroupMessageDeletionAdapter deletionAdapter;

   public GroupMessageDaoImpl(d5.r_2 __db) {
      this.database = __db;
      this.insertionAdapter = new GroupMessageInsertionAdapter(__db);
      this.deletionAdapter = new GroupMessageDeletionAdapter(__db);
   }

   @Override
   public Object insert(GroupMessageId insertionId,
                                   Continuation<? super Long> uuid) {
      return oj.k_2.F(this.database, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // c() runs before the statement is taken. The inner finally returns the statement
            // through d() before o(), so a failed insert skips o() but still reaches k() in the
            // outer finally.
            GroupMessageDaoImpl.this.database.c();
            try {
               GroupMessageInsertionAdapter adapter = GroupMessageDaoImpl.this.insertionAdapter;
               h5.f_2 _stmt = adapter.a();
               long _result;
               try {
                  adapter.e(_stmt, insertionId);
                  _result = _stmt.A0();
               } finally {
                  adapter.d(_stmt);
               }
               GroupMessageDaoImpl.this.database.o();
               return _result;
            } finally {
               GroupMessageDaoImpl.this.database.k();
            }
         }
      }, uuid);
   }

   @Override
   public Object delete(int messageId, Continuation uuid) {
      return oj.k_2.F(this.database, new DeleteGroupMessageCallable(this, messageId),
                                  uuid);
   }


}
