// Hand-on class for Room's RoomOpenHelper under its obfuscated name d5.s_2, with its Delegate (a_2: a-g are
// createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate, onValidateSchema) and
// ValidationResult (b_2); the real RoomOpenHelper calls the delegate, which hands on to the obfuscated members.
package d5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class s_2 extends RoomOpenHelper {
    public s_2(f_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(i5.c_2 db);

        public abstract void b(i5.c_2 db);

        public abstract void c(i5.c_2 db);

        public abstract void d(i5.c_2 db);

        public abstract void e();

        public abstract void f(i5.c_2 db);

        public abstract b_2 g(i5.c_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(new i5.c_2(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(new i5.c_2(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(new i5.c_2(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(new i5.c_2(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            // The database argument is dropped: e() takes none, unlike Room, which hands
            // onPostMigrate the database.
            e();
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new i5.c_2(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new i5.c_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        /**
         * Takes the message first and validity second, the reverse of Room's
         * ValidationResult(isValid, expectedFoundMsg); super swaps them back.
         */
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
