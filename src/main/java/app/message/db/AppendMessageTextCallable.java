/*
 * Appends text to one Message row when invoked. It takes the append statement from the DAO's
 * adapter, fills the text and then the id in placeholder order, runs it and hands the statement
 * back to the adapter.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class AppendMessageTextCallable implements Callable<Object> {
    public final String text;

    public final int messageId;

    public final MessageDaoImpl dao;

    public AppendMessageTextCallable(MessageDaoImpl dao, String text, int messageId) {
        this.dao = dao;
        this.text = text;
        this.messageId = messageId;
    }

    @Override
    public Object call() throws Exception {
        h5.f_2 _stmt = this.dao.appendTextAdapter.a();
        if (this.text == null) {
            _stmt.b0(1);
        } else {
            _stmt.s(1, this.text);
        }

        _stmt.E(2, this.messageId);

        // o() is reached only when u() returns without throwing; k() and the adapter's d() sit in
        // finally, so they run on failure too.
        this.dao.database.c();
        try {
            _stmt.u();
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
            this.dao.appendTextAdapter.d(_stmt);
        }
    }
}
