/*
 * Adds the empty user_face table for schema version 10. No existing table is touched or copied.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate9to10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // localId is the auto-incremented key, so id is not constrained to be unique.
        db.execSQL(
            "CREATE TABLE user_face (" +
                "localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "id TEXT NOT NULL, " +
                "path TEXT NOT NULL, " +
                "created INTEGER NOT NULL, " +
                "updated INTEGER NOT NULL, " +
                "deleted INTEGER NOT NULL" +
                ")"
        )
    }
}
