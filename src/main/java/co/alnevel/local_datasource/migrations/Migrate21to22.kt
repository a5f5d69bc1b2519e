/*
 * Moves face paths from user_face into teacher_face, using the old id as staffId, then drops
 * user_face.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate21to22 : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE teacher_face (staffId TEXT NOT NULL, facePath TEXT NOT NULL, deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL, PRIMARY KEY (staffId, facePath))")

        // Rows with an empty path are skipped. Duplicate id and path pairs collapse to one row
        // under the composite key.
        db.execSQL("REPLACE INTO teacher_face(facePath, staffId, created, updated, deleted) SELECT path, id, created, updated, deleted FROM user_face where path <> ''")

        db.execSQL("DROP TABLE user_face")
    }
}
