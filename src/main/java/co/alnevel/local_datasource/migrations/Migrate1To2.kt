/*
 * Adds a faces column to teacher, and every existing row gets '[]'.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE teacher ADD COLUMN faces TEXT NOT NULL DEFAULT '[]'")
    }
}
