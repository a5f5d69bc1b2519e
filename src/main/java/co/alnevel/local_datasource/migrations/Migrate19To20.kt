/*
 * Adds staffId to learner_headcount, with every existing row set to an empty string.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate19To20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE learner_headcount ADD COLUMN staffId TEXT NOT NULL DEFAULT ''")
    }
}
