// Hand-on class for Room's DBUtil under its obfuscated name bh.a_2 (R8-merged statics): V = query,
// z = dropFtsSyncTriggers, handing on to androidx.room.util.DBUtil.
package bh;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class a_2 {
    private a_2() {
    }

    /** DBUtil.query(db, query, false, null) */
    public static Cursor V(RoomDatabase db, d5.t_2 query) {
        return DBUtil.query(db, query.query, false, null);
    }

    /** DBUtil.dropFtsSyncTriggers */
    public static void z(i5.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
