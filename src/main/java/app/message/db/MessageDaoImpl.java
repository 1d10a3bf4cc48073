/*
 * Implements MessageDao against one database object. Each write builds a Callable, either a named
 * class from this package or an inline one, that takes a statement from an adapter field, binds
 * its arguments, runs it and returns the statement; the Callable goes with the caller's
 * Continuation to oj.k_2.F. Reads build a d5.t_2 query with its placeholders filled and hand it to
 * oj.k_2.B. countSince is the exception: it goes through oj.k_2.E with a fresh CancellationSignal.
 */
package app.message.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.MessageEntity;
import app.data.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MessageDaoImpl
        implements MessageDao {
   /**
    * Every adapter below is built on this same object, and the callables that hold this DAO reach
    * the database through this field.
    */
   public final d5.r_2 database;

   public final MessageInsertionAdapter insertionAdapter;

   public final AppendMessageTextAdapter appendTextAdapter;

   public final UpdateMessageTextAdapter updateTextAdapter;

   public final UpdateMessageResponseAdapter updateResponseAdapter;

   public final DeleteMessageByIdAdapter deleteByIdAdapter;

   public final DeleteMessagesByGroupAdapter deleteByGroupIdAdapter;

   public MessageDaoImpl(d5.r_2 __db) {
      this.database = __db;
      this.insertionAdapter = new MessageInsertionAdapter(__db);
      this.appendTextAdapter = new AppendMessageTextAdapter(__db);
      this.updateTextAdapter = new UpdateMessageTextAdapter(__db);
      this.updateResponseAdapter = new UpdateMessageResponseAdapter(__db);
      this.deleteByIdAdapter = new DeleteMessageByIdAdapter(__db);
      this.deleteByGroupIdAdapter = new DeleteMessagesByGroupAdapter(__db);
   }

   /**
    * Takes no text argument: ClearMessageTextCallable writes its own fixed value through the
    * replacing SET statement.
    */
   @Override
   public Object clearMessageText(int messageId, Continuation uuid) {
      return oj.k_2.F(this.database, new ClearMessageTextCallable(this, messageId),
                                  uuid);
   }

   /**
    * Appends rather than replaces: text "lo" on a row holding "Hel" leaves "Hello". SQL || yields
    * NULL when either side is NULL, so a row whose text is NULL stays NULL, and a null argument
    * turns the text into NULL.
    */
   @Override
   public Object updateText(int messageId, String text,
                            Continuation uuid) {
      return oj.k_2.F(this.database,
                                  new AppendMessageTextCallable(this, text, messageId), uuid);
   }

   /**
    * Can only store 1, because UpdateHasResponseCallable fixes its flag to true.
    */
   @Override
   public Object updateHasResponse(int messageId, Continuation uuid) {
      return oj.k_2.F(this.database,
                                  new UpdateHasResponseCallable(this, messageId), uuid);
   }

   @Override
   public Object deleteById(int messageId, Continuation uuid) {
      return oj.k_2.F(this.database, new Callable<Object>() {
         @Override
         public Object call() throws Exception {
            h5.f_2 _stmt = MessageDaoImpl.this.deleteByIdAdapter.a();
            _stmt.E(1, messageId);
            MessageDaoImpl.this.database.c();
            try {
               _stmt.u();
               MessageDaoImpl.this.database.o();
               return bj.k_2.a;
            } finally {
               MessageDaoImpl.this.database.k();
               MessageDaoImpl.this.deleteByIdAdapter.d(_stmt);
            }
         }
      }, uuid);
   }

   @Override
   public Object insert(MessageEntity message,
                                   Continuation<? super Long> uuid) {
      return oj.k_2.F(this.database, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            long _result;
            // Unlike deleteById, c() runs before the statement is taken. The inner finally returns
            // the statement through d() before o(), and the outer finally runs k() whether or not
            // e() or A0() throws. The Long handed back is A0()'s value.
            MessageDaoImpl.this.database.c();

            try {
               MessageInsertionAdapter adapter = MessageDaoImpl.this.insertionAdapter;
               h5.f_2 _stmt = adapter.a();
               try {
                  adapter.e(_stmt, message);
                  _result = _stmt.A0();
               } finally {
                  adapter.d(_stmt);
               }
               MessageDaoImpl.this.database.o();
               return _result;
            } finally {
               MessageDaoImpl.this.database.k();
            }
         }
      }, uuid);
   }

   @Override
   public bk.l0_2 getMessages(int groupId) {
      // Ascending is the SQL default, so the least recently updated message comes first.
      String _sql = "SELECT * FROM Message WHERE groupId =? ORDER BY lastUpdatedAt";
      // The first argument matches the SQL's placeholder count: one here, two in count, none in
      // getAllMessages and three in countSince.
      d5.t_2 _statement = d5.t_2.c(1, _sql);
      _statement.E(1, groupId);
      return oj.k_2.B(database, new String[]
      {
              "Message"
      }, new MessageListByGroupCallable(this, _statement));
   }

   @Override
   public Object deleteByGroupId(int groupId, Continuation uuid) {
      return oj.k_2.F(this.database, new DeleteMessagesByGroupCallable(this, groupId),
                                  uuid);
   }

   @Override
   public bk.l0_2 count(int groupId) {
      String _sql = "SELECT count(id) FROM Message WHERE messageType =? and groupId =?";
      d5.t_2 _statement = d5.t_2.c(2, _sql);
      // The type is fixed to "SENT", the name under which the insertion adapter stores
      // MessageType.SENT, so only the group's sent messages are counted. The binds at positions 1
      // and 2 follow messageType and groupId in the SQL.
      _statement.s(1, "SENT");

      _statement.E(2, groupId);
      return oj.k_2.B(database, new String[]
      {
              "Message"
      }, new MessageCountCallable(this, _statement));
   }

   @Override
   public bk.l0_2 getAllMessages() {
      // The comma join keeps only messages whose groupId matches an existing GroupMessage id, so a
      // message without a group row is left out. Both tables are read, so both are named in the
      // array below.
      String _sql =
              "SELECT Message.* FROM Message, GroupMessage WHERE  Message.groupId = GroupMessage.id ORDER BY Message.lastUpdatedAt ASC";
      d5.t_2 _statement = d5.t_2.c(0, _sql);
      return oj.k_2.B(database, new String[]
      {
              "Message",
              "GroupMessage"
      }, new MessageListJoinCallable(this, _statement));
   }


   @Override
   public Object countSince(long timeFrom, long timeTo,
                                         MessageType messageType, Continuation<? super List<MessageEntity>> uuid) {
      // Rows with a NULL imageUrl are always left out. BETWEEN is inclusive at both ends: with
      // timeFrom 100 and timeTo 200, rows at 100 and at 200 are both returned. The caller gets the
      // matching rows themselves, not a number.
      String _sql =
              "SELECT * FROM Message WHERE messageType =? and imageUrl IS NOT NULL and lastUpdatedAt BETWEEN ? AND ? ORDER BY lastUpdatedAt";
      d5.t_2 _statement = d5.t_2.c(3, _sql);
      oj.l_2.f(messageType, "messageType");
      // name() gives the enum constant's name, e.g. "RECEIVED" for MessageType.RECEIVED, which is
      // the same string the row mapping below checks for.
      String __tmp = messageType.name();
      if (__tmp == null) {
         _statement.b0(1);
      } else {
         _statement.s(1, __tmp);
      }

      // Positions 2 and 3 are the lower and upper BETWEEN bounds in that order. A timeFrom above
      // timeTo matches nothing and yields an empty list.
      _statement.E(2, timeFrom);
      _statement.E(3, timeTo);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return oj.k_2.E(this.database, cancellationSignal, (Callable) (new Callable<List<MessageEntity>>() {
         public List<MessageEntity> call() throws Exception {
            Cursor _cursor = bh.a_2.V(MessageDaoImpl.this.database, _statement);

            List messages;

            try {
               // These ints are passed to Cursor getters as column indexes, so they are worked out
               // once per query, not once per row.
               int _cursorIndexOfId = a1.g_2.s(_cursor, "id");
               int _cursorIndexOfGroupId = a1.g_2.s(_cursor, "groupId");
               int _cursorIndexOfText = a1.g_2.s(_cursor, "text");
               int _cursorIndexOfLastUpdatedAt =
                       a1.g_2.s(_cursor, "lastUpdatedAt");
               int _cursorIndexOfMessageType =
                       a1.g_2.s(_cursor, "messageType");
               int _cursorIndexOfImageUrl = a1.g_2.s(_cursor, "imageUrl");
               int _cursorIndexOfHasResponse =
                       a1.g_2.s(_cursor, "hasResponse");
               List _result = (List) (new ArrayList(_cursor.getCount()));

               while (_cursor.moveToNext()) {
                  String _tmpText;
                  if (_cursor.isNull(_cursorIndexOfText)) {
                     _tmpText = null;
                  } else {
                     _tmpText = _cursor.getString(_cursorIndexOfText);
                  }


                  String _tmpMessageType_2;
                  if (_cursor.isNull(_cursorIndexOfMessageType)) {
                     _tmpMessageType_2 = null;
                  } else {
                     _tmpMessageType_2 = _cursor.getString(_cursorIndexOfMessageType);
                  }


                  MessageType _tmpMessageType_3;
                  oj.l_2.f(_tmpMessageType_2, "messageType");
                  if (oj.l_2.a(_tmpMessageType_2, "RECEIVED")) {
                     _tmpMessageType_3 = MessageType.RECEIVED;
                  } else {
                     _tmpMessageType_3 = MessageType.SENT;
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  // Any nonzero stored value reads as true, which matches the 1 or 0 the insertion
                  // adapter writes.
                  boolean _tmpHasResponse =
                          _cursor.getInt(_cursorIndexOfHasResponse) != 0;

                  MessageEntity message = new MessageEntity(_cursor.getInt(_cursorIndexOfId),
                                                            _cursor.getInt(_cursorIndexOfGroupId),
                                                            _tmpText,
                                                            _cursor.getLong(_cursorIndexOfLastUpdatedAt),
                                                            _tmpMessageType_3,
                                                            _tmpImageUrl, _tmpHasResponse);
                  _result.add(message);
               }

               messages = _result;
            } finally {
               // Here m() runs in the same finally as cursor.close(), right after this single
               // read. The list callables instead leave m() to finalize.
               _cursor.close();
               _statement.m();
            }

            return messages;
         }
      }), uuid);
   }

}
