// Hand-on class for SupportSQLiteDatabase under its obfuscated name i5.c_2: r = execSQL on the real database.
package i5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void r(String sql) {
        db.execSQL(sql);
    }
}
