// Hand-on class for Room's CursorUtil under its obfuscated name a1.g_2 (R8-merged statics):
// s = getColumnIndexOrThrow.
package a1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class g_2 {
    private g_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
