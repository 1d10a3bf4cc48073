// Hand-on class for Room's Migration under its obfuscated name e5.a_2: a real androidx.room Migration whose
// migrate hands the database on to a().
package e5;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(i5.c_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new i5.c_2(db));
    }
}
