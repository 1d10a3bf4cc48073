// Hand-on class for Room's InvalidationLiveDataContainer under its obfuscated name d5.k_2: holds the database
// (field a) and the real container that keeps the observed LiveData alive.
package d5;

import androidx.room.InvalidationLiveDataContainer;
import androidx.room.RoomDatabase;

public final class k_2 {
    public final RoomDatabase a;
    final InvalidationLiveDataContainer container;

    public k_2(RoomDatabase database) {
        this.a = database;
        this.container = new InvalidationLiveDataContainer(database);
    }
}
