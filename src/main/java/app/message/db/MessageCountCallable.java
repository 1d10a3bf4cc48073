/*
 * Reads one integer from the first column of the first result row of the DAO's query. It returns
 * null when the cursor has no rows or that value is NULL.
 */
package app.message.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class MessageCountCallable implements Callable<Integer> {
    public final d5.t_2 query;

    public final MessageDaoImpl dao;

    public MessageCountCallable(MessageDaoImpl dao, d5.t_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() throws Exception {
        Cursor _cursor = bh.a_2.V(this.dao.database, this.query);

        Integer count;
        try {

            if (_cursor.moveToFirst()) {
                Integer _tmp;
                if (!_cursor.isNull(0)) {
                    _tmp = _cursor.getInt(0);
                } else {
                    _tmp = null;
                }

                count = _tmp;
            } else {
                count = null;
            }
        } finally {
            _cursor.close();
        }

        return count;
    }

    /**
     * m() runs at finalization rather than after each call(), so repeated call() invocations reuse
     * the same query object.
     */
    @Override
    public final void finalize() {
        this.query.m();
    }
}
