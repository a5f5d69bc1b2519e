/*
 * Adds seven columns to school_class: five text columns defaulting to an empty string and two
 * integer columns defaulting to 0. SQLite only accepts an added NOT NULL column when it has a
 * non-null default, and that default fills every existing row.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate3to4 :Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE school_class ADD COLUMN dateCreated TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE school_class ADD COLUMN dateUpdated TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE school_class ADD COLUMN classIdLocal TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE school_class ADD COLUMN hasStreams INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE school_class ADD COLUMN classLevel INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE school_class ADD COLUMN parentSchoolClassId TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE school_class ADD COLUMN parentSchoolClassName TEXT NOT NULL DEFAULT ''")

    }

}
