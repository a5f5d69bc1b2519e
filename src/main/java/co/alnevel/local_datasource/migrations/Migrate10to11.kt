/*
 * Rebuilds the learners table for schema version 11. It creates learners_temp with the new layout,
 * copies every row across, drops the old table and renames the copy into its place. The old
 * isDeleted, isUpdated and isCreated flags land in deleted, updated and created, and
 * hasSpecialNeeds turns from text into an integer. The match is exact, so 'yes' or 'No' both
 * become 0. All four statements run in one explicit transaction, so they take effect together or
 * not at all.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate10to11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        try {
            // Every column is NOT NULL, so an old row holding null in a copied column makes the
            // INSERT below fail and the migration abort.
            db.execSQL("""
                CREATE TABLE learners_temp(
                    localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    id TEXT NOT NULL,
                    schoolClassId TEXT NOT NULL,
                    schoolId TEXT NOT NULL,
                    schoolClassName TEXT NOT NULL,
                    firstName TEXT NOT NULL,
                    lastName TEXT NOT NULL,
                    otherName TEXT NOT NULL,
                    nameAbbrev TEXT NOT NULL,
                    nationality TEXT NOT NULL,
                    homeDistrictId TEXT NOT NULL,
                    dateOfBirth TEXT NOT NULL,
                    nationalId TEXT NOT NULL,
                    phoneNumber TEXT NOT NULL,
                    orphanCategory TEXT NOT NULL,
                    hasSpecialNeeds INTEGER NOT NULL,
                    gender TEXT NOT NULL,
                    submissionDate TEXT NOT NULL,
                    deleted INTEGER NOT NULL,
                    updated INTEGER NOT NULL,
                    created INTEGER NOT NULL,
                    guardians TEXT NOT NULL
                );
                """.trimIndent())

            // Rows are copied over: the old integer flags become deleted/updated/created, and the text
            // hasSpecialNeeds becomes 1 for 'true' or 'Yes'.
            db.execSQL("INSERT INTO learners_temp (localId, id, schoolClassId, schoolId, schoolClassName, firstName, lastName, otherName, nameAbbrev, nationality, homeDistrictId, dateOfBirth, nationalId, phoneNumber, orphanCategory, hasSpecialNeeds, gender, submissionDate, deleted, updated, created, guardians) SELECT localId, id, schoolClassId, schoolId, schoolClassName, firstName, lastName, otherName, nameAbbrev, nationality, homeDistrictId, dateOfBirth, nationalId, phoneNumber, orphanCategory, hasSpecialNeeds IN ('true', 'Yes'), gender, submissionDate, isDeleted, isUpdated, isCreated, guardians FROM learners")
            // The old table is dropped only after the copy has finished, so no row is lost before
            // it exists in learners_temp.
            db.execSQL("DROP TABLE learners")
            db.execSQL("ALTER TABLE learners_temp RENAME TO learners")
            // Without this call, endTransaction rolls back every statement above, and that is what
            // happens when any of them throws.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
