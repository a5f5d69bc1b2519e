/*
 * Adds fileDownloadUri to teacher and fills every existing row with an empty string, so the NOT
 * NULL constraint holds.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate12To13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE teacher ADD COLUMN fileDownloadUri TEXT NOT NULL DEFAULT ''")
    }
}
