/*
 * Creates districts keyed by code with an INTEGER id. The 25-to-26 migration drops it and rebuilds
 * it keyed by a text id.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate5To6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE districts (code TEXT NOT NULL PRIMARY KEY, id INTEGER NOT NULL, name TEXT NOT NULL)")
    }

}
