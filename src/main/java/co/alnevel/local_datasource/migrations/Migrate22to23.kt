/*
 * Adds a displacement column to clock_in and clock_out, and every existing row gets -1.0 to
 * satisfy NOT NULL.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate22to23 : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE clock_in ADD COLUMN displacement REAL NOT NULL default -1.0")
        db.execSQL("ALTER TABLE clock_out ADD COLUMN displacement REAL NOT NULL default -1.0")
    }
}
