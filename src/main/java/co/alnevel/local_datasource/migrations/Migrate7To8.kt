/*
 * Creates an empty class_disabled_attendance table with present and absent counts by sex for a
 * class and date, keyed by an autoincrement localId.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate7To8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // supervisorId is the only column that may be null and the only one with a default. Every
        // other column except localId must be supplied on insert. Only localId is unique, so
        // several rows may share a class and date.
        db.execSQL("CREATE TABLE class_disabled_attendance (" +
                "localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "id TEXT NOT NULL, " +
                "createdDateTime TEXT NOT NULL, " +
                "updatedDateTime TEXT NOT NULL, " +
                "recordedDate TEXT NOT NULL, " +
                "comment TEXT NOT NULL, " +
                "femalePresent INTEGER NOT NULL, " +
                "malePresent INTEGER NOT NULL, " +
                "femaleAbsent INTEGER NOT NULL, " +
                "maleAbsent INTEGER NOT NULL, " +
                "academicTermId TEXT NOT NULL, " +
                "staffId TEXT NOT NULL, " +
                "classId TEXT NOT NULL," +
                "className TEXT NOT NULL, " +
                "classIdLocal INTEGER NOT NULL, " +
                "submissionDate TEXT NOT NULL," +
                "taskDay TEXT NOT NULL, " +
                "supervisorId TEXT default null, " +
                "created INTEGER NOT NULL, " +
                "updated INTEGER NOT NULL, " +
                "deleted INTEGER NOT NULL)")

    }
}
