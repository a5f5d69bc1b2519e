/*
 * Adds expectedDays and expectedHours to teacher, and existing teachers get 5 and 40.0
 * respectively.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate23to24 : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE teacher ADD COLUMN expectedDays INTEGER NOT NULL DEFAULT 5")
        db.execSQL("ALTER TABLE teacher ADD COLUMN expectedHours REAL NOT NULL DEFAULT 40.0")
    }
}
