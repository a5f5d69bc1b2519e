/*
 * Rebuilds clock_in so that each row names its teacher by staffId, and adds a clockInId column.
 * Rows are copied into clock_in_temp, the old table is dropped and the copy is renamed into its
 * place.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate15To16 : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE clock_in_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, clockInId TEXT NOT NULL, staffId TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, date TEXT NOT NULL, day TEXT NOT NULL, time TEXT NOT NULL, clockInType TEXT NOT NULL,deleted INTEGER NOT NULL, updated INTEGER NOT NULL, created INTEGER NOT NULL)")

        // staffId takes the id of the first teacher whose employeeNumber equals number, or '' when
        // none matches. clockInId is '' on every row, and localId is not copied, so it is assigned
        // afresh.
        db.execSQL("INSERT INTO clock_in_temp(staffId, clockInId, latitude, longitude, date, day, time, clockInType, created, updated, deleted) SELECT coalesce((select id from teacher where employeeNumber = number limit 1), ''), '', latitude,longitude, date, day, time, clockInType, created, updated, deleted FROM clock_in")

        db.execSQL("DROP TABLE clock_in")

        db.execSQL("ALTER TABLE clock_in_temp RENAME TO clock_in")
    }
}
