package app.billing.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object BillingMigrations {
    /**
     * purchase_db 1 -> 2: the tables keep their rows as they are.
     */
    @JvmField
    val migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }
}
