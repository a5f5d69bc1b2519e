/*
 * Rebuilds districts so that code becomes its primary key. It copies id, name and code by column
 * name, then swaps the new table in. Two old rows sharing a code would make the copy fail on that
 * key.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate13To14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE districts_temp (code TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, id TEXT NOT NULL)")

        db.execSQL("INSERT INTO districts_temp(id, name, code) SELECT id, name, code FROM districts")

        db.execSQL("DROP TABLE districts")

        db.execSQL("ALTER TABLE districts_temp RENAME TO districts")
    }
}
