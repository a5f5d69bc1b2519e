/*
 * Extends class_attendance with four columns and teacher with hasSpecialNeeds, then creates an
 * empty learners table. The added text columns default to an empty string, so existing rows stay
 * valid under NOT NULL.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate4To5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE class_attendance ADD COLUMN className TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE class_attendance ADD COLUMN submissionDate TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE class_attendance ADD COLUMN taskDay TEXT NOT NULL DEFAULT ''")
        // supervisorId is the only added column without NOT NULL, so existing rows hold null in
        // it.
        db.execSQL("ALTER TABLE class_attendance ADD COLUMN supervisorId TEXT DEFAULT null")
        // hasSpecialNeeds is stored as text here. Version 26 copies it unchanged into an INTEGER
        // column of teachers.
        db.execSQL("ALTER TABLE teacher ADD COLUMN hasSpecialNeeds TEXT NOT NULL DEFAULT ''")


        // learners holds two sets of flags. deleted, updated and created are TEXT with no default,
        // so every insert must supply them. isUpdated, isDeleted and isCreated are INTEGER and
        // default to 0. Apart from these, specialNeeds is the only column with a default. Version
        // 26 later adds timeSynced.
        db.execSQL("CREATE TABLE learners (" +
                "localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "id TEXT NOT NULL, " +
                "schoolClassId TEXT NOT NULL," +
                "schoolId TEXT NOT NULL, " +
                "schoolClassName TEXT NOT NULL, " +
                "firstName TEXT NOT NULL, " +
                "lastName TEXT NOT NULL, " +
                "otherName TEXT NOT NULL, " +
                "nameAbbrev TEXT NOT NULL, " +
                "nationality TEXT NOT NULL, " +
                "homeDistrictId TEXT NOT NULL, " +
                "dateOfBirth TEXT NOT NULL, " +
                "nationalId TEXT NOT NULL, " +
                "telaNumber TEXT NOT NULL, " +
                "phoneNumber TEXT NOT NULL, " +
                "orphanCategory TEXT NOT NULL, " +
                "hasSpecialNeeds TEXT NOT NULL, " +
                "specialNeeds TEXT NOT NULL default '', " +
                "gender TEXT NOT NULL, " +
                "submissionDate TEXT NOT NULL, " +
                "guardians TEXT NOT NULL, " +
                "deleted TEXT NOT NULL, " +
                "updated TEXT NOT NULL, " +
                " created TEXT NOT NULL, " +
                "isUpdated INTEGER NOT NULL default 0, " +
                "isDeleted INTEGER NOT NULL default 0, " +
                "isCreated INTEGER NOT NULL default 0)")

    }

}
