// Hand-on class for Room's SharedSQLiteStatement under its obfuscated name d5.x_2: c() is createQuery,
// a()/d() acquire and release the real shared statement.
package d5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class x_2 extends SharedSQLiteStatement {
    public x_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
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
