/*
 * Deletes every Message row of one group when invoked. The groupId goes to the lone placeholder of
 * the DAO's deleteByGroupIdAdapter statement.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class DeleteMessagesByGroupCallable implements Callable<Object> {
    public final int groupId;

    public final MessageDaoImpl dao;

    public DeleteMessagesByGroupCallable(MessageDaoImpl dao, int groupId) {
        this.dao = dao;
        this.groupId = groupId;
    }

    @Override
    public Object call() throws Exception {
        h5.f_2 _stmt = this.dao.deleteByGroupIdAdapter.a();
        _stmt.E(1, this.groupId);

        // o() is reached only if u() did not throw; finally always runs k() and returns the
        // statement through d().
        this.dao.database.c();
        try {
            _stmt.u();
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
            this.dao.deleteByGroupIdAdapter.d(_stmt);
        }
    }
}
