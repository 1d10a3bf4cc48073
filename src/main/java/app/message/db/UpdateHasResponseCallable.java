/*
 * Sets hasResponse on one Message row to the constructor's flag, which is always true, so the
 * stored value becomes 1. The id goes to the second placeholder, after the flag.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class UpdateHasResponseCallable implements Callable<Object> {
    public final boolean hasResponse;

    public final int messageId;

    public final MessageDaoImpl dao;

    public UpdateHasResponseCallable(MessageDaoImpl dao, int messageId) {
        this.dao = dao;
        this.hasResponse = true;
        this.messageId = messageId;
    }

    @Override
    public Object call() throws Exception {
        h5.f_2 _stmt = this.dao.updateResponseAdapter.a();
        _stmt.E(1, (long) (this.hasResponse ? 1 : 0));
        _stmt.E(2, this.messageId);

        // o() only follows a u() that succeeded; k() and d() run in finally.
        this.dao.database.c();
        try {
            _stmt.u();
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
            this.dao.updateResponseAdapter.d(_stmt);
        }
    }
}
