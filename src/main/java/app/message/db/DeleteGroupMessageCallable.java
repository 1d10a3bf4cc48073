/*
 * Removes the GroupMessage row whose id is given, filling the statement's single placeholder with
 * that id and returning bj.k_2.a when it succeeds.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class DeleteGroupMessageCallable implements Callable<Object> {
    public final int messageId;

    public final GroupMessageDaoImpl dao;

    public DeleteGroupMessageCallable(GroupMessageDaoImpl dao, int messageId) {
        this.dao = dao;
        this.messageId = messageId;
    }

    @Override
    public Object call() throws Exception {
        h5.f_2 _stmt = this.dao.deletionAdapter.a();
        _stmt.E(1, this.messageId);

        // If u() throws, o() is skipped, but finally still runs k() and gives the statement back
        // through d().
        this.dao.database.c();
        try {
            _stmt.u();
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
            this.dao.deletionAdapter.d(_stmt);
        }
    }
}
