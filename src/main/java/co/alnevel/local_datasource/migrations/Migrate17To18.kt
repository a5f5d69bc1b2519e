/*
 * Rebuilds school_class with the columns listed below, copying each row with its localId, then
 * drops the old table and renames the copy.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate17To18 : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE school_class_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, status TEXT NOT NULL, code TEXT NOT NULL, name TEXT NOT NULL, parentSchoolClassId TEXT NOT NULL, hasStreams INTEGER NOT NULL, classLevel INTEGER NOT NULL,deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL)")

        // localId must survive, because Migrate18To19 resolves classIdLocal values against
        // school_class.localId.
        db.execSQL("INSERT INTO school_class_temp(localId, id, status, code, name, parentSchoolClassId, hasStreams, classLevel, created, updated, deleted) SELECT localId, id, status, code, name, parentSchoolClassId, hasStreams, classLevel, created, updated, deleted FROM school_class")

        db.execSQL("DROP TABLE school_class")

        db.execSQL("ALTER TABLE school_class_temp RENAME TO school_class")
    }
}
