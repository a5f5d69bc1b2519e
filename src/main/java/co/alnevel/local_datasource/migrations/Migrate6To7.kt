/*
 * Creates an empty disabled_learners_enrolled table with male and female totals per class, keyed
 * by an autoincrement localId.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate6To7 :Migration(6, 7){
    override fun migrate(db: SupportSQLiteDatabase) {
        // No column declares a default, so every insert must supply all columns except localId,
        // including the INTEGER created, updated and deleted flags.
        db.execSQL("CREATE TABLE disabled_learners_enrolled (localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "id TEXT NOT NULL, " +
                "createdDateTime TEXT NOT NULL, " +
                "schoolId TEXT NOT NULL," +
                "updatedDateTime TEXT NOT NULL, " +
                "enrollmentStatus INTEGER NOT NULL, " +
                "submissionDate TEXT NOT NULL, " +
                "totalMale INTEGER NOT NULL, " +
                "totalFemale INTEGER NOT NULL, " +
                "classId TEXT NOT NULL, " +
                "classIdLocal INTEGER NOT NULL, " +
                "created INTEGER NOT NULL, " +
                "updated INTEGER NOT NULL, " +
                "deleted INTEGER NOT NULL)")
    }
}
