/*
 * Overwrites one Message row's text with the fixed value set in the constructor. It uses the plain
 * SET statement, not the append one, so the earlier text is replaced rather than extended.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class ClearMessageTextCallable implements Callable<Object> {
    public final String text;

    public final int messageId;

    public final MessageDaoImpl dao;

    public ClearMessageTextCallable(MessageDaoImpl dao, int messageId) {
        this.dao = dao;
        this.text = "";
        this.messageId = messageId;
    }

    @Override
    public Object call() throws Exception {
        h5.f_2 _stmt = this.dao.updateTextAdapter.a();
        if (this.text == null) {
            _stmt.b0(1);
        } else {
            _stmt.s(1, this.text);
        }

        _stmt.E(2, this.messageId);

        // Same order as the append path: o() only after u() succeeds, while k() and d() always run
        // in finally.
        this.dao.database.c();
        try {
            _stmt.u();
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
            this.dao.updateTextAdapter.d(_stmt);
        }
    }
}
