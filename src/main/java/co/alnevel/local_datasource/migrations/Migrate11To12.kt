/*
 * Adds clockInType to clock_in and clockOutType to clock_out, and every existing row gets 'Pin'.
 * SQLite needs a default to add a NOT NULL column.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE clock_in ADD COLUMN clockInType TEXT NOT NULL DEFAULT 'Pin'")
        db.execSQL("ALTER TABLE clock_out ADD COLUMN clockOutType TEXT NOT NULL DEFAULT 'Pin'")
    }
}
