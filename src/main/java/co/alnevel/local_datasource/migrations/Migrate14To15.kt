/*
 * Creates an empty subjects table keyed by an auto-incremented localId, with id, code, name and
 * classification held as text.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate14To15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE subjects (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, code TEXT NOT NULL, name TEXT NOT NULL, classification TEXT NOT NULL)")
    }
}
