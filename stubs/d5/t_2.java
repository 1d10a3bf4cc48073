// Hand-on class for Room's RoomSQLiteQuery under its obfuscated name d5.t_2: acquire, bind and release hand
// on to the real pooled query.
package d5;

import androidx.room.RoomSQLiteQuery;

public final class t_2 {
    public final RoomSQLiteQuery query;

    t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount) */
    public static t_2 c(int argumentCount, String sql) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void E(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString */
    public void s(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull */
    public void b0(int index) {
        query.bindNull(index);
    }

    /** release */
    public void m() {
        query.release();
    }
}
