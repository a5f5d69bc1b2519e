/*
 * Adds onPayRoll and staffType text columns to teacher. Existing rows receive 'Yes' and 'Teaching'
 * from the NOT NULL defaults.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate2to3 :Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
      db.execSQL("ALTER TABLE teacher ADD COLUMN onPayRoll TEXT NOT NULL DEFAULT 'Yes'")
      db.execSQL("ALTER TABLE teacher ADD COLUMN staffType TEXT NOT NULL DEFAULT 'Teaching'")
    }

}
