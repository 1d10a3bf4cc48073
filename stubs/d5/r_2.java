// Hand-on class for Room's RoomDatabase under its obfuscated name d5.r_2, the base of the decompiled
// generated ChatBotDatabase_Impl/BillingLocalDb_Impl and the database type of their DAOs: each obfuscated
// member hands on to the real androidx.room.RoomDatabase, and Room's abstract methods call the obfuscated
// ones the _Impl classes override.
package d5;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 extends RoomDatabase {
    /** mDatabase as the generated onOpen sets it. */
    public volatile i5.c_2 a;
    /** mCallbacks. */
    public List<? extends RoomDatabase.Callback> g;
    /** The invalidation tracker; set from RoomDatabase's constructor through createInvalidationTracker. */
    public l_2 e;

    /** createInvalidationTracker */
    public abstract l_2 d();

    /** createOpenHelper */
    public abstract h5.c_2 e(f_2 config);

    /** getAutoMigrations */
    public abstract List<e5.a_2> f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set<Class<Object>> h();

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> i();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e = d();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new f_2(config)).helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<Migration>(f(new LinkedHashMap<>(specs)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) h();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        g = mCallbacks;
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        c();
        try {
            for (String table : e.tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            o();
        } finally {
            k();
        }
    }

    /** assertNotSuspendingTransaction */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void o() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void k() {
        endTransaction();
    }

    /** internalInitInvalidationTracker, after the generated onOpen stored the database (mDatabase). */
    public final void l(i5.c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }
}
