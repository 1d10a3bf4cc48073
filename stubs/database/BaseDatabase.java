// Stand-in name for Room's RoomDatabase.Builder, with the two migration flags as fields; hands on to Room.
package database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class BaseDatabase {
    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade = false;

        public Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> addMigration(Migration migration) {
            builder.addMigrations(migration);
            return this;
        }

        public T build() {
            if (!requireMigration) builder.fallbackToDestructiveMigration();
            if (allowDestructiveMigrationOnDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade();
            return builder.build();
        }
    }
}
