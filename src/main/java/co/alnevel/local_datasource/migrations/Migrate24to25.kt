/*
 * Sets the created flag to 1 on every existing teacher_face row.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate24to25 : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("UPDATE teacher_face set created = 1")
    }
}
