// Hand-on class for Room's EntityInsertionAdapter under its obfuscated name d5.h_2: c() is createQuery,
// e() bind, f() insert; a()/d() acquire and release the real shared statement.
package d5;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(h5.f_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        e(new h5.f_2(statement), entity);
    }

    /** insert */
    public void f(Object entity) {
        insert(entity);
    }

    /** acquire */
    public h5.f_2 a() {
        return new h5.f_2(acquire());
    }

    /** release */
    public void d(h5.f_2 statement) {
        release(statement.statement);
    }
}
