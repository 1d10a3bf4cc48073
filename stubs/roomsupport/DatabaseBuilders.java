// Stand-in name for Room's Room.databaseBuilder.
package roomsupport;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import database.BaseDatabase;

public final class DatabaseBuilders {
    public static <T extends RoomDatabase> BaseDatabase.Builder<T> databaseBuilder(Context context, Class<T> cls, String name) {
        return new BaseDatabase.Builder<>(Room.databaseBuilder(context, cls, name));
    }
}
