/*
 * Stores one RemainingMessage through the insertion adapter's f(), between c() and k(); o() runs
 * only when f() returns without throwing. Unlike the other writes here, this takes no statement
 * from an adapter and returns none.
 */
package app.message.db;

import app.data.RemainingMessage;

import java.util.concurrent.Callable;

public final class SetRemainingMessageCallable implements Callable<Object> {
    public final RemainingMessage remaining;

    public final RemainingMessageDaoImpl dao;

    public SetRemainingMessageCallable(RemainingMessageDaoImpl dao, RemainingMessage remaining) {
        this.dao = dao;
        this.remaining = remaining;
    }

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            this.dao.insertionAdapter.f(this.remaining);
            this.dao.database.o();
            return bj.k_2.a;
        } finally {
            this.dao.database.k();
        }
    }
}
