/*
 * Maps every row of the join query to a MessageEntity and keeps the cursor's order, which that SQL
 * sets to ascending Message.lastUpdatedAt. The SQL selects Message.* only, so the id read here is
 * the Message id, even though GroupMessage also has an id column. A NULL text or imageUrl stays
 * null, the type string becomes MessageType and the stored integer becomes a boolean.
 */
package app.message.db;

import android.database.Cursor;

import app.data.MessageEntity;
import app.data.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageListJoinCallable implements Callable<List<MessageEntity>> {
    /**
     * getAllMessages builds this with no placeholders, and it is reused unchanged by every call().
     */
    public final d5.t_2 query;

    public final MessageDaoImpl dao;

    public MessageListJoinCallable(MessageDaoImpl dao,
                                   d5.t_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<MessageEntity> call() throws Exception {
        Cursor _cursor = bh.a_2.V(this.dao.database, this.query);

        Object messages;
        try {
            // These ints are passed to Cursor getters as column indexes, so they are resolved once
            // per call instead of once per row.
            int _cursorIndexOfId = a1.g_2.s(_cursor, "id");
            int _cursorIndexOfGroupId = a1.g_2.s(_cursor, "groupId");
            int _cursorIndexOfText = a1.g_2.s(_cursor, "text");
            int _cursorIndexOfLastUpdatedAt =
                    a1.g_2.s(_cursor, "lastUpdatedAt");
            int _cursorIndexOfMessageType = a1.g_2.s(_cursor, "messageType");
            int _cursorIndexOfImageUrl = a1.g_2.s(_cursor, "imageUrl");
            int _cursorIndexOfHasResponse = a1.g_2.s(_cursor, "hasResponse");
            // getCount() only presizes the list; when there are no rows, an empty list is
            // returned.
            List _result = (List) (new ArrayList(_cursor.getCount()));

            MessageEntity _tmpMessageEntity;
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
                // Only a value that oj.l_2.a accepts against "RECEIVED" becomes RECEIVED; every
                // other outcome is read as SENT.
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

                // Any nonzero stored value reads as true, matching the 1 or 0 the insertion
                // adapter writes.
                boolean _tmpHasResponse =
                        _cursor.getInt(_cursorIndexOfHasResponse) != 0;
                // Each row creates a new entity before it is added, so the list holds separate
                // objects even though the variable is shared. Arguments follow the insertion
                // adapter's column order.
                _tmpMessageEntity = new MessageEntity(_cursor.getInt(_cursorIndexOfId),
                                                      _cursor.getInt(_cursorIndexOfGroupId),
                                                      _tmpText,
                                                      _cursor.getLong(_cursorIndexOfLastUpdatedAt),
                                                      _tmpMessageType_3,
                                                      _tmpImageUrl,
                                                      _tmpHasResponse);
                _result.add(_tmpMessageEntity);
            }

            messages = _result;
        } finally {
            _cursor.close();
        }

        return (List<MessageEntity>) messages;
    }

    /**
     * m() waits for finalization, so repeated call() invocations share one query object.
     */
    @Override
    public final void finalize() {
        this.query.m();
    }

}
