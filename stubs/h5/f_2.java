// Hand-on class for SupportSQLiteStatement under its obfuscated name h5.f_2: binds and executes on the real
// statement.
package h5;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void b0(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void E(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int u() {
        return statement.executeUpdateDelete();
    }

    /** executeInsert */
    public long A0() {
        return statement.executeInsert();
    }
}
